/*
 * Looks up the four views of a PriceFollowMatrixFragment from its root view, wires the filter
 * checkbox to onCheckedChangedEye, and undoes both in unbind. The findRequired calls throw if an
 * id is missing or has the wrong type, naming the quoted field in the message. A second unbind
 * throws IllegalStateException.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;

public class PriceFollowMatrixFragment_ViewBinding implements Unbinder {
  private PriceFollowMatrixFragment target;

  /**
   * Kept here so that unbind can still detach the listener after target.ivFilter has been set to
   * null.
   */
  private View ivFilterView;

  public PriceFollowMatrixFragment_ViewBinding(PriceFollowMatrixFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    ivFilterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangedEye(p0, p1);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    PriceFollowMatrixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.ivFilter = null;
    target.etSearch = null;

    ((CompoundButton) ivFilterView).setOnCheckedChangeListener(null);
    ivFilterView = null;
  }
}
