/*
 * Binds the order-detail activity's views. The constructor looks up eleven text views and four
 * buttons in the given root and assigns them to the activity's fields. Clicks on all four buttons
 * go to the activity's single onViewClicked handler, which must branch on the view id. The binding
 * keeps its own references to the clicked views so unbind can detach their listeners. unbind must
 * run at most once; after it, the activity's view fields are null and must not be touched.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class VehicleDemandOrderDetailActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private VehicleDemandOrderDetailActivity target;

  /**
   * Click targets are kept apart from the activity's button fields so unbind can still clear their
   * listeners after those fields are nulled.
   */
  private View viewBtEdit;
  private View viewBtCancel;
  private View viewBtPay;
  private View viewBtGrab;

  /**
   * Uses the window's decor view as the lookup root, so each id must exist somewhere in the
   * activity's content.
   */
  public VehicleDemandOrderDetailActivity_ViewBinding(VehicleDemandOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first so the views it handles are bound before this class's own. Each
   * required lookup throws if its id is missing or the view has another type.
   */
  public VehicleDemandOrderDetailActivity_ViewBinding(VehicleDemandOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.tvBirthland = Utils.findRequiredViewAsType(source, R.id.tv_birthland, "field 'tvBirthland'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvVehicleTypeName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_name, "field 'tvVehicleTypeName'", TextView.class);
    target.tvVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_num, "field 'tvVehicleNum'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.btGrab = Utils.findRequiredViewAsType(source, R.id.bt_grab, "field 'btGrab'", Button.class);
    // The ids already bound as button fields are looked up again as plain views for click wiring.
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches the handler once.
    view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onViewClicked'");
    viewBtEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    viewBtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_grab, "method 'onViewClicked'");
    viewBtGrab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDemandOrderDetailActivity target = this.target;
    // A cleared target means unbind already ran; throwing here exposes a double unbind instead of
    // a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseDate = null;
    target.tvBirthland = null;
    target.tvDestination = null;
    target.tvVehicleTypeName = null;
    target.tvVehicleNum = null;
    target.tvGoods = null;
    target.tvFreight = null;
    target.tvContact = null;
    target.tvEarnestMoney = null;
    target.tvOrderStatus = null;
    target.tvPayTime = null;
    target.btEdit = null;
    target.btCancel = null;
    target.btPay = null;
    target.btGrab = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    viewBtEdit.setOnClickListener(null);
    viewBtEdit = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewBtGrab.setOnClickListener(null);
    viewBtGrab = null;

    // The base class cleans up last, after this class's own fields are released.
    super.unbind();
  }
}
