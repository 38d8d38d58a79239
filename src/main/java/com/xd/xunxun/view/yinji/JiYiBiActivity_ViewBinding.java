/*
 * Looks up the record-entry screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on the date text, the back button and the save button to the activity's
 * single onViewClicked handler. The constructor does all the binding, and unbind undoes it exactly
 * once. The one-argument constructor searches the window's decor view, so the layout must already
 * be inflated there, or the required lookups throw.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class JiYiBiActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the guard that makes a second unbind throw.
   */
  private JiYiBiActivity target;

  /**
   * The binding keeps its own reference so unbind can still remove the listener after it has
   * nulled the activity's field.
   */
  private View viewTvBizTime;

  private View viewToolbarBack;

  private View viewBtSave;

  public JiYiBiActivity_ViewBinding(JiYiBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiYiBiActivity_ViewBinding(JiYiBiActivity target, View source) {
    // The parent binding binds its own views first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    target.rbZhichu = Utils.findRequiredViewAsType(source, R.id.rb_zhichu, "field 'rbZhichu'", RadioButton.class);
    target.rbShouru = Utils.findRequiredViewAsType(source, R.id.rb_shouru, "field 'rbShouru'", RadioButton.class);
    // The date text is both a field and a click target, so it is fetched once as a plain View and
    // then cast. The same reference then carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_biz_time, "field 'tvBizTime' and method 'onViewClicked'");
    target.tvBizTime = Utils.castView(view, R.id.tv_biz_time, "field 'tvBizTime'", TextView.class);
    viewTvBizTime = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCatalog = Utils.findRequiredViewAsType(source, R.id.ll_catalog, "field 'llCatalog'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The back and save buttons have no activity field. Only the listener is kept, through this
    // binding's reference.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiYiBiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbZhichu = null;
    target.rbShouru = null;
    target.tvBizTime = null;
    target.llCatalog = null;
    target.etRemark = null;

    // Removing the listeners breaks the views' link to the anonymous listeners, which capture
    // target.
    viewTvBizTime.setOnClickListener(null);
    viewTvBizTime = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
