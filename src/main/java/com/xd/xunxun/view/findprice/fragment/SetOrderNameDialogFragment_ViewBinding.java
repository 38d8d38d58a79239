/*
 * ButterKnife binder for SetOrderNameDialogFragment. The constructor looks up bt_confirm,
 * et_other_name and iv_close in source. It assigns btConfirm and etOrderName and sends clicks on
 * bt_confirm and iv_close to onViewClicked. unbind nulls both fields and removes both listeners.
 * It may run only once.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SetOrderNameDialogFragment_ViewBinding implements Unbinder {
  private SetOrderNameDialogFragment target;

  /**
   * View references are kept only so unbind can detach their listeners.
   */
  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public SetOrderNameDialogFragment_ViewBinding(SetOrderNameDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if bt_confirm is absent from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // Debounced, so a rapid double tap on confirm does not start two getUserFollowFactoryInfos
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain field with no listener; the fragment reads its text on confirm.
    target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOrderName'", EditText.class);
    // iv_close exists only as a click target; the fragment has no field for it.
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
    SetOrderNameDialogFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.etOrderName = null;

    // Clearing the listeners drops the views' references to the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
