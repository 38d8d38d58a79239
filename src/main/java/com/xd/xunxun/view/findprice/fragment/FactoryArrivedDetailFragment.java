/*
 * Shows one factory's arrival record as a line chart with a daily total. A parent builds the
 * fragment with getCallFragment, which stores the record in the arguments, and setupView reads it
 * back. setupView then styles the chart through initChart, fills the name and total labels, and
 * plots the data. setChartData draws vehicleNum as a dashed red limit line on the left axis and
 * plots YData against list indexes, with XData supplying the bottom labels. It stops early when
 * either list is empty or when their sizes differ.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class FactoryArrivedDetailFragment extends BaseFragment {

    /**
     * Argument key used both by getCallFragment to store the Parcelable record and by setupView to
     * read it back.
     */
    public static final String EXTRA_DATA = "extra_data";
    @BindView(R.id.line_chart)
    LineChart chart;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;

    private FactoryArrivedResultEntity.FactoryArrived factoryArrivedData;
    /**
     * Daily vehicle count kept as text; setupView uses it for the total label and setChartData for
     * the limit line.
     */
    private String vehicleNum;

    /**
     * Passing the record through arguments rather than a field keeps it available when Android
     * re-creates the fragment.
     */
    public static Fragment getCallFragment(FactoryArrivedResultEntity.FactoryArrived factoryArrived) {
        Fragment fragment = new FactoryArrivedDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DATA, factoryArrived);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupView() {
        // getArguments() is non-null only when the fragment was built through getCallFragment; the
        // record read here may still be null.
        factoryArrivedData = getArguments().getParcelable(EXTRA_DATA);

        // initChart runs after the record is read, because it sets the X label count from XData.
        initChart();
        if (factoryArrivedData != null) {
            tvFactoryName.setText(factoryArrivedData.getFname());
            vehicleNum = factoryArrivedData.getVehicleNum();
            // A null or empty count hides the total label instead of showing a blank number.
            if (StringUtils.isNotEmpty(vehicleNum)) {
                String strTotal = String.format("用纸量:%1s车/天", vehicleNum);
                tvTotal.setText(strTotal);
            } else {
                tvTotal.setVisibility(View.GONE);
            }

            setChartData();
        }
    }

    private void setChartData() {
        if (StringUtils.isNotEmpty(vehicleNum)) {
            // vehicleNum must parse as a float; for example, "12" draws the line at y = 12. The
            // line is added before the emptiness checks, so it stays on the axis even when no
            // points get plotted.
            LimitLine llYellow = new LimitLine(Float.valueOf(vehicleNum), "");
            llYellow.setLineWidth(0.5f);
            llYellow.setLineColor(Color.RED);
            llYellow.enableDashedLine(10f, 10f, 0f);//设置限制线为虚线
            llYellow.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            llYellow.setTextSize(10f);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.addLimitLine(llYellow); // 添加到Y轴上
        }


        List<String> xdate = factoryArrivedData.getXData();
        // Each list is checked on its own; if either is empty, the chart keeps its no-data text
        // and a toast is shown.
        if (CollectionUtils.isEmpty(xdate)) {
            Log.d("master-recycler", "chart data is empty !");
            showToastMessage("暂无数据");
            return;
        }
        if (CollectionUtils.isEmpty(factoryArrivedData.getYData())) {
            Log.d("master-recycler", "chart data is empty !");
            showToastMessage("暂无数据");
            return;
        }
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are entry indexes, so truncating 2.0 to 2 picks xdate index 2; a
                // value outside the list gets an empty label.
                int posi = (int) value;
                if (posi < 0 || posi >= xdate.size()) return "";
                else {
                    // Each label needs at least three slash-separated parts; "a/b/c" is shown as
                    // "b/c", and the first part is dropped.
                    String[] split = xdate.get(posi).split("/");
                    return split[1] + "/" + split[2];
                }
            }
        });
        List<Double> yData = factoryArrivedData.getYData();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // A length mismatch returns with no plot and no toast, because each y value is paired with
        // the x label at the same index.
        if (xdate.size() != yData.size()) return;
        List<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < yData.size(); i++) {
            // X is the list index, which is exactly what the axis formatter above looks up in
            // xdate.
            entries.add(new Entry(i , yData.get(i).floatValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(getActivity(), R.color.index_green));
        dataSet.setLineWidth(1f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(true);//设置有圆点
        dataSet.setValueTextSize(12f);
        dataSet.setDrawValues(true);//设置是否显示坐标点的y值
        dataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.index_green));
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point labels truncate toward zero, so 3.7 is shown as "3".
                return String.valueOf((int) value);
            }
        });
        dataSet.setHighlightEnabled(false);//点击后，数据点不高亮虚线
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * Only sets styling and adds no data; setupView calls it before setChartData so the axes are
     * ready when data arrives.
     */
    public void initChart() {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        //  禁止手势缩放，隐藏右边Y轴
        chart.setScaleEnabled(false);
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        //  隐藏下面的小图标
        Legend mLegend = chart.getLegend();
        mLegend.setEnabled(false);
        // Pulls the plot area left; this works together with the 15f X offset given to the
        // left-axis labels below.
        chart.setExtraLeftOffset(-15f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴的位置
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(9f);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(false);
        if (factoryArrivedData != null && factoryArrivedData.getXData() != null) {
            // With force set to true, exactly one label is drawn for each XData item at even
            // spacing; for example, seven items give seven labels.
            xAxis.setLabelCount(factoryArrivedData.getXData().size(), true); // 最后一个参数表示label将会均匀绘制
        }

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);// 设置Y轴的位置
        //  设置该组分割线为虚线
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(10f, 10f, 0.0f);
        axisLeft.setTextColor(Color.GRAY);
        axisLeft.setTextSize(12f);
        axisLeft.setXOffset(15f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis ticks are shown as whole numbers, truncated the same way as the point
                // labels.
                return String.valueOf((int) value);
            }
        });
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_factory_arrived_detail;
    }
}
