/*
 * Connects the date picker fragment to its inflated layout. It fills the two wheel fields and the
 * confirm button field, and sends clicks on confirm and close to onViewClicked. It is created by
 * ButterKnife.bind in onViewCreated, and unbind undoes all of it.
 */
package com.xd.xunxun.view.member.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.xd.xunxun.R;

public class DateWheelPickerDialogFragment_ViewBinding implements Unbinder {
  private DateWheelPickerDialogFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; iv_close has no
   * fragment field of its own.
   */
  private View btConfirmView;

  private View ivCloseView;

  @UiThread
  public DateWheelPickerDialogFragment_ViewBinding(DateWheelPickerDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class.
    target.wheelYearPicker = Utils.findRequiredViewAsType(source, R.id.wheelYearPicker, "field 'wheelYearPicker'", WheelYearPicker.class);
    target.wheelMonthPicker = Utils.findRequiredViewAsType(source, R.id.wheelMonthPicker, "field 'wheelMonthPicker'", WheelMonthPicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // DebouncingOnClickListener drops a second click that comes too close behind the first, so one
    // tap cannot run the confirm callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateWheelPickerDialogFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelYearPicker = null;
    target.wheelMonthPicker = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
