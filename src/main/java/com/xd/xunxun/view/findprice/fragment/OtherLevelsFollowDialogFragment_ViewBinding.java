/*
 * Binds an OtherLevelsFollowDialogFragment to its inflated layout. The constructor fills the
 * fragment's two RecyclerView fields and its confirm Button from the source view. It sends clicks
 * on the confirm button and on the close icon to the fragment's single onViewClicked, each through
 * a debouncing listener. unbind reverses this once: it nulls the fragment fields and detaches both
 * listeners, and a second call throws.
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

public class OtherLevelsFollowDialogFragment_ViewBinding implements Unbinder {
  private OtherLevelsFollowDialogFragment target;

  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public OtherLevelsFollowDialogFragment_ViewBinding(final OtherLevelsFollowDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvGoodsName = Utils.findRequiredViewAsType(source, R.id.rv_goods_name, "field 'rvGoodsName'", RecyclerView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    // The confirm button is looked up once as a plain View because it is both a field and a click
    // source; btConfirmView keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLevelsFollowDialogFragment target = this.target;
    // target doubles as the bound flag and is nulled first, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsName = null;
    target.rvLevel = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
