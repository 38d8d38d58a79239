/*
 * Binds DeviceFollowFragment's view fields to the views in its layout and routes clicks on the
 * area spinner to onViewClicked. The base LoadDataPagerFragment binding runs first in the
 * constructor and is undone last in unbind. Each required view lookup fails at bind time if its id
 * is missing or has the wrong type.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class DeviceFollowFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private DeviceFollowFragment target;

  /**
   * Kept separately from target.spAddrDevice so unbind can still remove the listener after the
   * target's fields are set to null.
   */
  private View spAddrDeviceView;

  public DeviceFollowFragment_ViewBinding(final DeviceFollowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.spTypeDevice = Utils.findRequiredViewAsType(source, R.id.sp_type_device, "field 'spTypeDevice'", NiceSpinner.class);
    // A single lookup serves both the field and the click method; the cast to NiceSpinner follows
    // on the same view.
    spAddrDeviceView = Utils.findRequiredView(source, R.id.sp_addr_device, "field 'spAddrDevice' and method 'onViewClicked'");
    target.spAddrDevice = Utils.castView(spAddrDeviceView, R.id.sp_addr_device, "field 'spAddrDevice'", NiceSpinner.class);
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the area dialog
    // only once.
    spAddrDeviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDeviceFilter = Utils.findRequiredViewAsType(source, R.id.include_device_filter, "field 'llDeviceFilter'", LinearLayout.class);
  }

  /**
   * Calling unbind twice throws, because the first call sets target to null. The fields are
   * cleared before the listener is removed, and the base binding is released last.
   */
  @Override
  public void unbind() {
    DeviceFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevices = null;
    target.swiperefresh = null;
    target.spTypeDevice = null;
    target.spAddrDevice = null;
    target.llDeviceFilter = null;

    spAddrDeviceView.setOnClickListener(null);
    spAddrDeviceView = null;

    super.unbind();
  }
}
