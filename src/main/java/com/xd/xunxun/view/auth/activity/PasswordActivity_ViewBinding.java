/*
 * Connects the views of a PasswordActivity layout to the activity's fields and forwards their
 * events to its methods. The constructor looks each view up by id under a root view and fails fast
 * when a required view is missing or has the wrong type. It stores each view on the target and
 * attaches text watchers, debounced click listeners or checked-change listeners that call
 * phoneTextChange, onViewClicked or onCheckedChangedEye. Views that carry a listener are also kept
 * in this object's own fields so unbind can detach exactly those listeners later. unbind empties
 * the target's fields and then lets the parent binding release its own.
 */
package com.xd.xunxun.view.auth.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;
import com.xd.xunxun.view.widget.PhoneInputEditText;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

public class PasswordActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PasswordActivity target;

  /**
   * Each view field below keeps a view that received a listener, paired with its TextWatcher where
   * one was added, because removing a watcher needs the same instance that was added.
   */
  private View etPhoneRegisterView;

  private TextWatcher etPhoneRegisterTextWatcher;

  private View btnNextRegisterView;

  private View tvResendView;

  private View etPasswordPwdView;

  private TextWatcher etPasswordPwdTextWatcher;

  private View etPasswordPwdAffirmView;

  private TextWatcher etPasswordPwdAffirmTextWatcher;

  private View btnSubPasswordView;

  private View btSmsCodeConfirmView;

  private View cbEyeView;

  private View cbEyeAffirmView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    // The parent constructor runs first so the fields it binds are in place before this class
    // binds the page-specific views.
    super(target, source);

    this.target = target;

    // Reused for each view that gets both a field and a listener: it is first found untyped for
    // the listener, then cast into the field with the same id, so a wrong widget type in the
    // layout fails here with the field name in the message.
    View view;
    target.tvPhone1Register = Utils.findRequiredViewAsType(source, R.id.tv_phone1_register, "field 'tvPhone1Register'", TextView.class);
    target.tvPhone2Register = Utils.findRequiredViewAsType(source, R.id.tv_phone2_register, "field 'tvPhone2Register'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone_register, "field 'etPhoneRegister' and method 'phoneTextChange'");
    target.etPhoneRegister = Utils.castView(view, R.id.et_phone_register, "field 'etPhoneRegister'", PhoneInputEditText.class);
    etPhoneRegisterView = view;
    // Only onTextChanged forwards, and it passes the whole current text of the field, so
    // phoneTextChange sees the full content after every edit, not only the inserted part.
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
    // DebouncingOnClickListener routes taps through doClick so that rapid repeated taps do not
    // each reach onViewClicked; all four clickable views share that one handler, which tells them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationCodeView.class);
    target.tvSecondRegister = Utils.findRequiredViewAsType(source, R.id.tv_second_register, "field 'tvSecondRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both password fields feed phoneTextChange as well, the same handler as the phone field, each
    // through its own watcher instance.
    view = Utils.findRequiredView(source, R.id.et_password_pwd, "field 'etPasswordPwd' and method 'phoneTextChange'");
    target.etPasswordPwd = Utils.castView(view, R.id.et_password_pwd, "field 'etPasswordPwd'", EditText.class);
    etPasswordPwdView = view;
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
    view = Utils.findRequiredView(source, R.id.et_password_pwd_affirm, "field 'etPasswordPwdAffirm' and method 'phoneTextChange'");
    target.etPasswordPwdAffirm = Utils.castView(view, R.id.et_password_pwd_affirm, "field 'etPasswordPwdAffirm'", EditText.class);
    etPasswordPwdAffirmView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_sub_password, "field 'btnSubPassword' and method 'onViewClicked'");
    target.btnSubPassword = Utils.castView(view, R.id.btn_sub_password, "field 'btnSubPassword'", Button.class);
    btnSubPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sms_confirm, "field 'btSmsCodeConfirm' and method 'onViewClicked'");
    target.btSmsCodeConfirm = Utils.castView(view, R.id.bt_sms_confirm, "field 'btSmsCodeConfirm'", Button.class);
    btSmsCodeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three include containers are bound as plain Views, so no type cast is checked for them.
    target.includePhone = Utils.findRequiredView(source, R.id.include_phone, "field 'includePhone'");
    target.includeCode = Utils.findRequiredView(source, R.id.include_code, "field 'includeCode'");
    target.includePassword = Utils.findRequiredView(source, R.id.include_password, "field 'includePassword'");
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onCheckedChangedEye'");
    target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    cbEyeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_eye_affirm, "field 'cbEyeAffirm' and method 'onCheckedChangedEye'");
    target.cbEyeAffirm = Utils.castView(view, R.id.cb_eye_affirm, "field 'cbEyeAffirm'", CheckBox.class);
    cbEyeAffirmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
  }

  /**
   * Clearing the target's fields lets the views be released with the activity, and removing the
   * listeners drops the anonymous classes that still reference the target.
   */
  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone1Register = null;
    target.tvPhone2Register = null;
    target.etPhoneRegister = null;
    target.btnNextRegister = null;
    target.tvRemark1 = null;
    target.tvRemark2 = null;
    target.verificationView = null;
    target.tvSecondRegister = null;
    target.tvResend = null;
    target.etPasswordPwd = null;
    target.etPasswordPwdAffirm = null;
    target.btnSubPassword = null;
    target.btSmsCodeConfirm = null;
    target.includePhone = null;
    target.includeCode = null;
    target.includePassword = null;
    target.cbEye = null;
    target.cbEyeAffirm = null;
    target.llPolicy = null;

    ((TextView) etPhoneRegisterView).removeTextChangedListener(etPhoneRegisterTextWatcher);
    etPhoneRegisterTextWatcher = null;
    etPhoneRegisterView = null;
    // Click and checked listeners are cleared by setting null because a view holds only one of
    // each, while the text watchers above had to be removed by instance because a TextView can
    // hold several.
    btnNextRegisterView.setOnClickListener(null);
    btnNextRegisterView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    ((TextView) etPasswordPwdView).removeTextChangedListener(etPasswordPwdTextWatcher);
    etPasswordPwdTextWatcher = null;
    etPasswordPwdView = null;
    ((TextView) etPasswordPwdAffirmView).removeTextChangedListener(etPasswordPwdAffirmTextWatcher);
    etPasswordPwdAffirmTextWatcher = null;
    etPasswordPwdAffirmView = null;
    btnSubPasswordView.setOnClickListener(null);
    btnSubPasswordView = null;
    btSmsCodeConfirmView.setOnClickListener(null);
    btSmsCodeConfirmView = null;
    ((CompoundButton) cbEyeView).setOnCheckedChangeListener(null);
    cbEyeView = null;
    ((CompoundButton) cbEyeAffirmView).setOnCheckedChangeListener(null);
    cbEyeAffirmView = null;

    // Parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
