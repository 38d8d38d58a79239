/*
 * Binds the activity's tab strip to R.id.tablayout and its pager to R.id.vp_detail in the source
 * view, after the base binding has bound its own fields. unbind nulls both and then hands on to
 * the base class.
 */
package com.xd.xunxun.view.findprice.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PriceDetailActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PriceDetailActivity target;

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // the view has a different type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PriceDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;

    super.unbind();
  }
}
