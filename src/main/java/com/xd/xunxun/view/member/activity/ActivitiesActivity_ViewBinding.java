/*
 * Butter Knife binding that looks up rvContent by id within the given view and clears it again on
 * unbind.
 */
package com.xd.xunxun.view.member.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class ActivitiesActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private ActivitiesActivity target;

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks R.id.rv_content or the view found there is not a
    // RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivitiesActivity target = this.target;
    // Clearing target makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    super.unbind();
  }
}
