/*
 * A bar chart entry that carries one extra string, index, next to the values held by BarEntry; the
 * DOWN, UP and UN constants hold "0", "1" and "2" as the values meant for it. Every constructor
 * only passes its arguments to BarEntry, so index stays null until setIndex is called.
 */
package com.xd.xunxun.view.widget;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

/**
 * 自定义柱状图的数据
 */
public class CustomBarEntry extends BarEntry {

    // 指标变化方向
    public static final String DOWN = "0";
    public static final String UP = "1";
    public static final String UN = "2";

    /**
     * Null after construction and changed only through setIndex; nothing limits it to the three
     * constants.
     */
    private String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * an entry representing a single entry in the bargraph.
     *
     * @param x the x value
     * @param y the y value
     */
    public CustomBarEntry(float x, float y) {
        super(x, y);
    }

    public CustomBarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public CustomBarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public CustomBarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public CustomBarEntry(float x, float[] vals) {
        super(x, vals);

    }

    public CustomBarEntry(float x, float[] vals, Object data) {
        super(x, vals, data);
    }

    public CustomBarEntry(float x, float[] vals, Drawable icon) {
        super(x, vals, icon);
    }

    public CustomBarEntry(float x, float[] vals, Drawable icon, Object data) {
        super(x, vals, icon, data);
    }


}
