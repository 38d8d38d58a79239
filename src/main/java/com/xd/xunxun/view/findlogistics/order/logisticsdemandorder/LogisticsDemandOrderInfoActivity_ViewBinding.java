/*
 * Wires the order-detail activity's nine view fields to their layout views through ButterKnife,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * the search root and hands off to the two-argument one. That constructor lets the base binding
 * run first, then looks up each id. A lookup fails, naming the quoted field, if the id is absent
 * or the view has another type.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class LogisticsDemandOrderInfoActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; set to null there, which marks the binding as spent.
   */
  private LogisticsDemandOrderInfoActivity target;

  @UiThread
  public LogisticsDemandOrderInfoActivity_ViewBinding(LogisticsDemandOrderInfoActivity target) {
    // The decor view covers the whole window, so each id may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDemandOrderInfoActivity_ViewBinding(LogisticsDemandOrderInfoActivity target,
      View source) {
    // Binds the fields LoadDataMvpActivity declares before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvBirthland = Utils.findRequiredViewAsType(source, R.id.tv_birthland, "field 'tvBirthland'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    target.tvDriverType = Utils.findRequiredViewAsType(source, R.id.tv_driver_type, "field 'tvDriverType'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
    target.tvVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_num, "field 'tvVehicleNum'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'tvCancelReason'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDemandOrderInfoActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so the views can be released once the activity is done with
    // them.
    target.tvBirthland = null;
    target.tvDestination = null;
    target.tvUsedate = null;
    target.tvDriverType = null;
    target.tvFare = null;
    target.tvVehicleNum = null;
    target.rvContent = null;
    target.tvCancelReason = null;
    target.tvGoods = null;

    // The base fields are cleared last, the reverse of the order in which the constructor bound
    // them.
    super.unbind();
  }
}
