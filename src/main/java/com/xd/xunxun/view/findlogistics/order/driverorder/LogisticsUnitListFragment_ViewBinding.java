/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout from the inflated layout after the
 * parent binding has run, and on unbind clears those two fields before handing off to the parent's
 * unbind.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class LogisticsUnitListFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private LogisticsUnitListFragment target;

  public LogisticsUnitListFragment_ViewBinding(LogisticsUnitListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsUnitListFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
