/*
 * Assigns UserCustomActivity's tab layout and view pager fields from the view tree and clears them
 * on unbind, chained through the LoadDataMvpActivity binding.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class UserCustomActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private UserCustomActivity target;

  public UserCustomActivity_ViewBinding(UserCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCustomActivity_ViewBinding(UserCustomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so both views must
    // exist in the layout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserCustomActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;

    super.unbind();
  }
}
