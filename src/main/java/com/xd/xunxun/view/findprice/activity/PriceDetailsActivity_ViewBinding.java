/*
 * Binds the activity's search box, tab strip and pager to R.id.et_search, R.id.tablayout and
 * R.id.vp_detail in the source view, after the base binding has bound its own fields. unbind nulls
 * all three fields and then passes to the base class, so the base fields are cleared last.
 */
package com.xd.xunxun.view.findprice.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PriceDetailsActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PriceDetailsActivity target;

  @UiThread
  public PriceDetailsActivity_ViewBinding(PriceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailsActivity_ViewBinding(PriceDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PriceDetailsActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tablayout = null;
    target.vpDetail = null;

    super.unbind();
  }
}
