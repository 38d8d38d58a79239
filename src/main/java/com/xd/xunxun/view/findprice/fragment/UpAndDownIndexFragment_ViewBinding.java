/*
 * A ButterKnife binding for UpAndDownIndexFragment that lets the parent binding bind its views
 * first and then looks up the chart, summary view and two text views. unbind clears these four
 * fields before letting the parent clear its own.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;
import com.xd.xunxun.view.widget.UpDownIndexView;

public class UpAndDownIndexFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private UpAndDownIndexFragment target;

  @UiThread
  public UpAndDownIndexFragment_ViewBinding(UpAndDownIndexFragment target, View source) {
    // The parent binding runs first, so the views declared in LoadDataMvpFragment are already
    // bound.
    super(target, source);

    this.target = target;

    // Each lookup is required and throws if the id or type does not match the layout.
    target.chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'chart'", BarChart.class);
    target.upDownIndexView = Utils.findRequiredViewAsType(source, R.id.upDownIndexView, "field 'upDownIndexView'", UpDownIndexView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    UpAndDownIndexFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.upDownIndexView = null;
    target.tvTime = null;
    target.tvUnit = null;

    // The parent's fields are released last, after this level's fields.
    super.unbind();
  }
}
