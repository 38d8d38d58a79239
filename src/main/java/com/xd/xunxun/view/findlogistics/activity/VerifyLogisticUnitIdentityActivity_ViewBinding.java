/*
 * Binds the driver verification screen. Five views are looked up by id and stored on the activity.
 * Clicks on the vehicle-type field and the confirm button go to onViewClicked. unbind undoes this
 * exactly once: it nulls the fields and removes both listeners before the base binding runs its
 * own cleanup.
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

public class VerifyLogisticUnitIdentityActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private VerifyLogisticUnitIdentityActivity target;

  private View viewTvVehicleType;
  private View viewBtConfirm;

  public VerifyLogisticUnitIdentityActivity_ViewBinding(VerifyLogisticUnitIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base views are bound first. Each lookup throws if the id is absent or the view has another
   * type.
   */
  public VerifyLogisticUnitIdentityActivity_ViewBinding(VerifyLogisticUnitIdentityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // The vehicle-type text view is bound twice, as a field and as a click target. The debouncing
    // listener keeps a fast double tap from opening two pickers.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_type, "method 'onViewClicked'");
    viewTvVehicleType = view;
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
    VerifyLogisticUnitIdentityActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etPlate = null;
    target.tvVehicleType = null;
    target.rvImages = null;

    // Removing the listeners releases their hold on the activity.
    viewTvVehicleType.setOnClickListener(null);
    viewTvVehicleType = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;

    super.unbind();
  }
}
