/*
 * Binds InformationListFragment's RecyclerView and SwipeRefreshLayout by id, after the parent
 * binding has bound the inherited views, and clears them on unbind. unbind nulls this class's
 * fields first, then lets the parent clear its own. Calling unbind twice throws
 * IllegalStateException.
 */
package com.xd.xunxun.view.findinformation.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class InformationListFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private InformationListFragment target;

  @UiThread
  public InformationListFragment_ViewBinding(InformationListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or its view has a different
    // type, so fragment_information_list must contain both views.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InformationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
