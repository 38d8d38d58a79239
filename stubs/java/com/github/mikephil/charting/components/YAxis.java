// Stand-in for MPAndroidChart: the left or right y axis of a line or bar chart, labelled outside the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /** The one position there is: labels outside the chart area. */
    public void setPosition(YAxisLabelPosition position) {
    }
}
