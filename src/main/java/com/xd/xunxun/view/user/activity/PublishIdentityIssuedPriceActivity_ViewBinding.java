/*
 * Finds the activity's five required views by id and assigns them to its fields, after the base
 * class has bound its own; unbind clears them again.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PublishIdentityIssuedPriceActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PublishIdentityIssuedPriceActivity target;

  public PublishIdentityIssuedPriceActivity_ViewBinding(PublishIdentityIssuedPriceActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PublishIdentityIssuedPriceActivity_ViewBinding(PublishIdentityIssuedPriceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if a view is missing or of the wrong type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabArea = Utils.findRequiredViewAsType(source, R.id.tab_area, "field 'tabArea'", TabLayout.class);
    target.tabProvince = Utils.findRequiredViewAsType(source, R.id.tab_province, "field 'tabProvince'", TabLayout.class);
    target.rvAllContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvAllContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PublishIdentityIssuedPriceActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabArea = null;
    target.tabProvince = null;
    target.rvAllContent = null;
    target.swipeRefreshLayout = null;

    // Own fields are cleared before the base class clears the ones it bound.
    super.unbind();
  }
}
