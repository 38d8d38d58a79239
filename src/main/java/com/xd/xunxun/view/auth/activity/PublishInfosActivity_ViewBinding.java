/*
 * Attaches click listeners to the two publish entries of PublishInfosActivity, both forwarding to
 * onViewClicked. No view fields are assigned, so unbind only clears target, detaches the two
 * listeners and then unbinds the parent.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PublishInfosActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PublishInfosActivity target;

  private View tvPublishPriceView;

  private View tvPublishDeviceView;

  public PublishInfosActivity_ViewBinding(PublishInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public PublishInfosActivity_ViewBinding(final PublishInfosActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // No field is bound for these ids, so the lookup only fails if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_publish_price, "method 'onViewClicked'");
    tvPublishPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_device, "method 'onViewClicked'");
    tvPublishDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, and clearing target first is what lets this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvPublishPriceView.setOnClickListener(null);
    tvPublishPriceView = null;
    tvPublishDeviceView.setOnClickListener(null);
    tvPublishDeviceView = null;

    super.unbind();
  }
}
