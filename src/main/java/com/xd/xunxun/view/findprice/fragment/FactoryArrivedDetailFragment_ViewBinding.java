/*
 * Binds the chart and two text views of a FactoryArrivedDetailFragment from its inflated layout by
 * id, failing at once if any view is missing or of another type. unbind nulls the three fields and
 * can run only once.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.xd.xunxun.R;

public class FactoryArrivedDetailFragment_ViewBinding implements Unbinder {
  private FactoryArrivedDetailFragment target;

  public FactoryArrivedDetailFragment_ViewBinding(FactoryArrivedDetailFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error if the line_chart id is absent.
    target.chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'chart'", LineChart.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    FactoryArrivedDetailFragment target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvTotal = null;
    target.tvFactoryName = null;
  }
}
