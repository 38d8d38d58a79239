/*
 * Binds the activity's view fields to views in its layout and forwards the filter CheckBox's check
 * changes to onCheckedChangedEye, and unbind reverses all of this. Each lookup is required, so a
 * missing view or one of the wrong type throws with a message naming the field. The CheckBox view
 * is kept so its listener can be removed on unbind.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class LogisticsDriverOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsDriverOrderActivity target;

  private View view2131362353;

  public LogisticsDriverOrderActivity_ViewBinding(LogisticsDriverOrderActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDriverOrderActivity_ViewBinding(LogisticsDriverOrderActivity target,
      View source) {
    // The base class bindings are made before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onCheckedChangedEye'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", CheckBox.class);
    // The view is kept so unbind can detach the listener.
    view2131362353 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangedEye(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsDriverOrderActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpDetail = null;
    target.llFilter = null;
    target.ivFilter = null;

    ((CompoundButton) view2131362353).setOnCheckedChangeListener(null);
    view2131362353 = null;

    // The base class bindings are cleared only after this class's fields and listener.
    super.unbind();
  }
}
