/*
 * Binds the activity's tab layout, pager, filter container and filter checkbox, and forwards every
 * checked change of the checkbox to onCheckedChangedEye. unbind may run only once. It nulls the
 * fields, detaches the listener and then lets the superclass release its own bindings.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class LogisticsUnitDriverOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsUnitDriverOrderActivity target;

  private View filterView;

  public LogisticsUnitDriverOrderActivity_ViewBinding(LogisticsUnitDriverOrderActivity target) {
    // Searches the whole window decor view, so it is valid only after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsUnitDriverOrderActivity_ViewBinding(final LogisticsUnitDriverOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    View view;
    // Looked up once and used both for the field and for the listener, so the description names
    // both users in case the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    // Kept separately because unbind nulls target.ivFilter before it removes the listener and
    // still needs the view.
    filterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangedEye(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsUnitDriverOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.llFilter = null;
    target.ivFilter = null;

    ((CompoundButton) filterView).setOnCheckedChangeListener(null);
    filterView = null;

    super.unbind();
  }
}
