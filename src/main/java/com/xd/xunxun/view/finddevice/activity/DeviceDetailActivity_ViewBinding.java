/*
 * Binds DeviceDetailActivity's annotated view fields and click handler. The constructor looks up
 * each view by id in the source view, checks its type, assigns it to the activity and attaches
 * debouncing click listeners that forward to onViewClicked. unbind reverses this: it nulls every
 * field, removes both listeners and then lets the parent binding clear its own fields. target
 * doubles as the bound flag, so a second unbind throws.
 */
package com.xd.xunxun.view.finddevice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;
import com.youth.banner.Banner;

public class DeviceDetailActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DeviceDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners that reference target.
   */
  private View view7f0a00f1;

  private View view7f0a0098;

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // With no explicit root, the window's decor view is searched, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
    // The parent binds the fields declared in LoadDataMvpActivity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bannerImages = Utils.findRequiredViewAsType(source, R.id.banner_images, "field 'bannerImages'", Banner.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDevicePrice = Utils.findRequiredViewAsType(source, R.id.tv_device_price, "field 'tvDevicePrice'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvDeviceYear = Utils.findRequiredViewAsType(source, R.id.tv_device_year, "field 'tvDeviceYear'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // cl_device_edit is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.cl_device_edit, "field 'clDeviceEdit' and method 'onViewClicked'");
    target.clDeviceEdit = Utils.castView(view, R.id.cl_device_edit, "field 'clDeviceEdit'", ConstraintLayout.class);
    view7f0a00f1 = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLook = Utils.findRequiredViewAsType(source, R.id.rv_look, "field 'rvLook'", RecyclerView.class);
    target.clLook = Utils.findRequiredViewAsType(source, R.id.cl_look, "field 'clLook'", ConstraintLayout.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvContactCount = Utils.findRequiredViewAsType(source, R.id.tv_contact_count, "field 'tvContactCount'", TextView.class);
    target.grouYourIssued = Utils.findRequiredViewAsType(source, R.id.group_your_issued, "field 'grouYourIssued'", Group.class);
    // bt_contact_seller has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bt_contact_seller, "method 'onViewClicked'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.bannerImages = null;
    target.tvDeviceTitle = null;
    target.tvDevicePrice = null;
    target.tvPublishTime = null;
    target.tvDeviceType = null;
    target.tvFactory = null;
    target.tvDeviceYear = null;
    target.tvDeviceState = null;
    target.tvDes = null;
    target.tvDeviceAddress = null;
    target.tvName = null;
    target.clDeviceEdit = null;
    target.rvLook = null;
    target.clLook = null;
    target.tvViewCount = null;
    target.tvContactCount = null;
    target.grouYourIssued = null;

    // Removing the listeners drops their references to target before the held views are released.
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;

    // The parent clears its fields last, mirroring the constructor's order in reverse.
    super.unbind();
  }
}
