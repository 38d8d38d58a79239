/*
 * Looks up the activity's five views by id within a root view and assigns them to its bound
 * fields, then clears them again on unbind. The parent binding handles the fields of the base
 * activity, both on bind and on unbind.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class ArrivalVehicleCountListActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private ArrivalVehicleCountListActivity target;

  @UiThread
  public ArrivalVehicleCountListActivity_ViewBinding(ArrivalVehicleCountListActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivalVehicleCountListActivity_ViewBinding(ArrivalVehicleCountListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabArea = Utils.findRequiredViewAsType(source, R.id.tab_area, "field 'tabArea'", TabLayout.class);
    target.tabProvince = Utils.findRequiredViewAsType(source, R.id.tab_province, "field 'tabProvince'", TabLayout.class);
    target.rvAllContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvAllContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArrivalVehicleCountListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabArea = null;
    target.tabProvince = null;
    target.rvAllContent = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
