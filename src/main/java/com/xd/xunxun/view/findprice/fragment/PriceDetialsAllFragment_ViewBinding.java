/*
 * Binds the fragment's three filter tab rows, its content RecyclerView and its refresh layout to
 * fields, after the base class binds its own views. None of these views gets a listener here, so
 * unbind only clears the fields before releasing the base binding.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class PriceDetialsAllFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private PriceDetialsAllFragment target;

  public PriceDetialsAllFragment_ViewBinding(PriceDetialsAllFragment target, View source) {
    // The base class is bound first, so its views exist before these lookups. Each lookup throws
    // if the id is absent or has the wrong type.
    super(target, source);

    this.target = target;

    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.tabArea = Utils.findRequiredViewAsType(source, R.id.tab_area, "field 'tabArea'", TabLayout.class);
    target.tabProvince = Utils.findRequiredViewAsType(source, R.id.tab_province, "field 'tabProvince'", TabLayout.class);
    target.rvAllContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvAllContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PriceDetialsAllFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCategory = null;
    target.tabArea = null;
    target.tabProvince = null;
    target.rvAllContent = null;
    target.swipeRefreshLayout = null;

    // The base binding is released after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
