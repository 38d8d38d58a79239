/*
 * Binds a MemberActivity to its views on top of the base activity binding. It fills the status
 * text, the points text and the two package lists, and it attaches no click listeners. unbind
 * nulls these four fields once, then runs the base unbind, and a second call throws.
 */
package com.xd.xunxun.view.member.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class MemberActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // With only the activity given, the window's decor view is the root the ids are looked up
    // from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rvPayMeal = Utils.findRequiredViewAsType(source, R.id.rv_pay_meal, "field 'rvPayMeal'", RecyclerView.class);
    target.rvIntegralMeal = Utils.findRequiredViewAsType(source, R.id.rv_integral_meal, "field 'rvIntegralMeal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberState = null;
    target.tvIntegral = null;
    target.rvPayMeal = null;
    target.rvIntegralMeal = null;

    super.unbind();
  }
}
