// Stand-in for MPAndroidChart: the x axis of a line or bar chart, labelled below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /** The one position there is: labels below the chart. */
    public void setPosition(XAxisPosition position) {
    }
}
