/*
 * Applies a fixed look to an MPAndroidChart line chart and loads one smoothed line of entries into
 * it. setChartData reuses the chart's first data set when data already exists, changing only its
 * values, and otherwise builds and styles a new set. notifyDataSetChanged redraws and then
 * delegates to setChartData.
 */
package com.xd.xunxun.view.widget;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {

    public static int weekValue = 1;
    public static int monthValue = 2;
    public static int dayValue = 0;

    public static LineChart initChart(LineChart chart) {
        chart.getDescription().setEnabled(false);//右下角
        chart.setNoDataText("暂无数据"); //没有数据即时的提示文本
        chart.setDrawGridBackground(false);//不绘制网格背景
        chart.setScaleEnabled(false);//禁止缩放
        chart.getAxisRight().setEnabled(false);
        // Starts zoomed in five times along x and not at all along y, so roughly a fifth of the x
        // range is visible at once.
        chart.zoomToCenter(5, 1);
        chart.getLegend().setEnabled(false);
        chart.setExtraLeftOffset(-15);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示位置
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(12);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(false);
        // Forces exactly five evenly spread x labels, whatever the number of entries.
        xAxis.setLabelCount(5, true);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setTextColor(Color.GRAY);
        yAxis.setTextSize(12);
        yAxis.setXOffset(15);
        // Values below this floor fall outside the drawn area.
        yAxis.setAxisMinimum(3700);
        return chart;
    }

    /**
     * 设置图表数据
     */
    public static void setChartData(LineChart lineChart, List<Entry> lineData, List<Entry> dashedData) {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // With existing data, only the first set's values are swapped, so its styling is kept;
        // sets stays empty, and the block below then leaves the chart's data object in place.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet setDashedData =
                    (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            setDashedData.setValues(lineData);
            // Notifying the data and then the chart recomputes min, max and axis ranges before the
            // redraw; without it the old ranges would still be used.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet setBieFestData;
            setBieFestData = new LineDataSet(lineData, "");
            setBieFestData.setColor(Color.parseColor("#C6949B"));
            setBieFestData.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setBieFestData.setDrawCircles(false);
            setBieFestData.setDrawValues(false);
            setBieFestData.setHighlightEnabled(false);
            sets.add(setBieFestData);
        }

        // 已更新现有数据集时不替换为空数据
        if (!sets.isEmpty()) {
            LineData data = new LineData(sets);
            lineChart.setData(data);
        }
        // Runs in both branches so the new values are drawn.
        lineChart.invalidate();
    }


    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> lineData, List<Entry> dashedData, final int index) {
        lineChart.invalidate();
        setChartData(lineChart, lineData, dashedData);
    }

    private static String[] xValuesProcess(int i) {
        return new String[]{"04-09", "05-13", "06-12", "07-11", "08-09", "08-10", "08-20"};
    }
}
