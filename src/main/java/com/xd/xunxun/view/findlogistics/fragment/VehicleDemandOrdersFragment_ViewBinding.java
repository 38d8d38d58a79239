/*
 * Binds the fragment's rv_content RecyclerView and swiperefresh layout into its fields after the
 * superclass binding has run. unbind clears them exactly once, then calls the superclass unbind.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class VehicleDemandOrdersFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private VehicleDemandOrdersFragment target;

  public VehicleDemandOrdersFragment_ViewBinding(VehicleDemandOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail at bind time if the layout lacks either id.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VehicleDemandOrdersFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
