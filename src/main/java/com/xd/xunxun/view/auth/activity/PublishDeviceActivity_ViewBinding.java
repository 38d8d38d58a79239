/*
 * Binds fifteen fields of PublishDeviceActivity to its layout and sends clicks on the area text
 * and the confirm button to its onViewClicked. The fields include five NiceSpinner selectors, six
 * EditText inputs and a RecyclerView of images. unbind clears all fifteen fields, then detaches
 * the two listeners and finally unbinds the parent.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class PublishDeviceActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PublishDeviceActivity target;

  /**
   * Kept so unbind can remove the listeners on the area text and the confirm button.
   */
  private View tvAreaView;

  private View btConfirmView;

  public PublishDeviceActivity_ViewBinding(PublishDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public PublishDeviceActivity_ViewBinding(final PublishDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every id must exist in the layout with the stated type, or the lookup throws with the field
    // name in its message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // The NiceSpinner selectors come from the org.angmarch views library and are bound here as
    // plain fields, with no listener.
    target.spinnerDeviceType = Utils.findRequiredViewAsType(source, R.id.spinner_device_type, "field 'spinnerDeviceType'", NiceSpinner.class);
    target.spinnerDeviceYear = Utils.findRequiredViewAsType(source, R.id.spinner_device_year, "field 'spinnerDeviceYear'", NiceSpinner.class);
    target.spinnerDeviceMonth = Utils.findRequiredViewAsType(source, R.id.spinner_device_month, "field 'spinnerDeviceMonth'", NiceSpinner.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.spinnerDeviceState = Utils.findRequiredViewAsType(source, R.id.spinner_device_state, "field 'spinnerDeviceState'", NiceSpinner.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_area is both a field and a click target, so one lookup result is cast for the field and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // spinnerDeviceStates and tvDeviceState are separate views from spinnerDeviceState above, and
    // each id is looked up on its own.
    target.spinnerDeviceStates = Utils.findRequiredViewAsType(source, R.id.spinner_device_states, "field 'spinnerDeviceStates'", NiceSpinner.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    // The confirm button has no field in the activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishDeviceActivity target = this.target;
    // A second unbind throws, because target is cleared here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvImages = null;
    target.spinnerDeviceType = null;
    target.spinnerDeviceYear = null;
    target.spinnerDeviceMonth = null;
    target.etTitle = null;
    target.etDes = null;
    target.spinnerDeviceState = null;
    target.etFactory = null;
    target.etPrice = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.spinnerDeviceStates = null;
    target.tvDeviceState = null;

    // Listeners are removed before the references are dropped, and the parent binding is unbound
    // last.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    super.unbind();
  }
}
