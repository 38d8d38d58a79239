/*
 * Binds the password login fragment's phone, password and agreement views into its fields. It
 * routes taps on five views to the fragment's single onViewClicked handler, which tells them apart
 * by ID. The click-only views are kept in this class so unbind can detach their listeners after
 * clearing the fragment's fields. unbind may run only once.
 */
package com.xd.xunxun.view.auth.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.view.widget.PhoneInputEditText;

public class AuthPasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the binding is already released.
   */
  private AuthPasswordLoginFragment target;

  private View tvPasswordLoginView;

  private View btnLoginView;

  private View tvRegisterLoginView;

  private View tvUserProtocolView;

  private View tvPrivacyPolicyView;

  /**
   * Each lookup throws if the ID is missing or has the wrong type, so the layout must contain all
   * eight views bound here.
   */
  public AuthPasswordLoginFragment_ViewBinding(final AuthPasswordLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", PhoneInputEditText.class);
    target.etPasswordLogin = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'etPasswordLogin'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // These views have no field in the fragment, so the description names only the method for the
    // lookup error.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onViewClicked'");
    tvPasswordLoginView = view;
    // The debouncing listener drops a repeat tap that arrives before the prior one is dispatched,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "method 'onViewClicked'");
    tvRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthPasswordLoginFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLogin = null;
    target.etPasswordLogin = null;
    target.check = null;

    // Removing each listener drops that view's reference to the anonymous class that holds the
    // fragment.
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterLoginView.setOnClickListener(null);
    tvRegisterLoginView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
