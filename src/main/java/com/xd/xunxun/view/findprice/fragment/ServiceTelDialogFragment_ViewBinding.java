/*
 * ButterKnife binder for ServiceTelDialogFragment. The constructor binds tvWechart as a plain
 * field and tvTel as a field plus a click target. iv_close gets a click listener only. Both clicks
 * are forwarded to onViewClicked. unbind clears the two fields and both listeners, and throws if
 * called twice.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class ServiceTelDialogFragment_ViewBinding implements Unbinder {
  private ServiceTelDialogFragment target;

  /**
   * View references are kept only so unbind can remove their listeners.
   */
  private View ivCloseView;

  private View tvTelView;

  @UiThread
  public ServiceTelDialogFragment_ViewBinding(ServiceTelDialogFragment target, View source) {
    this.target = target;

    View view;
    // Bound without a click listener, so taps on it never reach onViewClicked.
    target.tvWechart = Utils.findRequiredViewAsType(source, R.id.tv_wechart, "field 'tvWechart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    // Debounced, so a quick second tap on tv_tel before the reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_close has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTelDialogFragment target = this.target;
    // Guards against double unbinding by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechart = null;
    target.tvTel = null;

    // Listeners are detached so the views no longer reference the fragment after unbinding.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
