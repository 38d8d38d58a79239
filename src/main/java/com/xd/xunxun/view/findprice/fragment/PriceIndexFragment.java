/*
 * Draws a price index line chart for one industry, filtered by goods level and time span. The
 * filter state lives in currentIndustry, dateSelect and goodsLevel. initialize sets them from the
 * arguments and the defaults, while button clicks and IndexCategoryChooseEvent change them, and
 * each change is pushed into the presenter before refreshData. The presenter answers through
 * setPriceChartDate, which checks both axes, turns each y series into entries indexed by x
 * position, colours the series by the selected level and replaces the chart data. setupView marks
 * the default buttons and configures the chart.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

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
import com.xd.xunxun.view.findprice.impl.PriceIndexViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceIndexPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class PriceIndexFragment extends LoadDataPagerFragment<PirceIndexPresenter> implements PriceIndexViewImpl {

    /**
     * Argument key under which getCallFragment stores the industry and initialize reads it back.
     */
    private static final String KEY_INDUSTRY = "key_industry";
    /**
     * Span values passed to the presenter as dateSelect. They follow their constant names as month
     * counts: 1, 3, 6, 12, 24, 36.
     */
    private static final String ONE_MONTH = "1";
    private static final String THREE_MONTH = "3";
    private static final String HALF_YEAR = "6";
    private static final String ONE_YEAR = "12";
    private static final String TWO_YEAR = "24";
    private static final String THERE_YEAR = "36";
    /**
     * Level strings passed to the presenter as the goods level. setPriceChartDate also switches on
     * them to pick a line colour.
     */
    private static final String LEVEL_A = "A级";
    private static final String LEVEL_B = "B级";
    private static final String LEVEL_C = "C级";

    @BindView(R.id.bt_level)
    Button btLevel;
    @BindView(R.id.bt_level2)
    Button btLevel2;
    @BindView(R.id.bt_level3)
    Button btLevel3;
    @BindView(R.id.bt_one_month)
    Button btOneMonth;
    @BindView(R.id.bt_three_month)
    Button btThreeMonth;
    @BindView(R.id.bt_half_year)
    Button btHalfYear;
    @BindView(R.id.bt_two_year)
    Button btTwoYear;
    @BindView(R.id.bt_one_year)
    Button btOneYear;
    @BindView(R.id.bt_three_year)
    Button btThreeYear;
    @BindView(R.id.line_chart)
    LineChart chart;

    private String currentIndustry;
    /**
     * These defaults match the buttons selected in setupView: one month and the first level.
     */
    private String dateSelect = ONE_MONTH;
    private String goodsLevel = LEVEL_A;

    public static Fragment getCallFragment(String industry) {
        PriceIndexFragment fragment = new PriceIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INDUSTRY,industry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupView() {
        btOneMonth.setSelected(true);
        btLevel.setSelected(true);
        initChart();
    }

    @Override
    protected void initialize() {
        // The fragment must be created through getCallFragment; otherwise getArguments returns
        // null and this line throws.
        currentIndustry = getArguments().getString(KEY_INDUSTRY);
        presenter.setIndustry(currentIndustry);
        presenter.setDateSelect(dateSelect);
        presenter.setGoodLevel(goodsLevel);
        presenter.initialize();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_index;
    }

    /**
     * Each button clears the other buttons in its own group, so exactly one level button and one
     * span button stay selected. A click in one group leaves the other group's value unchanged.
     */
    @OnClick({R.id.bt_level, R.id.bt_level2, R.id.bt_level3, R.id.bt_one_month, R.id.bt_three_month, R.id.bt_half_year, R.id.bt_two_year, R.id.bt_one_year, R.id.bt_three_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_level:
                goodsLevel = LEVEL_A;
                btLevel.setSelected(true);
                btLevel2.setSelected(false);
                btLevel3.setSelected(false);
                break;
            case R.id.bt_level2:
                goodsLevel = LEVEL_B;
                btLevel.setSelected(false);
                btLevel2.setSelected(true);
                btLevel3.setSelected(false);
                break;
            case R.id.bt_level3:
                goodsLevel = LEVEL_C;
                btLevel.setSelected(false);
                btLevel2.setSelected(false);
                btLevel3.setSelected(true);
                break;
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
        }
        // All three filters are sent again after any click. The chart is cleared so the old lines
        // disappear while the new data loads.
        presenter.setIndustry(currentIndustry);
        presenter.setDateSelect(dateSelect);
        presenter.setGoodLevel(goodsLevel);
        chart.clear();
        presenter.refreshData();

    }

    @Subscribe
    public void handleCategoryChoose(IndexCategoryChooseEvent event){
        // A category event changes only the industry. Unlike a button click, it does not send the
        // goods level again or clear the chart, and it is not limited to a visible fragment.
        currentIndustry = event.getIndustry();
        presenter.setIndustry(currentIndustry);
        presenter.setDateSelect(dateSelect);
        presenter.refreshData();
    }

    /**
     * 初始化图表
     */
    public void initChart(){
        // Hides the description, the legend and the right axis, and turns off zoom, so only the
        // left y axis and the bottom x axis remain.
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.setExtraRightOffset(30);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(9);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(false);
        // Forces exactly four x labels spread evenly across the range. Their positions can fall
        // between data points, so the formatter truncates each position to an index.
        xAxis.setLabelCount(4,true);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(10f,10f,0f);
        yAxis.setTextColor(Color.GRAY);
        yAxis.setTextSize(12);
    }

    @Override
    public void setPriceChartDate(PriceIndexResultEntity.PriceIndexResultEntityBody body) {
        final List<String> xDate = body.getXData();
        // If either axis is empty, an error is shown and the chart is left as it was.
        if (CollectionUtils.isEmpty(xDate)){
            Log.d("master-recycler","chart data is empty !");
            showError("暂无数据");
            return;
        }
        if (CollectionUtils.isEmpty(body.getYData())) {
            Log.d("master-recycler","chart data is empty !");
            showError("暂无数据");
            return;
        }

        // Maps an x position to its date label by truncating it to an int. With three dates, 1.7
        // becomes index 1 and shows the second date, and 3.0 is out of range and shows an empty
        // string.
        chart.getXAxis().setValueFormatter(new ValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                int valueInt = (int) value;
                if (valueInt >= 0 && valueInt < xDate.size()){
                    return xDate.get(valueInt);
                }
                return "";
            }
        });

        // One colour resource per level, in level order.
        int[] colItems = new int[]{R.color.index_level1,R.color.index_level2,R.color.index_level3};
        int colItemIndex = 0;

        List<List<Double>> yDate = body.getYData();

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        ArrayList<Entry> values;
        for (List<Double> dataList : yDate) {
            // If any series has a different length from the x data, the method returns before
            // setData. Series already built are discarded, and the chart keeps its previous state,
            // which is empty after a button click.
            if (xDate.size() != dataList.size()) {
                return;
            }
            values = new ArrayList<>();
            // The entry x is the index i, so positions 0..n-1 line up with the xDate indices used
            // by the formatter.
            for (int i = 0; i < dataList.size(); i++) {
                values.add(new Entry(i, dataList.get(i).floatValue()));
            }

            LineDataSet lineDataSet = new LineDataSet(values, "");
            // The colour follows the level selected when the response arrives, not the series
            // index, so every series in one response gets the same colour.
            switch (goodsLevel){
                case LEVEL_A:
                    colItemIndex = 0;
                    break;
                case LEVEL_B:
                    colItemIndex = 1;
                    break;
                case LEVEL_C:
                    colItemIndex = 2;
                    break;
            }
            int colItem = colItems[colItemIndex];
            lineDataSet.setColor(ContextCompat.getColor(getActivity(),colItem));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightEnabled(false);
            iLineDataSets.add(lineDataSet);
        }

        // Replaces any earlier chart data; invalidate then redraws the chart with the new lines.
        LineData lineData = new LineData(iLineDataSets);
        chart.setData(lineData);
        chart.invalidate();

    }
}
