/*
 * Displays industry price-change statistics: summary counts of rising, falling and unchanged
 * items, a date, and a seven-bar chart of counts per change band, where tapping a bar opens the
 * detail list for that band. The industry comes from the arguments in initialize or from an
 * IndexCategoryChooseEvent, and in both cases it is stored in currentIndustry, used to pick the
 * unit label, and passed to the presenter before loading. The presenter returns results through
 * setIndustryUpAndDownCount, which fills the summary view and either builds the chart data on
 * first load or replaces the values in the existing data set.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.core.entity.result.IndustryUpAndDownCountResultEntity;
import com.xd.xunxun.event.IndexCategoryChooseEvent;
import com.xd.xunxun.view.findprice.impl.UpAndDownIndexViewImpl;
import com.xd.xunxun.view.findprice.presenter.UpAndDownIndexPresenter;
import com.xd.xunxun.view.widget.UpDownIndexView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class UpAndDownIndexFragment extends LoadDataMvpFragment<UpAndDownIndexPresenter>
        implements UpAndDownIndexViewImpl, OnChartValueSelectedListener {

    private static final String KEY_INDUSTRY = "key_industry";
    @BindView(R.id.line_chart)
    BarChart chart;
    @BindView(R.id.upDownIndexView)
    UpDownIndexView upDownIndexView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Read by the unit label and by bar-tap navigation, so an event that changes it also changes
     * where later taps lead.
     */
    private String currentIndustry;

    public static UpAndDownIndexFragment getCallFragment(String industry) {
        UpAndDownIndexFragment upAndDownIndexFragment = new UpAndDownIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INDUSTRY, industry);
        upAndDownIndexFragment.setArguments(bundle);
        return upAndDownIndexFragment;
    }

    @Override
    protected void setupView() {

        initChart();
    }

    /**
     * The presenter is given the new industry before refreshData, so the reload queries that
     * industry.
     */
    @Subscribe()
    public void handleCategoryChoose(IndexCategoryChooseEvent indexCategoryChooseEvent) {
        currentIndustry = indexCategoryChooseEvent.getIndustry();
        dynamicDisplay();

        presenter.setCurrentIndustry(indexCategoryChooseEvent.getIndustry());
        presenter.refreshData();
    }

    private void dynamicDisplay() {
        // The code "00001" selects the first unit label; any other code, including null, selects
        // the second.
        if ("00001".equals(currentIndustry)) {
            tvUnit.setText("单位:家");
        } else {
            tvUnit.setText("单位:地区");
        }
    }

    private void initChart() {

        // The anonymous listener set below replaces this one, so bar taps are handled there.
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setNoDataText("暂无数据");
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);


        // MPAndroidChart draws value labels only while fewer entries than this are visible, so all
        // seven bar values are shown.
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        // With dragging and scaling off, all seven bars stay fixed in view and the x indices stay
        // 0–6.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x is the bar's position in the result list (0–6), so tapping the fourth bar
                // passes "3".
                int x = (int) ((BarEntry) e).getX();

                // 跳转到涨跌列表页
                navigationController.toPriceDetails(getActivity(), x + "", currentIndustry);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 puts labels only on whole indices, which the formatter below needs
        // because it casts the value to an array index.
        xAxis.setGranularity(1f);

        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                // The labels mirror around "0", so indices 0–2 and 4–6 share text and only the bar
                // colour tells the two sides apart. For example, value 2.0 gives "10-50", and a
                // value outside 0–6 would index past the array.
                String[] labels = new String[]{">100", "50-100", "10-50", "0", "10-50", "50-100", ">100"};
                return labels[(int) value];
            }

        });


        // Both y axes are hidden, and each bar's value is printed above it instead.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);


        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    @Override
    protected void initialize() {

        // Without an industry argument nothing loads, and only a category event can start a load.
        currentIndustry = getArguments().getString(KEY_INDUSTRY);
        if (currentIndustry == null) {
            return;
        }
        dynamicDisplay();
        presenter.setCurrentIndustry(currentIndustry);
        presenter.initialize();

    }

    @Override
    public void setIndustryUpAndDownCount(IndustryUpAndDownCountResultEntity.IndustryUpAndDownCountResultBody industryUpAndDownList) {

        List<IndustryUpAndDownCountResultEntity.IndustryUpAndDownCountResult> list = industryUpAndDownList.getUpAndDownList();
        // The summary is updated only when all three counts are non-empty, and Integer.valueOf
        // throws NumberFormatException on non-numeric text.
        if (!TextUtils.isEmpty(industryUpAndDownList.getUpCount())  && !TextUtils.isEmpty(industryUpAndDownList.getDownCount()) &&
                !TextUtils.isEmpty(industryUpAndDownList.getUnDifCount())){
            upDownIndexView.setData(Integer.valueOf(industryUpAndDownList.getUpCount()), Integer.valueOf(industryUpAndDownList.getDownCount()),
                    Integer.valueOf(industryUpAndDownList.getUnDifCount()));
        }
        // The date is set even when the bar list is rejected below.
        tvTime.setText(industryUpAndDownList.getCurrentDate());

        // Exactly seven entries are required to match the seven axis labels, and any other size
        // leaves the chart as it was.
        if (list == null || list.size() != 7) {
            Log.d("master-recycler", "industry up and down count error ! not equles 9 ! ");
            return;
        }
        ArrayList<BarEntry> yValue = new ArrayList<>();

        List<Integer> colors = new ArrayList<>();

        int green = ContextCompat.getColor(getActivity(), R.color.index_green);
        int red = ContextCompat.getColor(getActivity(), R.color.index_red);
        int gray = ContextCompat.getColor(getActivity(), R.color.index_gray);
        int index = 0;
        for (IndustryUpAndDownCountResultEntity.IndustryUpAndDownCountResult industryUpAndDownCount : list) {
            // The x value is the list position, so the server's list order decides which band each
            // bar sits under.
            BarEntry barEntry = new BarEntry(index, industryUpAndDownCount.getCount());

            int color = -1;

            // The flag maps through an intermediate code to a colour: "0" becomes green, "1"
            // becomes red, "2" becomes gray, and any other flag stays -1, which falls to gray.
            switch (industryUpAndDownCount.getFlag()) {
                case "0": // 绿色
                    color = 1;
                    break;
                case "1": // 红色
                    color = 0;
                    break;
                case "2": // 灰色
                    color = 2;
                    break;
            }
            int cc = gray;
            switch (color) {
                case 0:
                    cc = red;
                    break;
                case 1:
                    cc = green;
                    break;

            }
            yValue.add(barEntry);
            colors.add(cc);
            index++;
        }


        // On later loads, the existing data set has its values and colours replaced, and both
        // notify calls are needed so the data and the chart recompute their bounds.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // 刷新
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yValue);
            set1.setColors(colors);
            // Each value label is drawn in its bar's colour, in the same order.
            set1.setValueTextColors(colors);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {

            // The label is null because the legend is disabled.
            BarDataSet dataSet = new BarDataSet(yValue, null);

            dataSet.setDrawIcons(false);

            dataSet.setColors(colors);
            dataSet.setValueTextColors(colors);

            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    // Drops the decimal part, so a count of 12.0 is shown as "12".
                    return (int) value + "";
                }
            });

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // A bar width of 0.6 of one x unit leaves a gap between neighbouring bars.
            data.setBarWidth(0.6f);
            chart.setData(data);
            chart.invalidate();
        }


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_up_down_index;
    }

    /**
     * This is required by OnChartValueSelectedListener, but the chart calls the anonymous listener
     * from initChart instead.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
