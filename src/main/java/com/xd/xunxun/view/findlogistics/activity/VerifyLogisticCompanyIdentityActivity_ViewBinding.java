/*
 * Binds the company verification screen. Seven views are looked up by id in the given root and
 * stored on the activity. Clicks on the area field and the confirm button both go to
 * onViewClicked. unbind reverses this once: it nulls the fields and detaches both listeners before
 * the base binding cleans up.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class VerifyLogisticCompanyIdentityActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it so a repeated call can be detected.
   */
  private VerifyLogisticCompanyIdentityActivity target;

  private View viewTvArea;
  private View viewBtConfirm;

  public VerifyLogisticCompanyIdentityActivity_ViewBinding(VerifyLogisticCompanyIdentityActivity target) {
    // Uses the decor view as root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyLogisticCompanyIdentityActivity_ViewBinding(VerifyLogisticCompanyIdentityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // tv_area is bound both as a text field above and as a click target here. The debouncing
    // listener drops a repeat click that arrives before it re-enables itself.
    view = Utils.findRequiredView(source, R.id.tv_area, "method 'onViewClicked'");
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyLogisticCompanyIdentityActivity target = this.target;
    // Throws on a second unbind rather than failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etCompany = null;
    target.etCompanyNumber = null;
    target.rvImages = null;

    // Detaching the listeners drops the references they hold to the activity.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;

    super.unbind();
  }
}
