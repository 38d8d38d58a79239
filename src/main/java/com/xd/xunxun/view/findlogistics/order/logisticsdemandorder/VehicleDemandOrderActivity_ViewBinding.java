/*
 * Binds the order activity's tab layout, pager, filter row and filter checkbox through
 * ButterKnife, and sends the checkbox's checked changes to onCheckedChangedEye. The checkbox view
 * is also kept in ivFilterView. unbind nulls the fields, removes the listener through that
 * reference, then runs the base unbind.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class VehicleDemandOrderActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private VehicleDemandOrderActivity target;

  /**
   * A separate reference so unbind can remove the listener after the activity's fields are
   * cleared.
   */
  private View ivFilterView;

  @UiThread
  public VehicleDemandOrderActivity_ViewBinding(VehicleDemandOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDemandOrderActivity_ViewBinding(final VehicleDemandOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    View view;
    // The description names both the field and the handler method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    // castView fails if the view with this id is not a CheckBox.
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    ivFilterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangedEye(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDemandOrderActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.llFilter = null;
    target.ivFilter = null;

    ((CompoundButton) ivFilterView).setOnCheckedChangeListener(null);
    ivFilterView = null;

    super.unbind();
  }
}
