/*
 * Binds SettingActivity's version text and message switch fields. It routes clicks from seven
 * views to a single onViewClicked method, which tells them apart by view id. unbind clears every
 * field and listener it set, then releases the target and unbinds the superclass binding.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class SettingActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Each of these seven view fields exists only so unbind can later remove the listener installed
   * on that view.
   */
  private View layoutUserInfoView;

  private View tvServicePhoneView;

  private View tvBackLoginView;

  private View layoutVersion1View;

  private View layoutZhuxiaoView;

  private View layoutYijianfankuiView;

  private View layoutSetPwdView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument constructor uses the activity's decor view as the search root, so every id
    // below must be present somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the field in the message.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.swMsg = Utils.findRequiredViewAsType(source, R.id.sw_msg, "field 'swMsg'", SwitchCompat.class);
    // One local variable is reused for each clickable view. Its value is stored in the matching
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.layout_userInfo, "method 'onViewClicked'");
    layoutUserInfoView = view;
    // The listener is debounced, so a second tap posted before the first click is handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "method 'onViewClicked'");
    tvServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_login, "method 'onViewClicked'");
    tvBackLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version1, "method 'onViewClicked'");
    layoutVersion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhuxiao, "method 'onViewClicked'");
    layoutZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yijianfankui, "method 'onViewClicked'");
    layoutYijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_pwd, "method 'onViewClicked'");
    layoutSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it keeps no view references after unbinding.
    target.tvVersion = null;
    target.swMsg = null;

    // Listeners are removed before the fields are dropped, so the views no longer point back to
    // the activity.
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;
    tvServicePhoneView.setOnClickListener(null);
    tvServicePhoneView = null;
    tvBackLoginView.setOnClickListener(null);
    tvBackLoginView = null;
    layoutVersion1View.setOnClickListener(null);
    layoutVersion1View = null;
    layoutZhuxiaoView.setOnClickListener(null);
    layoutZhuxiaoView = null;
    layoutYijianfankuiView.setOnClickListener(null);
    layoutYijianfankuiView = null;
    layoutSetPwdView.setOnClickListener(null);
    layoutSetPwdView = null;

    // The superclass unbind runs last, after this class has cleared its own references.
    super.unbind();
  }
}
