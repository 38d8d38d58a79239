/*
 * Connects a PriceDetialHistoryFragment to its inflated layout. The constructor looks up the
 * follow button, name labels, scrollable panel and industry chooser in the source view, stores
 * them in the fragment's fields, and routes clicks on the button and chooser to the fragment's
 * onClick. unbind reverses all of this, and the fragment must not touch those fields again until a
 * new binding is made.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;
import com.xd.xunxun.view.widget.ScrollablePanel;

public class PriceDetialHistoryFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private PriceDetialHistoryFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view7f0a00a0;

  private View view7f0a00ed;

  public PriceDetialHistoryFragment_ViewBinding(PriceDetialHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field if the layout lacks the id, so a
    // dropped view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.bt_follow, "field 'btFollow' and method 'onClick'");
    target.btFollow = Utils.castView(view, R.id.bt_follow, "field 'btFollow'", Button.class);
    view7f0a00a0 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. It passes the view to onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.scrollablePanel = Utils.findRequiredViewAsType(source, R.id.scrollable_panel, "field 'scrollablePanel'", ScrollablePanel.class);
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_choose_industry, "field 'clChooseIndustry' and method 'onClick'");
    target.clChooseIndustry = Utils.castView(view, R.id.cl_choose_industry, "field 'clChooseIndustry'", ConstraintLayout.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, so a double release is reported instead
    // of silently ignored.
    PriceDetialHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btFollow = null;
    target.tvName = null;
    target.scrollablePanel = null;
    target.tvChooseName = null;
    target.clChooseIndustry = null;

    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;

    // The superclass clears its own bindings last, after this class has released its fields and
    // listeners.
    super.unbind();
  }
}
