/*
 * Fills tvRule from the inflated sign-rule layout and sends bt_know clicks to onViewClicked.
 * ButterKnife.bind creates it, and unbind clears both the field and the listener.
 */
package com.xd.xunxun.view.member.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SignRuleDialogFragment_ViewBinding implements Unbinder {
  private SignRuleDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listener, since bt_know has no field in the
   * fragment.
   */
  private View btKnowView;

  @UiThread
  public SignRuleDialogFragment_ViewBinding(SignRuleDialogFragment target, View source) {
    this.target = target;

    // Throws if tv_rule is missing from the layout or is not a TextView.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_know, "method 'onViewClicked'");
    btKnowView = view;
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
    SignRuleDialogFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;

    btKnowView.setOnClickListener(null);
    btKnowView = null;
  }
}
