/*
 * Shows a line chart of price index series for one industry, with six period buttons and a chooser
 * for a narrower category. The factory stores the industry in the arguments, and initialize reads
 * it back and pushes the industry, period and goods level into the presenter. Clicks, EventBus
 * category events and the chooser dialog update that presenter state and call refreshData. The
 * presenter answers through setPriceChartDate, which maps each y series onto the shared x labels
 * and draws them.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.PriceIndexResultEntity;
import com.xd.xunxun.event.IndexCategoryChooseEvent;
import com.xd.xunxun.view.findprice.impl.PriceOtherIndustryIndexViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceOtherIndustryIndexPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * handleCategoryChoose receives IndexCategoryChooseEvent posts while the fragment is registered on
 * EventBus.
 */
@BaseFragment.BindEventBus
public class PriceOtherIndustryIndexFragment extends LoadDataPagerFragment<PirceOtherIndustryIndexPresenter> implements PriceOtherIndustryIndexViewImpl {

  @BindView(R.id.line_chart)
  LineChart chart;
  @BindView(R.id.bt_one_month)
  Button btOneMonth;
  @BindView(R.id.bt_three_month)
  Button btThreeMonth;
  @BindView(R.id.bt_half_year)
  Button btHalfYear;
  @BindView(R.id.bt_one_year)
  Button btOneYear;
  @BindView(R.id.bt_two_year)
  Button btTwoYear;
  @BindView(R.id.bt_three_year)
  Button btThreeYear;
  @BindView(R.id.tv_choose)
  TextView tvChoose;

  /**
   * Read from the arguments in initialize and replaced by each category event. It is passed to the
   * presenter before every refresh except the chooser path.
   */
  private String currentIndustry;

  private static final String KEY_INDUSTRY = "key_industry";

  /**
   * Period choices are string month counts, sent unchanged to the presenter through setDateSelect.
   */
  private static final String ONE_MONTH = "1";
  private static final String THREE_MONTH = "3";
  private static final String HALF_YEAR = "6";
  private static final String ONE_YEAR = "12";
  private static final String TWO_YEAR = "24";
  private static final String THERE_YEAR = "36";

  /**
   * Starts at one month, which matches the button setupView marks as selected.
   */
  private String dateSelect = ONE_MONTH;
  private String goodsLevel = "";

  /**
   * The fragment must be created here. initialize reads its arguments without a null check, so a
   * bare constructor would fail there.
   */
  public static Fragment getCallFragment(String industry) {
    PriceOtherIndustryIndexFragment fragment = new PriceOtherIndustryIndexFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_INDUSTRY, industry);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void setupView() {
    btOneMonth.setSelected(true);
    initChart();

  }

  @Override
  protected void initialize() {
    // Needs tvChoose bound and the presenter injected. No refresh is started here; only the
    // presenter's state is set.
    currentIndustry = getArguments().getString(KEY_INDUSTRY);
    // Only the exact value "00001" hides the chooser. Any other value, including null, leaves it
    // visible.
    tvChoose.setVisibility("00001".equals(currentIndustry) ? View.GONE : View.VISIBLE);
    presenter.setIndustry(currentIndustry);
    presenter.setDateSelect(dateSelect);
    presenter.setGoodLevel(goodsLevel);
  }

  @OnClick({R.id.bt_one_month, R.id.bt_three_month, R.id.bt_half_year, R.id.bt_one_year, R.id.bt_two_year, R.id.bt_three_year, R.id.tv_choose})
  public void onViewClicked(View view) {
    // Each period case selects one button and clears the other five, so exactly one period button
    // is selected. It then falls through to the shared refresh below.
    switch (view.getId()) {
      case R.id.bt_one_month:
        btOneMonth.setSelected(true);
        btThreeMonth.setSelected(false);
        btHalfYear.setSelected(false);
        btOneYear.setSelected(false);
        btTwoYear.setSelected(false);
        btThreeYear.setSelected(false);
        dateSelect = ONE_MONTH;
        break;
      case R.id.bt_three_month:
        btOneMonth.setSelected(false);
        btThreeMonth.setSelected(true);
        btHalfYear.setSelected(false);
        btOneYear.setSelected(false);
        btTwoYear.setSelected(false);
        btThreeYear.setSelected(false);
        dateSelect = THREE_MONTH;
        break;
      case R.id.bt_half_year:
        btOneMonth.setSelected(false);
        btThreeMonth.setSelected(false);
        btHalfYear.setSelected(true);
        btOneYear.setSelected(false);
        btTwoYear.setSelected(false);
        btThreeYear.setSelected(false);
        dateSelect = HALF_YEAR;
        break;
      case R.id.bt_one_year:
        btOneMonth.setSelected(false);
        btThreeMonth.setSelected(false);
        btHalfYear.setSelected(false);
        btOneYear.setSelected(true);
        btTwoYear.setSelected(false);
        btThreeYear.setSelected(false);
        dateSelect = ONE_YEAR;
        break;
      case R.id.bt_two_year:
        btOneMonth.setSelected(false);
        btThreeMonth.setSelected(false);
        btHalfYear.setSelected(false);
        btOneYear.setSelected(false);
        btTwoYear.setSelected(true);
        btThreeYear.setSelected(false);
        dateSelect = TWO_YEAR;
        break;
      case R.id.bt_three_year:
        btOneMonth.setSelected(false);
        btThreeMonth.setSelected(false);
        btHalfYear.setSelected(false);
        btOneYear.setSelected(false);
        btTwoYear.setSelected(false);
        btThreeYear.setSelected(true);
        dateSelect = THERE_YEAR;
        break;
      case R.id.tv_choose:
        // The dialog lambda's goodsLevel parameter shadows the field. The chosen level goes
        // straight to the presenter, and the refresh runs only once a choice is made.
        navigationController.showChooseIndexDialog(getChildFragmentManager(), currentIndustry, "", (trimIndustry, midIndustry, smallIndustry, goodsLevel) -> {
          tvChoose.setText(midIndustry + "/" + smallIndustry + "/" + goodsLevel);
          presenter.setGoodLevel(goodsLevel);
          presenter.refreshData();
        });

        // Returning here skips the shared tail, so opening the chooser alone does not refresh. The
        // callback relies on the presenter still holding the industry and period from earlier
        // calls.
        return;
    }
    // The industry and period are sent again before every refresh, so the presenter always uses
    // the latest values.
    presenter.setIndustry(currentIndustry);
    presenter.setDateSelect(dateSelect);
    presenter.refreshData();
  }

