/*
 * Binds the views of PriceOtherIndustryIndexFragment's layout into its fields and sends the clicks
 * of six period buttons and the chooser text to onViewClicked. The base binding runs first, then
 * each view is found, cast, stored in a private field and given a debouncing click listener.
 * unbind clears the fragment's fields, removes each listener and finally clears the base bindings;
 * a second unbind throws.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;

public class PriceOtherIndustryIndexFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a repeated call.
   */
  private PriceOtherIndustryIndexFragment target;

  /**
   * Each of these fields is kept only so unbind can detach its listener; the fragment's own fields
   * are cleared separately.
   */
  private View view7f0a00a7;

  private View view7f0a00a1;

  private View view7f0a00af;

  private View view7f0a00a8;

  private View view7f0a00b1;

  private View view7f0a00b0;

  private View view7f0a046b;

  public PriceOtherIndustryIndexFragment_ViewBinding(PriceOtherIndustryIndexFragment target,
                                                     View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the layout has no view with this id or it is not a LineChart. The
    // quoted field name ends up in that message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'chart'", LineChart.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_one_month, "field 'btOneMonth' and method 'onViewClicked'");
    target.btOneMonth = Utils.castView(view, R.id.bt_one_month, "field 'btOneMonth'", Button.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_three_month, "field 'btThreeMonth' and method 'onViewClicked'");
    target.btThreeMonth = Utils.castView(view, R.id.bt_three_month, "field 'btThreeMonth'", Button.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_half_year, "field 'btHalfYear' and method 'onViewClicked'");
    target.btHalfYear = Utils.castView(view, R.id.bt_half_year, "field 'btHalfYear'", Button.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_one_year, "field 'btOneYear' and method 'onViewClicked'");
    target.btOneYear = Utils.castView(view, R.id.bt_one_year, "field 'btOneYear'", Button.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two_year, "field 'btTwoYear' and method 'onViewClicked'");
    target.btTwoYear = Utils.castView(view, R.id.bt_two_year, "field 'btTwoYear'", Button.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_three_year, "field 'btThreeYear' and method 'onViewClicked'");
    target.btThreeYear = Utils.castView(view, R.id.bt_three_year, "field 'btThreeYear'", Button.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chooser text is bound like the buttons but cast to TextView. Its clicks go to the same
    // onViewClicked, which opens the dialog for this id.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f0a046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read and the field nulled before any clearing, so a repeated call throws at
    // the check instead of failing part way.
    PriceOtherIndustryIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.btOneMonth = null;
    target.btThreeMonth = null;
    target.btHalfYear = null;
    target.btOneYear = null;
    target.btTwoYear = null;
    target.btThreeYear = null;
    target.tvChoose = null;

    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    // Detaching the listeners drops the anonymous listeners that hold the fragment.
    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;

    // The base unbind runs last, after every view this class bound has been released.
    super.unbind();
  }
}
