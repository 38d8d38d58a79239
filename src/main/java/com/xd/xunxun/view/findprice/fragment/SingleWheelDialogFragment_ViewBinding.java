/*
 * A ButterKnife binding that, when constructed with an inflated root, finds the wheel and the two
 * buttons, assigns the wheel to the fragment and routes both buttons' clicks to onViewClicked. It
 * keeps the button views so unbind can detach their listeners and drop every reference.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;

public class SingleWheelDialogFragment_ViewBinding implements Unbinder {
  private SingleWheelDialogFragment target;

  /**
   * The cancel and confirm views are kept only so unbind can remove their listeners.
   */
  private View view7f0a0464;

  private View view7f0a0471;

  @UiThread
  public SingleWheelDialogFragment_ViewBinding(final SingleWheelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0a0464 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0a0471 = view;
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
    SingleWheelDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel = null;

    view7f0a0464.setOnClickListener(null);
    view7f0a0464 = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
