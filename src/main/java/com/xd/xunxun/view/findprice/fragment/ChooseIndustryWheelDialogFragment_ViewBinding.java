/*
 * Connects a ChooseIndustryWheelDialogFragment to its inflated layout with ButterKnife. The
 * constructor looks up two wheel pickers and two text buttons by id, keeps the buttons, and routes
 * clicks on both to the fragment's single onViewClicked handler. unbind reverses every step: it
 * nulls the fragment's view fields and detaches both listeners. It may run only once for each
 * binding.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;

public class ChooseIndustryWheelDialogFragment_ViewBinding implements Unbinder {
  private ChooseIndustryWheelDialogFragment target;

  private View tvCancelView;

  private View tvConfirmView;

  public ChooseIndustryWheelDialogFragment_ViewBinding(
      final ChooseIndustryWheelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.wheelLevel = Utils.findRequiredViewAsType(source, R.id.wheel_industry_level, "field 'wheelLevel'", WheelPicker.class);
    target.wheelLevel2 = Utils.findRequiredViewAsType(source, R.id.wheel_industry_level2, "field 'wheelLevel2'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so one handler can serve both the cancel and confirm
        // buttons.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIndustryWheelDialogFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelLevel = null;
    target.wheelLevel2 = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // fragment.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
