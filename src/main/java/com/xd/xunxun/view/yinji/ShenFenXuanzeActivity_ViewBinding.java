/*
 * Wires the four identity buttons of the selection screen to its onViewClicked handler. None of
 * them is stored on the activity, so the binding keeps each view only so unbind can detach its
 * listener. The one-argument constructor searches the window's decor view. Unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class ShenFenXuanzeActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Nulled by unbind, which is what detects a repeated unbind.
   */
  private ShenFenXuanzeActivity target;

  private View viewBtIdentityRecycle;

  private View viewBtIdentityPack;

  private View viewBtIdentityFactory;

  private View viewBtIdentityTrade;

  public ShenFenXuanzeActivity_ViewBinding(ShenFenXuanzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenFenXuanzeActivity_ViewBinding(ShenFenXuanzeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so the layout must contain all
    // four buttons.
    view = Utils.findRequiredView(source, R.id.bt_identity_recycle, "method 'onViewClicked'");
    viewBtIdentityRecycle = view;
    // Each listener forwards the clicked view, so the handler could tell the ids apart, although
    // it currently does not.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_identity_pack, "method 'onViewClicked'");
    viewBtIdentityPack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_identity_factory, "method 'onViewClicked'");
    viewBtIdentityFactory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_identity_trade, "method 'onViewClicked'");
    viewBtIdentityTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenFenXuanzeActivity target = this.target;
    // Guards against a second unbind, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops the views' hold on the captured activity before the references
    // are cleared.
    viewBtIdentityRecycle.setOnClickListener(null);
    viewBtIdentityRecycle = null;
    viewBtIdentityPack.setOnClickListener(null);
    viewBtIdentityPack = null;
    viewBtIdentityFactory.setOnClickListener(null);
    viewBtIdentityFactory = null;
    viewBtIdentityTrade.setOnClickListener(null);
    viewBtIdentityTrade = null;

    // The parent binding is released after this class's four buttons.
    super.unbind();
  }
}
