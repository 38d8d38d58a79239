/*
 * Binds the records screen's two date texts and its list into the activity, and sends clicks on
 * the date texts and the back button to onViewClicked. The date texts are both fields and click
 * targets, the list is a field only, and the back button is a click target only. Unbind clears the
 * fields, detaches the three listeners and then releases the parent binding; a second unbind
 * throws.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class ShouZhiActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private ShouZhiActivity target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewToolbarBack;

  public ShouZhiActivity_ViewBinding(ShouZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouZhiActivity_ViewBinding(ShouZhiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is looked up once as a View, then cast for the field. The cast fails if the view is
    // not a TextView, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list needs no click handling, so only the field is bound.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouZhiActivity target = this.target;
    // A repeated unbind throws here, before any null reference could be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer points at any view from this layout.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvContent = null;

    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // The parent binding is released last.
    super.unbind();
  }
}
