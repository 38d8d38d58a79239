/*
 * Attaches PasswordVerifyPhoneFragment to its layout. The constructor finds the phone input and
 * the next button and stores them on the fragment. It routes text changes to phoneTextChange and
 * taps to onViewClicked. unbind may run once; afterwards the fragment's view fields are null and
 * both listeners are detached.
 */
package com.xd.xunxun.view.auth.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.view.widget.PhoneInputEditText;

public class PasswordVerifyPhoneFragment_ViewBinding implements Unbinder {
  private PasswordVerifyPhoneFragment target;

  /**
   * Kept beside the watcher so unbind can remove that exact watcher instance from the same view.
   */
  private View etPhoneRegisterView;

  private TextWatcher etPhoneRegisterTextWatcher;

  private View btnNextRegisterView;

  @UiThread
  public PasswordVerifyPhoneFragment_ViewBinding(final PasswordVerifyPhoneFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone_register, "field 'etPhoneRegister' and method 'phoneTextChange'");
    target.etPhoneRegister = Utils.castView(view, R.id.et_phone_register, "field 'etPhoneRegister'", PhoneInputEditText.class);
    etPhoneRegisterView = view;
    // Forwards the whole current text on each change; the other two watcher callbacks do nothing.
    etPhoneRegisterTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneRegisterTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next_register, "field 'btnNextRegister' and method 'onViewClicked'");
    target.btnNextRegister = Utils.castView(view, R.id.btn_next_register, "field 'btnNextRegister'", Button.class);
    btnNextRegisterView = view;
    // Debounced so quick repeat taps reach onViewClicked once; the handler takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordVerifyPhoneFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegister = null;
    target.btnNextRegister = null;

    ((TextView) etPhoneRegisterView).removeTextChangedListener(etPhoneRegisterTextWatcher);
    etPhoneRegisterTextWatcher = null;
    etPhoneRegisterView = null;
    btnNextRegisterView.setOnClickListener(null);
    btnNextRegisterView = null;
  }
}
