/*
 * Binds the views of a VehicleDemandListFragment layout into the fragment's fields and attaches
 * listeners that forward clicks and checkbox changes to the fragment's handlers. The constructor
 * lets the superclass bind first, then looks up each view by id in the source view, casts it and
 * stores it. It also keeps its own reference to each view that has a listener, so unbind can
 * detach it. unbind reverses the work once, then hands off to the superclass last.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class VehicleDemandListFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared, so a second unbind fails.
   */
  private VehicleDemandListFragment target;

  /**
   * These view references exist only so unbind can remove the listeners. iv_change has no fragment
   * field, so ivChangeView is its only reference.
   */
  private View tvOriginView;

  private View tvTerminalView;

  private View ivFilterView;

  private View ivChangeView;

  public VehicleDemandListFragment_ViewBinding(final VehicleDemandListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // A required lookup fails at bind time if the layout lacks the id. The message names both the
    // field and the handler it feeds.
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'onViewClicked'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", AppCompatTextView.class);
    tvOriginView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. tv_origin,
    // tv_terminal and iv_change all share the single onViewClicked handler, which can tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal, "field 'tvTerminal' and method 'onViewClicked'");
    target.tvTerminal = Utils.castView(view, R.id.tv_terminal, "field 'tvTerminal'", AppCompatTextView.class);
    tvTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    // iv_filter is a CheckBox, so it reports changes of checked state rather than clicks. Both the
    // checked flag and the view are forwarded to onCheckedChangedEye.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    ivFilterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDemandListFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.tvOrigin = null;
    target.tvTerminal = null;
    target.clAddress = null;
    target.ivFilter = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment afterwards.
    tvOriginView.setOnClickListener(null);
    tvOriginView = null;
    tvTerminalView.setOnClickListener(null);
    tvTerminalView = null;
    ((CompoundButton) ivFilterView).setOnCheckedChangeListener(null);
    ivFilterView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;

    super.unbind();
  }
}
