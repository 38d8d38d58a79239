/*
 * Looks up the fragment's views in the inflated layout, stores them in its fields, and sends
 * clicks on five views to onViewClicked; unbind undoes all of it. Each required lookup fails with
 * an exception that names the field or method if the id is not found, so a layout missing any of
 * these ids fails at bind time. The click listeners are debouncing listeners.
 */
package com.xd.xunxun.view.findinformation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.xd.xunxun.R;

public class TimeWheelPickerDialogFragment_ViewBinding implements Unbinder {
  private TimeWheelPickerDialogFragment target;

  /**
   * Each view that gets a listener is kept here so unbind can remove it; iv_clean and iv_close
   * have no field in the fragment and exist only as click sources.
   */
  private View btConfirmView;

  private View tvBeginTimeView;

  private View tvEndTimeView;

  private View ivCleanView;

  private View ivCloseView;

  public TimeWheelPickerDialogFragment_ViewBinding(final TimeWheelPickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.wheelYearPicker = Utils.findRequiredViewAsType(source, R.id.wheelYearPicker, "field 'wheelYearPicker'", WheelYearPicker.class);
    target.wheelMonthPicker = Utils.findRequiredViewAsType(source, R.id.wheelMonthPicker, "field 'wheelMonthPicker'", WheelMonthPicker.class);
    target.wheelDayPicker = Utils.findRequiredViewAsType(source, R.id.wheelDayPicker, "field 'wheelDayPicker'", WheelDayPicker.class);
    // The view is found once and then cast, so the same instance fills the field and receives the
    // listener; the description string is used in any error message.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    tvBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupBeginTime = Utils.findRequiredViewAsType(source, R.id.group_begin_time, "field 'groupBeginTime'", Group.class);
    target.groupEndTime = Utils.findRequiredViewAsType(source, R.id.group_end_time, "field 'groupEndTime'", Group.class);
    // These two are plain Views in the fragment, so no cast is needed.
    target.vBeginTime = Utils.findRequiredView(source, R.id.view_begin_time, "field 'vBeginTime'");
    target.vEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'vEndTime'");
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeWheelPickerDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelYearPicker = null;
    target.wheelMonthPicker = null;
    target.wheelDayPicker = null;
    target.btConfirm = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.groupBeginTime = null;
    target.groupEndTime = null;
    target.vBeginTime = null;
    target.vEndTime = null;

    // Removing the listeners stops the views from keeping a path back to the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
