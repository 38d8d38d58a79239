/*
 * ButterKnife binding that looks up the dialog's two buttons and two text views in the inflated
 * layout and assigns them to the fragment's fields. Both buttons send clicks to the fragment's
 * onViewClicked through debouncing listeners, which drop rapid repeat taps. The button views are
 * kept so unbind can detach their listeners. unbind clears every reference and may run only once.
 */
package com.xd.xunxun.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class OneMessageFragment_ViewBinding implements Unbinder {
  private OneMessageFragment target;

  private View viewBtConfirm;

  private View viewBtCancel;

  public OneMessageFragment_ViewBinding(final OneMessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain all four ids.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OneMessageFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.btCancel = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer point back to the fragment.
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
