/*
 * Binds the cancel dialog's button and text field to its fields and sends clicks on the confirm
 * button and close icon to onViewClicked through debouncing listeners. The constructor runs when
 * ButterKnife.bind is called in onViewCreated. unbind undoes every binding and may run only once.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class CancelVehicleDemandOrderDialogFragment_ViewBinding implements Unbinder {
  private CancelVehicleDemandOrderDialogFragment target;

  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public CancelVehicleDemandOrderDialogFragment_ViewBinding(
      final CancelVehicleDemandOrderDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the message, if the inflated layout lacks this id.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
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
    CancelVehicleDemandOrderDialogFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.etCause = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
