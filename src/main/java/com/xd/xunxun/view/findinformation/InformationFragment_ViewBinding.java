/*
 * Binds the views of an InformationFragment's layout into its fields with Butter Knife and wires
 * the clickable ones to the fragment's single onViewClicked handler. The constructor first lets
 * LoadDataMvpFragment_ViewBinding bind the inherited views, then looks up each view by id, casts
 * it and stores it on the target; for the six clickable views it also keeps its own reference so
 * unbind can detach the listener later. unbind reverses this by clearing the target fields and
 * listeners, then hands off to the parent binding.
 */
package com.xd.xunxun.view.findinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class InformationFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private InformationFragment target;

  /**
   * Holds the jiyibi view only so unbind can remove its click listener; the other view fields
   * below do the same for starttimer, endtimer, iv_profile, lin_shouru and lin_zhichu.
   */
  private View view7f0a0259;

  private View view7f0a0393;

  private View view7f0a014d;

  private View view7f0a0248;

  private View view7f0a0275;

  private View view7f0a0276;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the layout lacks the
    // id or the view has another type, so a layout change that drops one of these views fails at
    // binding time rather than later.
    target.chartPriceIndex = Utils.findRequiredViewAsType(source, R.id.chart_price_index, "field 'chartPriceIndex'", LineChart.class);
    target.chartPriceIndex1 = Utils.findRequiredViewAsType(source, R.id.chart_price_index1, "field 'chartPriceIndex1'", LineChart.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart_price_index, "field 'mChart'", PieChart.class);
    View view;
    // Lookup and cast are split so the raw View can be stored on the field and also kept in
    // view7f0a0259 for later listener removal.
    view = Utils.findRequiredView(source, R.id.jiyibi, "field 'jiyibi' and method 'onViewClicked'");
    target.jiyibi = Utils.castView(view, R.id.jiyibi, "field 'jiyibi'", ImageView.class);
    view7f0a0259 = view;
    // Every clickable view forwards to the same onViewClicked(v), so the fragment must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zongshouru = Utils.findRequiredViewAsType(source, R.id.zongshouru, "field 'zongshouru'", TextView.class);
    target.zongzhichu = Utils.findRequiredViewAsType(source, R.id.zongzhichu, "field 'zongzhichu'", TextView.class);
    target.huishouliang = Utils.findRequiredViewAsType(source, R.id.huishouliang, "field 'huishouliang'", TextView.class);
    target.jiantanpaifang = Utils.findRequiredViewAsType(source, R.id.jiantanpaifang, "field 'jiantanpaifang'", TextView.class);
    target.jilushu = Utils.findRequiredViewAsType(source, R.id.jilushu, "field 'jilushu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.starttimer, "field 'starttimer' and method 'onViewClicked'");
    target.starttimer = Utils.castView(view, R.id.starttimer, "field 'starttimer'", TextView.class);
    view7f0a0393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtimer, "field 'endtimer' and method 'onViewClicked'");
    target.endtimer = Utils.castView(view, R.id.endtimer, "field 'endtimer'", TextView.class);
    view7f0a014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'onViewClicked'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanwushuju = Utils.findRequiredViewAsType(source, R.id.zanwushuju, "field 'zanwushuju'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_shouru, "field 'lin_shouru' and method 'onViewClicked'");
    target.lin_shouru = Utils.castView(view, R.id.lin_shouru, "field 'lin_shouru'", LinearLayout.class);
    view7f0a0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhichu, "field 'lin_zhichu' and method 'onViewClicked'");
    target.lin_zhichu = Utils.castView(view, R.id.lin_zhichu, "field 'lin_zhichu'", LinearLayout.class);
    view7f0a0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.chartPriceIndex = null;
    target.chartPriceIndex1 = null;
    target.mChart = null;
    target.jiyibi = null;
    target.zongshouru = null;
    target.zongzhichu = null;
    target.huishouliang = null;
    target.jiantanpaifang = null;
    target.jilushu = null;
    target.starttimer = null;
    target.endtimer = null;
    target.recy = null;
    target.iv_profile = null;
    target.zanwushuju = null;
    target.lin_shouru = null;
    target.lin_zhichu = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture
    // target.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a0393.setOnClickListener(null);
    view7f0a0393 = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;

    // Parent bindings are released last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
