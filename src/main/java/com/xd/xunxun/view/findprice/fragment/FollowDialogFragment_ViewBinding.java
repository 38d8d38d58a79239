/*
 * Binds FollowDialogFragment's layout: it fills four view fields and wires three listeners. Clicks
 * on bt_confirm and iv_close both go to onViewClicked(View) with the clicked view, so the
 * fragment's switch tells them apart, and check changes on cb_all go to onCheck. iv_close gets
 * only a listener and no field. unbind clears the fields, then detaches each listener, and has no
 * parent binding to call.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class FollowDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FollowDialogFragment target;

  /**
   * These three hold the views that carry listeners, so unbind can detach them.
   */
  private View view7f0a0097;

  private View view7f0a00d0;

  private View view7f0a022c;

  public FollowDialogFragment_ViewBinding(final FollowDialogFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a plain View, cast to CheckBox for the field and to CompoundButton for the
    // listener.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onCheck'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view7f0a00d0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new state p1 is dropped; onCheck reads it from the button, and this listener also
        // fires on programmatic setChecked, which the fragment guards against with isCheckEffect.
        target.onCheck(p0);
      }
    });
    target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.btConfirm = null;
    target.cbAll = null;
    target.etOtherName = null;

    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    ((CompoundButton) view7f0a00d0).setOnCheckedChangeListener(null);
    view7f0a00d0 = null;
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
  }
}
