/*
 * Binds no fields. It only routes clicks on iv_close and bt_know in the inflated view to the
 * fragment's onViewClicked, and unbind detaches both listeners again.
 */
package com.xd.xunxun.view.member.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SignSuccessDialogFragment_ViewBinding implements Unbinder {
  private SignSuccessDialogFragment target;

  /**
   * Views are held only so that unbind can clear their listeners; the fragment has no fields for
   * them.
   */
  private View ivCloseView;

  private View btKnowView;

  @UiThread
  public SignSuccessDialogFragment_ViewBinding(SignSuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_know, "method 'onViewClicked'");
    btKnowView = view;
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
    SignSuccessDialogFragment target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btKnowView.setOnClickListener(null);
    btKnowView = null;
  }
}
