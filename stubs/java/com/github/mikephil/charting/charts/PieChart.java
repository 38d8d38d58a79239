// Stand-in for MPAndroidChart: draws the entries as slices of a circle, clockwise from the top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean drawEntryLabels = true;
    /** Centre and radius of the pie, set at each draw. */
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether each slice carries its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f || total == 0f) {
            return;
        }
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            // Slices are drawn as full wedges that reach the centre. MPAndroidChart leaves a hole
            // of half the radius in the middle by default, and this stub never draws one.
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // labels and values in the middle of each slice, at 70% of the radius
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * density);
        angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(middle) * radius * 0.7f;
            float y = centerY + (float) Math.sin(middle) * radius * 0.7f;
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y, paint);
                y += paint.getTextSize() * 1.2f;
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getValue()), x, y, paint);
            }
            angle += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** The slice under the tap, unless the data set does not allow highlighting. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float dx = x - centerX;
        float dy = y - centerY;
        if (!set.isHighlightEnabled() || total == 0f || Math.sqrt(dx * dx + dy * dy) > radius) {
            return null;
        }
        // degrees clockwise from the top, where the first slice starts
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 90.0 + 360.0) % 360.0);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0, i);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                labels.add(e.getLabel());
                colors.add(set.getColor(i));
            }
        }
    }
}
