/*
 * Wires PublishPriceInfoActivity's views into its fields and sends clicks on the effective-date
 * text and the confirm button to onViewClicked. The constructor runs the parent binding first and
 * then binds this activity's views, and unbind clears fields and listeners before undoing the
 * parent.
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

public class PublishPriceInfoActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PublishPriceInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvEffectDateView;

  private View btConfirmView;

  public PublishPriceInfoActivity_ViewBinding(PublishPriceInfoActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PublishPriceInfoActivity_ViewBinding(final PublishPriceInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted text names the
    // field in that error.
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.rvLevels = Utils.findRequiredViewAsType(source, R.id.rv_levels, "field 'rvLevels'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_effect_date, "field 'tvEffectDate' and method 'onViewClicked'");
    target.tvEffectDate = Utils.castView(view, R.id.tv_effect_date, "field 'tvEffectDate'", TextView.class);
    tvEffectDateView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The confirm button has no field and only gets a click handler.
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
    PublishPriceInfoActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactoryName = null;
    target.rvLevels = null;
    target.tvEffectDate = null;
    target.etRemark = null;

    tvEffectDateView.setOnClickListener(null);
    tvEffectDateView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    // The parent binding is undone after this class's own cleanup.
    super.unbind();
  }
}
