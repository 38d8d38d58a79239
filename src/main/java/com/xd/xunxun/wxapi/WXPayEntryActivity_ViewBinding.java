/*
 * Connects WXPayEntryActivity's views and its confirm-button click to the activity, and clears
 * them again on unbind. The constructor looks up each required view by id under the given root.
 * unbind releases these bindings and the click listener, then lets the base binding clear its own.
 */
package com.xd.xunxun.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class WXPayEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPayEntryActivity target;

  private View view2131361943;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // When no root is given, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    // Kept in a field so that unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view2131361943 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayType = null;
    target.tvPayPrice = null;
    target.ivPayIcon = null;

    view2131361943.setOnClickListener(null);
    view2131361943 = null;

    super.unbind();
  }
}
