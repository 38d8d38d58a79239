/*
 * ButterKnife binder for SelectCategoryDialogFragment. The constructor finds each view by id in
 * source and assigns rvContent and btConfirm. It routes clicks on bt_confirm and iv_close to
 * onViewClicked. unbind nulls those fields and removes both listeners. It can run only once per
 * binding.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SelectCategoryDialogFragment_ViewBinding implements Unbinder {
  private SelectCategoryDialogFragment target;

  /**
   * The view references are kept only so unbind can detach their click listeners.
   */
  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public SelectCategoryDialogFragment_ViewBinding(SelectCategoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // A debounced listener drops a second tap that arrives before its reset runs, so confirm
    // cannot start two reloads from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_close has no field; it is bound only for the click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCategoryDialogFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.btConfirm = null;

    // Removing the listeners means the views no longer hold a reference to the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
