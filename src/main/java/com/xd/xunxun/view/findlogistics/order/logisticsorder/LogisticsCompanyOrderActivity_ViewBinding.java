/*
 * Binds LogisticsCompanyOrderActivity's four view fields to views under a root and sends the
 * filter checkbox's check changes to onCheckedChangedEye; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root, and super binds the base-class views
 * first. Construction fails with an exception if a required view is missing or has the wrong type.
 * unbind may run only once.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class LogisticsCompanyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsCompanyOrderActivity target;

  /**
   * Holds the checkbox so unbind can remove the listener set on it.
   */
  private View view7f0a0231;

  public LogisticsCompanyOrderActivity_ViewBinding(LogisticsCompanyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsCompanyOrderActivity_ViewBinding(LogisticsCompanyOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    View view;
    // The view is looked up once and serves both the ivFilter field and the check-change callback.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    view7f0a0231 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangedEye(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsCompanyOrderActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.llFilter = null;
    target.ivFilter = null;

    ((CompoundButton) view7f0a0231).setOnCheckedChangeListener(null);
    view7f0a0231 = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
