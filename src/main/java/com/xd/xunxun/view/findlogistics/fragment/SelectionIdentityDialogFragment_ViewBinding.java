/*
 * Connects a SelectionIdentityDialogFragment to the views in its layout. The constructor looks up
 * the company and unit titles, icons and containers and stores them in the fragment's fields. It
 * sends clicks on the two containers and on the cancel and confirm buttons to the fragment's one
 * onViewClicked method. The four clickable views are also kept here so that unbind can remove
 * their listeners and drop every reference, and unbind may run only once for each binding.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class SelectionIdentityDialogFragment_ViewBinding implements Unbinder {
  private SelectionIdentityDialogFragment target;

  private View view7f0a0097;

  private View view7f0a0093;

  private View view7f0a00ee;

  private View view7f0a0109;

  public SelectionIdentityDialogFragment_ViewBinding(final SelectionIdentityDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so a layout without one of
    // these views fails at bind time instead of later.
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'onViewClicked'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    view7f0a00ee = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. All four listeners share one handler, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_unit, "field 'clUnit' and method 'onViewClicked'");
    target.clUnit = Utils.castView(view, R.id.cl_unit, "field 'clUnit'", ConstraintLayout.class);
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectionIdentityDialogFragment target = this.target;
    // A second unbind finds target already cleared and throws here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyTitle = null;
    target.ivCompany = null;
    target.clCompany = null;
    target.tvUnitTitle = null;
    target.ivUnit = null;
    target.clUnit = null;

    // Removing each listener before dropping the view keeps the view, which may outlive this
    // binding, from calling back into a fragment that is gone.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
