/*
 * Looks up the list, the refresh layout and the bottom bar of a PriceFollowStatusFragment, and
 * routes clicks on the cancel and confirm buttons to onViewClicked. The superclass's views are
 * bound first by LoadDataPagerFragment_ViewBinding. DebouncingOnClickListener ignores a repeat
 * click that arrives before the previous click has been handled.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class PriceFollowStatusFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private PriceFollowStatusFragment target;

  /**
   * The two buttons are not fields on the fragment, so they are kept here for unbind to detach
   * their listeners.
   */
  private View btnCancleView;

  private View btnConfirmView;

  public PriceFollowStatusFragment_ViewBinding(final PriceFollowStatusFragment target, View source) {
    // The superclass binding runs first, so inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clFollow = Utils.findRequiredViewAsType(source, R.id.cl_follow_all, "field 'clFollow'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceFollowStatusFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.clFollow = null;

    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The superclass is unbound last, after this class's fields and listeners, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
