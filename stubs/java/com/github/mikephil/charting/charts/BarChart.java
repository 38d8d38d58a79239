// Stand-in for MPAndroidChart: draws each entry as a bar from 0, its value above (or inside) the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a light grey column is drawn behind each bar, over the whole height. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Whether a bar's value is written above its top (else just inside it). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected float xPadding() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        // When values are drawn above bars, a negative bar's value also goes above its end, which
        // is inside the bar; MPAndroidChart moves a negative bar's value below its end instead,
        // and flips the inside placement the same way.
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, chartTop(), right, chartBottom(), paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, toPixelY(Math.max(e.getY(), 0f)), right, toPixelY(Math.min(e.getY(), 0f)), paint);
            }
        }
    }

    @Override
    protected float valueY(Entry e) {
        return drawValueAboveBar ? super.valueY(e) : toPixelY(e.getY()) + 12f * density;
    }

    /** The bar under the tap, in the data sets that allow highlighting. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        // A tap in a gap between bars gives null here; MPAndroidChart picks the nearest entry in x
        // within its maximum highlight distance.
        float value = toValueX(x);
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value) <= half) {
                    return new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return null;
    }
}
