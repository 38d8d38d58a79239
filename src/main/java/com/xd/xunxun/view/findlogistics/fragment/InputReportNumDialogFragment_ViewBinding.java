/*
 * Binds the report dialog's wheel to its field and sends clicks on the cancel and confirm buttons
 * to onViewClicked through debouncing listeners. The constructor runs when ButterKnife.bind is
 * called in onViewCreated, which comes before initView uses the wheel. unbind undoes everything
 * and may run only once.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;

public class InputReportNumDialogFragment_ViewBinding implements Unbinder {
  private InputReportNumDialogFragment target;

  private View btCancelView;

  private View btConfirmView;

  @UiThread
  public InputReportNumDialogFragment_ViewBinding(final InputReportNumDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view there is not a WheelPicker.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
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
    InputReportNumDialogFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
