/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its fields, and
 * routes both buttons' clicks to onViewClicked. unbind later clears the fields and listeners so
 * the fragment stops referencing the views.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;

public class WheelDialogFragment_ViewBinding implements Unbinder {
  private WheelDialogFragment target;

  private View view2131362916;

  private View view2131362929;

  @UiThread
  public WheelDialogFragment_ViewBinding(final WheelDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the field declarations must stay in step.
    target.wheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvince'", WheelPicker.class);
    target.wheelCity = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheelCity'", WheelPicker.class);
    target.wheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'wheelArea'", WheelPicker.class);
    target.wheelSingle = Utils.findRequiredViewAsType(source, R.id.wheel_single, "field 'wheelSingle'", WheelPicker.class);
    target.clArea = Utils.findRequiredViewAsType(source, R.id.wheel_area_layout, "field 'clArea'", ConstraintLayout.class);
    target.clSingle = Utils.findRequiredViewAsType(source, R.id.wheel_single_layout, "field 'clSingle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // The button views are kept so unbind can detach their listeners.
    view2131362916 = view;
    // A debouncing listener, so a quick second tap on the same button is ignored instead of
    // calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131362929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelDialogFragment target = this.target;
    // Unbinding twice is an error; nulling target first marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelProvince = null;
    target.wheelCity = null;
    target.wheelArea = null;
    target.wheelSingle = null;
    target.clArea = null;
    target.clSingle = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362929.setOnClickListener(null);
    view2131362929 = null;
  }
}
