/*
 * Connects the six clickable views of the dialog layout to IssuedDialogFragment.onViewClicked and
 * keeps a reference to each so unbind can detach its listener. Each lookup throws if its id is
 * missing, so a layout without any of the five choices or the cancel button fails as soon as it is
 * bound.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class IssuedDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses it to tell whether the bindings
   * are still live.
   */
  private IssuedDialogFragment target;
  
  private View view7f0a04c7;
  
  private View view7f0a04c4;
  
  private View view7f0a0457;
  
  private View view7f0a04c5;
  
  private View view7f0a04c8;
  
  private View view7f0a0093;
  
  @UiThread
  public IssuedDialogFragment_ViewBinding(final IssuedDialogFragment target, View view) {
    this.target = target;
    // One local variable is reused for each lookup except the arrival row, which has its own. All
    // six views still end up in separate fields.
    View boundView = Utils.findRequiredView(view, R.id.tv_issued_price, "method 'onViewClicked'");
    this.view7f0a04c7 = boundView;
    // Each listener passes on the clicked view, so onViewClicked can switch on its id to pick the
    // code.
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    boundView = Utils.findRequiredView(view, R.id.tv_issued_device, "method 'onViewClicked'");
    this.view7f0a04c4 = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    View arrivalView = Utils.findRequiredView(view, R.id.tv_arrival_vehicle_count, "method 'onViewClicked'");
    this.view7f0a0457 = arrivalView;
    arrivalView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    boundView = Utils.findRequiredView(view, R.id.tv_issued_logistics, "method 'onViewClicked'");
    this.view7f0a04c5 = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    boundView = Utils.findRequiredView(view, R.id.tv_issued_trade, "method 'onViewClicked'");
    this.view7f0a04c8 = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    boundView = Utils.findRequiredView(view, R.id.bt_cancel, "method 'onViewClicked'");
    this.view7f0a0093 = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  /**
   * Removes every listener, so the views stop holding the fragment through the listener objects,
   * and then drops the references. A second call throws because target is already null.
   */
  public void unbind() {
    IssuedDialogFragment issuedDialogFragment = this.target;
    if (issuedDialogFragment != null) {
      this.target = null;
      this.view7f0a04c7.setOnClickListener(null);
      this.view7f0a04c7 = null;
      this.view7f0a04c4.setOnClickListener(null);
      this.view7f0a04c4 = null;
      this.view7f0a0457.setOnClickListener(null);
      this.view7f0a0457 = null;
      this.view7f0a04c5.setOnClickListener(null);
      this.view7f0a04c5 = null;
      this.view7f0a04c8.setOnClickListener(null);
      this.view7f0a04c8 = null;
      this.view7f0a0093.setOnClickListener(null);
      this.view7f0a0093 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
