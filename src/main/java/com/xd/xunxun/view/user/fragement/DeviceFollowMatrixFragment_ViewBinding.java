/*
 * Binds DeviceFollowMatrixFragment's tab layout, pager, filter checkbox and search box, and
 * forwards the checkbox's state changes to onCheckedChangedEye. There is no base binding to chain
 * to, so it implements Unbinder directly.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;

public class DeviceFollowMatrixFragment_ViewBinding implements Unbinder {
  private DeviceFollowMatrixFragment target;

  /**
   * Kept separately so unbind can still detach the listener after target.ivFilter is set to null.
   */
  private View ivFilterView;

  public DeviceFollowMatrixFragment_ViewBinding(final DeviceFollowMatrixFragment target,
      View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    ivFilterView = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(ivFilterView, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    ((CompoundButton) ivFilterView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangedEye(button, isChecked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  /**
   * A second unbind call throws because target is already null. The listener is removed after the
   * fields are cleared, using the saved view.
   */
  @Override
  public void unbind() {
    DeviceFollowMatrixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.ivFilter = null;
    target.etSearch = null;

    ((CompoundButton) ivFilterView).setOnCheckedChangeListener(null);
    ivFilterView = null;
  }
}
