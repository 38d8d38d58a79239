/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from its inflated view, after the
 * superclass has bound its own views. unbind clears these two fields first and then lets the
 * superclass clear its own.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class LogisticsDriverOrderListFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private LogisticsDriverOrderListFragment target;

  public LogisticsDriverOrderListFragment_ViewBinding(LogisticsDriverOrderListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type, so the layout must contain rv_content and swiperefresh.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsDriverOrderListFragment target = this.target;
    // target also serves as the bound flag: it is nulled right after this check, so a second
    // unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
