/*
 * Binds GuidAreaFragment's RecyclerView, confirm button and vertical tab layout from an inflated
 * view, and routes confirm-button clicks to onViewClicked. unbind undoes each binding and removes
 * the listener, then lets the base binding clear its own fields.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class GuidAreaFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private GuidAreaFragment target;

  /**
   * Kept apart from target.btConfirm so unbind can still remove the click listener after target's
   * fields are nulled.
   */
  private View btConfirmView;

  public GuidAreaFragment_ViewBinding(final GuidAreaFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Throws if bt_confirm is absent; the message names both the field and the click method that
    // need it.
    View view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tabArea = Utils.findRequiredViewAsType(source, R.id.tab_area, "field 'tabArea'", VerticalTabLayout.class);
  }

  @Override
  public void unbind() {
    GuidAreaFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.btConfirm = null;
    target.tabArea = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    // Called last so the base class clears its bindings only after this class has cleared its own.
    super.unbind();
  }
}
