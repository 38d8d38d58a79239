/*
 * Binds the news screen's search box, time label, tabs and pager into the activity, and sends
 * clicks on the time label, back button and type label to onViewClicked. The time label is both a
 * field and a click target, while the back button and type label are click-only and kept just
 * here. Unbind runs once: it clears the four fields, detaches the three listeners, then releases
 * the parent binding.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class zixunActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Nulled by unbind and checked there so that a second unbind throws.
   */
  private zixunActivity target;

  private View viewTvTime;

  private View viewToolbarBack;

  private View viewTvType;

  public zixunActivity_ViewBinding(zixunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public zixunActivity_ViewBinding(zixunActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only a field is bound here. Its search-key listener is set by the activity in setupView.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Looked up once, cast to TextView for the field, and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs and pager are fields only; the activity links them in setTypes.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type label has no activity field, so this reference exists only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    zixunActivity target = this.target;
    // A repeated unbind throws here, before any cleared reference is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view from this layout.
    target.etSearch = null;
    target.tvTime = null;
    target.tablayout = null;
    target.vpContent = null;

    // Removing the listeners drops the views' link to the anonymous listeners that capture target.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;

    // The parent binding is released last.
    super.unbind();
  }
}
