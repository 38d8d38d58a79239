/*
 * Binds GuidIndustryFragment's RecyclerView and Next button from an inflated view and sends
 * debounced Next clicks to onViewClicked. unbind clears both fields and the listener, then defers
 * to the base binding.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class GuidIndustryFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private GuidIndustryFragment target;

  /**
   * Named after the bt_next id, though the fragment field it fills is btConfirm; it is kept so
   * unbind can detach the listener.
   */
  private View btNextView;

  public GuidIndustryFragment_ViewBinding(final GuidIndustryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.bt_next, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_next, "field 'btConfirm'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuidIndustryFragment target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.btConfirm = null;

    btNextView.setOnClickListener(null);
    btNextView = null;

    // Runs after this class's own cleanup so the base clears its bindings last.
    super.unbind();
  }
}
