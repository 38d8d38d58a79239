/*
 * Binds the activity's three view fields to views found by id under a root view, and clears them
 * again on unbind; the superclass does the same for the fields LoadDataMvpActivity declares. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class LogisticsDriverOrderDisposeActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private LogisticsDriverOrderDisposeActivity target;

  public LogisticsDriverOrderDisposeActivity_ViewBinding(LogisticsDriverOrderDisposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDriverOrderDisposeActivity_ViewBinding(
      LogisticsDriverOrderDisposeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvBirthland = Utils.findRequiredViewAsType(source, R.id.tv_birthland, "field 'tvBirthland'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDriverOrderDisposeActivity target = this.target;
    // target is nulled after the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvBirthland = null;
    target.tvDestination = null;

    super.unbind();
  }
}
