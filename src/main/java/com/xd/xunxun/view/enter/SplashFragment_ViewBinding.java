/*
 * Butter Knife binding for SplashFragment: after the parent binding, it looks up post_button as a
 * required TextView. unbind clears it and throws if called again.
 */
package com.xd.xunxun.view.enter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class SplashFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if post_button is missing or is not a TextView.
    target.postButton = Utils.findRequiredViewAsType(source, R.id.post_button, "field 'postButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postButton = null;

    super.unbind();
  }
}
