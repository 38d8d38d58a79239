/*
 * Binds the views of TanzhangbenActivity. An image, two linear layouts, a pie chart and two line
 * charts become activity fields. Six views (the image, both layouts, the back button and the two
 * timer views) send clicks to the activity's onViewClicked. Views that are both fields and click
 * targets are looked up once and cast, while click-only views are kept just in this binding.
 * Unbind runs once: it nulls the six fields, removes the six listeners and then releases the
 * parent binding.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class TanzhangbenActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * Nulled by unbind and checked there so that a second unbind throws.
   */
  private TanzhangbenActivity target;

  /**
   * These six references are held so unbind can detach every listener, including those on views
   * the activity has no field for.
   */
  private View viewJiyibi;

  private View viewLinShouru;

  private View viewLinZhichu;

  private View viewToolbarBack;

  private View viewEndtimer;

  private View viewStarttimer;

  public TanzhangbenActivity_ViewBinding(TanzhangbenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TanzhangbenActivity_ViewBinding(TanzhangbenActivity target, View source) {
    // The parent binding binds its own views from the same root first.
    super(target, source);

    this.target = target;

    View view;
    // Looked up once, cast to ImageView for the field, and reused for the listener. A missing id
    // or a wrong view type throws here.
    view = Utils.findRequiredView(source, R.id.jiyibi, "field 'jiyibi' and method 'onViewClicked'");
    target.jiyibi = Utils.castView(view, R.id.jiyibi, "field 'jiyibi'", ImageView.class);
    viewJiyibi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout is both a field and a click target, so it follows the same look-up, cast and
    // listener pattern.
    view = Utils.findRequiredView(source, R.id.lin_shouru, "field 'lin_shouru' and method 'onViewClicked'");
    target.lin_shouru = Utils.castView(view, R.id.lin_shouru, "field 'lin_shouru'", LinearLayout.class);
    viewLinShouru = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhichu, "field 'lin_zhichu' and method 'onViewClicked'");
    target.lin_zhichu = Utils.castView(view, R.id.lin_zhichu, "field 'lin_zhichu'", LinearLayout.class);
    viewLinZhichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id, so find this chart in the layout under
    // piechart_price_index, not mChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart_price_index, "field 'mChart'", PieChart.class);
    // The two line charts differ only by the trailing 1 in both the id and the field.
    target.chartPriceIndex = Utils.findRequiredViewAsType(source, R.id.chart_price_index, "field 'chartPriceIndex'", LineChart.class);
    target.chartPriceIndex1 = Utils.findRequiredViewAsType(source, R.id.chart_price_index1, "field 'chartPriceIndex1'", LineChart.class);
    // The back button and the two timer views have no activity field and are bound for clicks
    // only.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so binding the end timer before the start timer has no effect.
    view = Utils.findRequiredView(source, R.id.endtimer, "method 'onViewClicked'");
    viewEndtimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starttimer, "method 'onViewClicked'");
    viewStarttimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TanzhangbenActivity target = this.target;
    // A repeated unbind throws here, before any cleared reference is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six view fields are nulled, including the three charts.
    target.jiyibi = null;
    target.lin_shouru = null;
    target.lin_zhichu = null;
    target.mChart = null;
    target.chartPriceIndex = null;
    target.chartPriceIndex1 = null;

    // Removing each listener breaks the views' link to the anonymous listeners that capture
    // target.
    viewJiyibi.setOnClickListener(null);
    viewJiyibi = null;
    viewLinShouru.setOnClickListener(null);
    viewLinShouru = null;
    viewLinZhichu.setOnClickListener(null);
    viewLinZhichu = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewEndtimer.setOnClickListener(null);
    viewEndtimer = null;
    viewStarttimer.setOnClickListener(null);
    viewStarttimer = null;

    // The parent binding is released last.
    super.unbind();
  }
}
