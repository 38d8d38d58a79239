/*
 * Binds the fragment's own views after the base class binds its views, and releases them again on
 * unbind.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class LogisticsCompanyOrderListFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private LogisticsCompanyOrderListFragment target;

  public LogisticsCompanyOrderListFragment_ViewBinding(LogisticsCompanyOrderListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs a view with that id and type in source; the string names the field in the
    // error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyOrderListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.clAddress = null;

    // The base bindings are released last, after this class's fields.
    super.unbind();
  }
}
