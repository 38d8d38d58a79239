// Stand-in for MPAndroidChart: turns axis and data values into the text a chart draws.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /** By default the number with at most two decimals. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
