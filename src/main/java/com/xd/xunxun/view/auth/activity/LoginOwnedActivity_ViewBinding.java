/*
 * Connects LoginOwnedActivity's title and login-type labels and the other-login click through
 * ButterKnife. unbind clears them once, then defers to the superclass.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class LoginOwnedActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private LoginOwnedActivity target;

  private View otherLoginView;

  public LoginOwnedActivity_ViewBinding(LoginOwnedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginOwnedActivity_ViewBinding(final LoginOwnedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvOrderLoginType = Utils.findRequiredViewAsType(source, R.id.tv_order_login_type, "field 'tvOrderLoginType'", TextView.class);
    View view;
    // Only a listener is bound here; the activity has no field for this view, and the click calls
    // the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.other_login, "method 'onViewClicked'");
    otherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginOwnedActivity target = this.target;
    // Nulling target below makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvOrderLoginType = null;

    otherLoginView.setOnClickListener(null);
    otherLoginView = null;

    super.unbind();
  }
}
