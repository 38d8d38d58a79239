/*
 * Binds SetPasswordFragment to its layout. The constructor finds both password fields, both eye
 * checkboxes and the submit button, stores each on the fragment and attaches a listener that calls
 * back into it. Both fields feed the same phoneTextChange and both checkboxes the same
 * onCheckedChangedEye, so the fragment has to work out which view fired. unbind clears the
 * fragment's five fields, then detaches every listener, and may run only once.
 */
package com.xd.xunxun.view.auth.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SetPasswordFragment_ViewBinding implements Unbinder {
  private SetPasswordFragment target;

  /**
   * Each view is kept next to its listener so unbind can detach it after the fragment's fields are
   * already null.
   */
  private View etPasswordPwdView;

  private TextWatcher etPasswordPwdTextWatcher;

  private View cbEyeView;

  private View etPasswordPwdAffirmView;

  private TextWatcher etPasswordPwdAffirmTextWatcher;

  private View cbEyeAffirmView;

  private View btnSubPasswordView;

  @UiThread
  public SetPasswordFragment_ViewBinding(final SetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail with the quoted description if the id is missing or the
    // view is not an EditText, so layout mismatches surface when binding.
    view = Utils.findRequiredView(source, R.id.et_password_pwd, "field 'etPasswordPwd' and method 'phoneTextChange'");
    target.etPasswordPwd = Utils.castView(view, R.id.et_password_pwd, "field 'etPasswordPwd'", EditText.class);
    etPasswordPwdView = view;
    // The watcher passes only the text, not which field it came from; phoneTextChange relies on
    // focus to tell the fields apart.
    etPasswordPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPasswordPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onCheckedChangedEye'");
    target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    cbEyeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Checked-change events are not debounced; every toggle, including one made from code,
      // reaches onCheckedChangedEye with the checkbox and its new state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password_pwd_affirm, "field 'etPasswordPwdAffirm' and method 'phoneTextChange'");
    target.etPasswordPwdAffirm = Utils.castView(view, R.id.et_password_pwd_affirm, "field 'etPasswordPwdAffirm'", EditText.class);
    etPasswordPwdAffirmView = view;
    // A separate watcher instance for the confirmation field, so unbind can remove each watcher
    // from its own view.
    etPasswordPwdAffirmTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPasswordPwdAffirmTextWatcher);
    view = Utils.findRequiredView(source, R.id.cb_eye_affirm, "field 'cbEyeAffirm' and method 'onCheckedChangedEye'");
    target.cbEyeAffirm = Utils.castView(view, R.id.cb_eye_affirm, "field 'cbEyeAffirm'", CheckBox.class);
    cbEyeAffirmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub_password, "field 'btnSubPassword' and method 'onViewClicked'");
    target.btnSubPassword = Utils.castView(view, R.id.btn_sub_password, "field 'btnSubPassword'", Button.class);
    btnSubPasswordView = view;
    // The tap handler is debounced, so rapid repeat taps call onViewClicked once.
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
    SetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; the listeners below are detached through the views this
    // binding kept.
    target.etPasswordPwd = null;
    target.cbEye = null;
    target.etPasswordPwdAffirm = null;
    target.cbEyeAffirm = null;
    target.btnSubPassword = null;

    ((TextView) etPasswordPwdView).removeTextChangedListener(etPasswordPwdTextWatcher);
    etPasswordPwdTextWatcher = null;
    etPasswordPwdView = null;
    ((CompoundButton) cbEyeView).setOnCheckedChangeListener(null);
    cbEyeView = null;
    ((TextView) etPasswordPwdAffirmView).removeTextChangedListener(etPasswordPwdAffirmTextWatcher);
    etPasswordPwdAffirmTextWatcher = null;
    etPasswordPwdAffirmView = null;
    ((CompoundButton) cbEyeAffirmView).setOnCheckedChangeListener(null);
    cbEyeAffirmView = null;
    btnSubPasswordView.setOnClickListener(null);
    btnSubPasswordView = null;
  }
}
