/*
 * Binds the activity's views to its fields and routes two clicks to onViewClicked. The constructor
 * looks up each required view by id under the source root, casts it and stores it in the activity.
 * The arrival-date label and the confirm button also get a debouncing listener, and their views
 * are kept here so that unbind can detach them. unbind reverses all of this and then runs the base
 * class's unbind.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class InputVehicleInfomationActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private InputVehicleInfomationActivity target;

  private View tvArriveDateView;

  private View btConfirmView;

  public InputVehicleInfomationActivity_ViewBinding(InputVehicleInfomationActivity target) {
    // With no root given, lookups start at the window's decor view, so the views are found only
    // once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public InputVehicleInfomationActivity_ViewBinding(final InputVehicleInfomationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBirthland = Utils.findRequiredViewAsType(source, R.id.tv_birthland, "field 'tvBirthland'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    // This view is both a field and a click source, so it is fetched untyped, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_arrive_date, "field 'tvArriveDate' and method 'onViewClicked'");
    target.tvArriveDate = Utils.castView(view, R.id.tv_arrive_date, "field 'tvArriveDate'", TextView.class);
    tvArriveDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    // The confirm button has no field in the activity; it is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputVehicleInfomationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBirthland = null;
    target.tvDestination = null;
    target.tvUsedate = null;
    target.tvArriveDate = null;
    target.etName = null;
    target.etPhone = null;
    target.etPlate = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    tvArriveDateView.setOnClickListener(null);
    tvArriveDateView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    super.unbind();
  }
}
