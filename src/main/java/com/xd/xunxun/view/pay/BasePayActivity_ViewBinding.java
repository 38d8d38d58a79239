/*
 * Routes taps on BasePayActivity's two payment-option views to its onViewClicked method and
 * detaches the listeners on unbind. The LoadDataMvpActivity binding runs first through super.
 */
package com.xd.xunxun.view.pay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class BasePayActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private BasePayActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view; the same applies to
   * tvWxPayView.
   */
  private View tvAliPayView;

  private View tvWxPayView;

  @UiThread
  public BasePayActivity_ViewBinding(BasePayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "method 'onViewClicked'");
    tvAliPayView = view;
    // The debouncing listener ignores a second tap posted before the first is handled, so a quick
    // double tap does not start two payment orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "method 'onViewClicked'");
    tvWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasePayActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
    tvWxPayView.setOnClickListener(null);
    tvWxPayView = null;

    super.unbind();
  }
}
