/*
 * Uses ButterKnife to connect CaptchaActivity's views and clicks. The constructor finds each
 * required view under the source view and assigns it to the activity's fields. It routes clicks on
 * the resend text and on the confirm button to onViewClicked. unbind clears these fields and
 * listeners, then lets the superclass clear its own, and may run only once.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

public class CaptchaActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private CaptchaActivity target;

  private View tvResendView;

  private View btSmsConfirmView;

  public CaptchaActivity_ViewBinding(CaptchaActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CaptchaActivity_ViewBinding(final CaptchaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationCodeView.class);
    target.tvSecondRegister = Utils.findRequiredViewAsType(source, R.id.tv_second_register, "field 'tvSecondRegister'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    // Keeps the clicked view so unbind can detach its listener.
    tvResendView = view;
    // ButterKnife's debouncing listener drops repeat clicks in quick succession, so a double tap
    // sends one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sms_confirm, "field 'btSmsConfirm' and method 'onViewClicked'");
    target.btSmsConfirm = Utils.castView(view, R.id.bt_sms_confirm, "field 'btSmsConfirm'", Button.class);
    btSmsConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptchaActivity target = this.target;
    // target is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.verificationView = null;
    target.tvSecondRegister = null;
    target.tvResend = null;
    target.btSmsConfirm = null;

    tvResendView.setOnClickListener(null);
    tvResendView = null;
    btSmsConfirmView.setOnClickListener(null);
    btSmsConfirmView = null;

    super.unbind();
  }
}
