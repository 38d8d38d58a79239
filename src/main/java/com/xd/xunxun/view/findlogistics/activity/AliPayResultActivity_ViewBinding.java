/*
 * Binds AliPayResultActivity's views with ButterKnife. The constructor finds three views and the
 * confirm button under the given root, assigns the views to the activity's fields and routes
 * clicks to onViewClicked. unbind reverses all of this. A binding can be cleared once; a second
 * unbind throws.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class AliPayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AliPayResultActivity target;

  private View view7f0a0097;

  public AliPayResultActivity_ViewBinding(AliPayResultActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AliPayResultActivity_ViewBinding(final AliPayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    // findRequiredView throws if the id is absent, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    view7f0a0097 = view;
    // DebouncingOnClickListener drops rapid repeat taps before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AliPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.tvPayType = null;
    target.tvPayPrice = null;
    target.ivPayIcon = null;

    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;

    super.unbind();
  }
}
