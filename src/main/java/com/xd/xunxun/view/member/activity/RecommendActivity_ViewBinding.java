/*
 * Connects RecommendActivity's tvPersonalCode field to its view when constructed and clears it
 * again on unbind, chained through super to the base activity binding.
 */
package com.xd.xunxun.view.member.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class RecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendActivity target;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The one-argument form uses the window's whole decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPersonalCode = Utils.findRequiredViewAsType(source, R.id.tv_personal_code, "field 'tvPersonalCode'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // unbind may run only once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalCode = null;

    super.unbind();
  }
}
