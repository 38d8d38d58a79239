// Stand-in for MPAndroidChart: one bar; with several values (a stack) its height is their sum.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y) {
        this(x, y, null, null);
    }

    public BarEntry(float x, float y, Object data) {
        this(x, y, null, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        this(x, y, icon, null);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        this(x, vals, null, null);
    }

    public BarEntry(float x, float[] vals, Object data) {
        this(x, vals, null, data);
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        this(x, vals, icon, null);
    }

    public BarEntry(float x, float[] vals, Drawable icon, Object data) {
        super(x, sum(vals), icon, data);
        yVals = vals;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    /**
     * A null array throws here, whereas MPAndroidChart's BarEntry counts a null stack as a sum of
     * 0.
     */
    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }
}