  @Subscribe
  public void handleCategoryChoose(IndexCategoryChooseEvent event) {
    // The period and goods level already held are kept, so only the industry changes before the
    // refresh.
    currentIndustry = event.getIndustry();
    presenter.setIndustry(currentIndustry);
    presenter.setDateSelect(dateSelect);
    presenter.refreshData();
  }


  /**
   * Sets up a static chart with no legend, description, right axis or zooming. Data arrives later
   * through setPriceChartDate.
   */
  public void initChart() {
    chart.getDescription().setEnabled(false);
    chart.setNoDataText("暂无数据");
    chart.setDrawGridBackground(false);
    chart.setScaleEnabled(false);
    chart.getAxisRight().setEnabled(false);
    chart.getLegend().setEnabled(false);
    // The negative left offset and the 15f x-offset on the left axis below work together to place
    // the y labels relative to the plot's left edge.
    chart.setExtraLeftOffset(-15f);

    XAxis xAxis = chart.getXAxis();
    xAxis.setDrawAxisLine(false);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    //字颜色
    xAxis.setTextColor(Color.GRAY);
    //字体大小
    xAxis.setTextSize(9f);
    xAxis.setGridColor(Color.GRAY);
    xAxis.setDrawGridLines(false);
    // Granularity 1 keeps x labels on whole values, which the formatter below maps to list
    // indices.
    xAxis.setLabelCount(5, false);
    xAxis.setGranularity(1f);
    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setDrawAxisLine(false);
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setDrawGridLines(true);
    leftAxis.enableGridDashedLine(10f, 10f, 0f);
    leftAxis.setTextColor(Color.GRAY);
    leftAxis.setTextSize(12f);
    leftAxis.setXOffset(15f);
  }

  @Override
  public void setPriceChartDate(PriceIndexResultEntity.PriceIndexResultEntityBody data) {
    List<String> xdate = data.getXData();
    // An empty or null x list or y list shows the error state and leaves any earlier chart data
    // untouched.
    if (CollectionUtils.isEmpty(xdate)) {
      Log.d("master-recycler", "chart data is empty !");
      showError("暂无数据");
      return;
    }
    if (CollectionUtils.isEmpty(data.getYData())) {
      Log.d("master-recycler", "chart data is empty !");
      showError("暂无数据");
      return;
    }

    //x轴坐标
    chart.getXAxis().setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // The float is truncated to an index. For example, 2.0 gives xdate.get(2), while -1 or
        // xdate.size() gives an empty label.
        int index = (int) value;
        if (index >= 0 && index < xdate.size()) {
          return xdate.get(index);
        } else {
          return "";
        }
      }
    });
    //创建折线的颜色集合
    int[] colors = new int[3];
    // These hold colour resource ids, not colours; ContextCompat resolves them below, which needs
    // the fragment to be attached to an activity.
    colors[0] = R.color.index_level1;
    colors[1] = R.color.index_level2;
    colors[2] = R.color.index_level3;

    List<List<Double>> ydate = data.getYData();
    List<ILineDataSet> lineDataSetList = new ArrayList<>();

    int index = 0;
    for (List<Double> list : ydate) {
      // Every series must have one value per x label. On the first mismatch the method returns
      // before setData, so no series from this response is shown.
      if (xdate.size() != list.size())
        return;
      List<Entry> lineDate = new ArrayList<>();

      for (int i = 0; i < list.size(); i++) {
        // The x value is the position in the list, matching the index the x formatter uses.
        lineDate.add(new Entry(i, list.get(i).floatValue()));
      }
      LineDataSet set = new LineDataSet(lineDate, "");
      // Colours repeat every three series. For example, series 0, 1, 2 and 3 get level1, level2,
      // level3 and level1.
      set.setColor(ContextCompat.getColor(getActivity(), colors[index++ % colors.length]));
      set.setLineWidth(1f);
      set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
      set.setDrawCircles(false);
      set.setDrawValues(false);
      set.setHighlightEnabled(false);
      lineDataSetList.add(set);
    }

    // Replaces the whole chart data; invalidate forces the redraw.
    LineData lineData = new LineData(lineDataSetList);
    chart.setData(lineData);
    chart.invalidate();

  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_price_other_industry_index;
  }

}
