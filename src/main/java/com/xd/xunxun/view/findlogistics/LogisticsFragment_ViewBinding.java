/*
 * Connects a LogisticsFragment to its inflated layout. The constructor looks up the top container,
 * the add icon and the add row as fields. It also hooks the add, find and profile views to
 * onViewClicked through debouncing click listeners. unbind reverses this, clearing the fields and
 * listeners before the parent binding is released.
 */
package com.xd.xunxun.view.findlogistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class LogisticsFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private LogisticsFragment target;

  private View viewIvAdd;

  private View viewBtFind;

  private View viewIvProfile;

  public LogisticsFragment_ViewBinding(final LogisticsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at once if the layout lacks the id, and the error message names the
    // field.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // bt_find and iv_profile are not fragment fields; they are kept here only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.bt_find, "method 'onViewClicked'");
    viewBtFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile, "method 'onViewClicked'");
    viewIvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    // A second unbind is rejected, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTop = null;
    target.ivAdd = null;
    target.llAdd = null;

    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtFind.setOnClickListener(null);
    viewBtFind = null;
    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;

    // The parent bindings are released last, after this class's own views.
    super.unbind();
  }
}
