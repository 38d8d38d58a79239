/*
 * Looks up the fragment's three view fields in the inflated layout and wires the cancel-all button
 * to onViewClicked; unbind undoes all of this. The superclass binding runs first in the
 * constructor and last in unbind.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class PriceDetialsFollowFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private PriceDetialsFollowFragment target;

  private View btCancelAllFollowView;

  public PriceDetialsFollowFragment_ViewBinding(PriceDetialsFollowFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // string names the field for that error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_cancel_all_follow, "field 'btCancelAllFollow' and method 'onViewClicked'");
    target.btCancelAllFollow = Utils.castView(view, R.id.bt_cancel_all_follow, "field 'btCancelAllFollow'", Button.class);
    btCancelAllFollowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the confirm
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PriceDetialsFollowFragment target = this.target;
    // A second unbind throws instead of doing nothing. target is nulled first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.btCancelAllFollow = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous click
    // handler.
    btCancelAllFollowView.setOnClickListener(null);
    btCancelAllFollowView = null;

    super.unbind();
  }
}
