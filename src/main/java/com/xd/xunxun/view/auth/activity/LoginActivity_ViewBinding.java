/*
 * Connects LoginActivity's layout to its fields and click handler. The constructor looks up each
 * required view, casts it into the matching field where one exists, and attaches a debouncing
 * listener that forwards to onViewClicked. The four clickable views are also kept in private
 * fields so that unbind can detach their listeners. Binding and unbinding happen once each, in
 * that order; a second unbind throws.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;
import com.xd.xunxun.view.widget.PhoneInputEditText;

public class LoginActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. Clearing it there is also how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  private View view2131296363;

  private View view2131296648;

  private View view2131296850;

  private View view2131296865;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type. The quoted
    // description names the field in the error message.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", PhoneInputEditText.class);
    target.etPasswordLogin = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'etPasswordLogin'", EditText.class);
    // The same view serves as both the field and the click source. It is found once, then cast,
    // and then the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onViewClicked'");
    target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // other_login has no field in the activity, so it is only looked up and given a listener. It
    // is never cast.
    view = Utils.findRequiredView(source, R.id.other_login, "method 'onViewClicked'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is set to null right after this check, so a second call to unbind fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLogin = null;
    target.etPasswordLogin = null;
    target.tvPasswordLogin = null;
    target.btnLogin = null;
    target.tvRegisterLogin = null;

    // Removing the listeners drops the anonymous listener objects, which capture the activity. The
    // views therefore no longer reference it.
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    // The superclass unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
