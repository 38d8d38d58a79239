/*
 * Wires the reject fragment's views after the parent binding has run. Eight fields are looked up
 * by id and cast to their types, and the edit button gets a debounced click listener that calls
 * onViewClicked. unbind reverses this: it nulls the fields, removes the listener, then calls the
 * parent's unbind.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class UnitDriverRejectFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  private UnitDriverRejectFragment target;

  /**
   * The edit button is kept here so that unbind can remove its click listener.
   */
  private View btEdit;

  public UnitDriverRejectFragment_ViewBinding(final UnitDriverRejectFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type;
    // the quoted string names the field in that error.
    target.tvAuditReason = Utils.findRequiredViewAsType(source, R.id.tv_auditReason, "field 'tvAuditReason'", TextView.class);
    target.tvAuditReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_auditReason_title, "field 'tvAuditReasonTitle'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverMobile = Utils.findRequiredViewAsType(source, R.id.tv_driver_mobile, "field 'tvDriverMobile'", TextView.class);
    target.tvLicenseno = Utils.findRequiredViewAsType(source, R.id.tv_licenseno, "field 'tvLicenseno'", TextView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", TextView.class);
    target.groupHaveData = Utils.findRequiredViewAsType(source, R.id.group_have_data, "field 'groupHaveData'", Group.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The button is not a field of the fragment, so it is looked up without a cast and kept only
    // in this binding.
    View view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onViewClicked'");
    btEdit = view;
    // DebouncingOnClickListener drops taps that come too quickly after one another, so one rapid
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnitDriverRejectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated unbind throws above instead of touching
    // already cleared fields.
    this.target = null;

    target.tvAuditReason = null;
    target.tvAuditReasonTitle = null;
    target.tvDriverName = null;
    target.tvDriverMobile = null;
    target.tvLicenseno = null;
    target.tvDispatchDate = null;
    target.groupHaveData = null;
    target.tvEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btEdit.setOnClickListener(null);
    btEdit = null;

    super.unbind();
  }
}
