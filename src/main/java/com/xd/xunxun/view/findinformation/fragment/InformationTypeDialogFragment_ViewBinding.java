/*
 * Binds InformationTypeDialogFragment's rvContent and routes clicks on the confirm and close
 * buttons to its onViewClicked. Both button views are kept so unbind can detach their listeners.
 * unbind nulls the fragment field, removes both click listeners and drops the views. A second call
 * throws IllegalStateException.
 */
package com.xd.xunxun.view.findinformation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class InformationTypeDialogFragment_ViewBinding implements Unbinder {
  private InformationTypeDialogFragment target;

  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public InformationTypeDialogFragment_ViewBinding(final InformationTypeDialogFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    // Removing the listeners means the views no longer hold callbacks that reference the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
