// Stand-in for MPAndroidChart: a chart on x and y axes (grid, axis lines, labels, limit lines, values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Starts true here, while MPAndroidChart keeps the grid background off until
     * setDrawGridBackground(true); both fill it with the same light grey.
     */
    private boolean drawGridBackground = true;
    private int maxVisibleValueCount = 100;
    private float zoomX = 1f;
    private float zoomY = 1f;
    /** The shown value range and the pixel rectangle it fills, set at each draw. */
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float left;
    private float top;
    private float right;
    private float bottom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** This stand-in has no zoom or drag gestures (only taps), so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored, like setScaleEnabled; in MPAndroidChart this turns finger dragging of a zoomed
     * chart on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Values are written next to the entries only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Shows 1/scaleX of the x range and 1/scaleY of the y range around their middle. */
    public void zoomToCenter(float scaleX, float scaleY) {
        // The zoom is set outright, so a second call with 2 stays at 2x; MPAndroidChart scales the
        // current zoom by these factors, so two calls with 2 give 4x.
        zoomX = Math.max(1f, scaleX);
        zoomY = Math.max(1f, scaleY);
        invalidate();
    }

    /** Space (in x units) left of the lowest and right of the highest x. */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the y range always holds 0 (bars grow from 0). */
    protected boolean includesZero() {
        return false;
    }

    /** Draws the entries of every data set between the axes. */
    protected abstract void drawEntries(Canvas canvas);

    protected float toPixelX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    protected float toPixelY(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    protected float toValueX(float px) {
        return xMin + (px - left) / (right - left) * (xMax - xMin);
    }

    protected float chartTop() {
        return top;
    }

    protected float chartBottom() {
        return bottom;
    }

    @Override
    protected void drawData(Canvas canvas, float l, float t, float r, float b) {
        // value ranges: y gets 10% room above and below unless its minimum is fixed or 0 is held
        float dataYMin = data.getYMin();
        float dataYMax = data.getYMax();
        if (includesZero()) {
            dataYMin = Math.min(0f, dataYMin);
            dataYMax = Math.max(0f, dataYMax);
        }
        float room = (dataYMax - dataYMin) * 0.1f;
        if (room == 0f) {
            room = Math.max(1f, Math.abs(dataYMax) * 0.1f);
        }
        float fullYMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum()
                : includesZero() && dataYMin == 0f ? 0f : dataYMin - room;
        float fullYMax = Math.max(dataYMax + room, fullYMin + room);
        float fullXMin = data.getXMin() - xPadding();
        float fullXMax = data.getXMax() + xPadding();
        if (fullXMax == fullXMin) {
            fullXMin -= 0.5f;
            fullXMax += 0.5f;
        }
        float cx = (fullXMin + fullXMax) / 2f;
        float halfX = (fullXMax - fullXMin) / 2f / zoomX;
        xMin = cx - halfX;
        xMax = cx + halfX;
        float cy = (fullYMin + fullYMax) / 2f;
        float halfY = (fullYMax - fullYMin) / 2f / zoomY;
        yMin = cy - halfY;
        yMax = cy + halfY;

        // the pixel rectangle: room for the y labels at the sides and the x labels below
        float[] yLabels = axisLeft.labelValues(yMin, yMax);
        float[] xLabels = xAxis.labelValues(xMin, xMax);
        left = l + labelWidth(axisLeft, yLabels);
        right = r - labelWidth(axisRight, yLabels);
        top = t + 10f * density;
        bottom = b - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? xAxis.getTextSize() * density + xAxis.getXOffset() * density : 0f);
        if (right <= left || bottom <= top) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawGrid(canvas, xAxis, xLabels, true);
        drawGrid(canvas, axisLeft, yLabels, false);
        drawGrid(canvas, axisRight, yLabels, false);
        drawAxisLines(canvas);
        // Limit lines go under the entries here; by default MPAndroidChart draws them on top of
        // the data unless told to draw them behind it.
        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);

        canvas.save();
        canvas.clipRect(left, top - 10f * density, right, bottom);
        drawEntries(canvas);
        // The limit is not scaled by zoom here; MPAndroidChart compares the entry count with this
        // limit times the current x zoom, so zooming in brings the values back.
        if (data.getEntryCount() < maxVisibleValueCount) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                drawValues(canvas, data.getDataSetByIndex(i));
            }
        }
        canvas.restore();

        drawXLabels(canvas, xLabels);
        drawYLabels(canvas, axisLeft, yLabels, true);
        drawYLabels(canvas, axisRight, yLabels, false);
    }

    /** One legend line per data set that has a label. */
    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /** Where the value text of an entry goes (its baseline), in pixels. */
    protected float valueY(Entry e) {
        return toPixelY(e.getY()) - 5f * density;
    }

    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = valueY(e);
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y, paint);
            }
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() / 2;
                int h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(canvas);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private float labelWidth(YAxis axis, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0f;
        for (float v : values) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + axis.getXOffset() * density;
    }

    private void drawGrid(Canvas canvas, AxisBase axis, float[] values, boolean vertical) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f * density);
        paint.setColor(axis.getGridColor());
        paint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : values) {
            Path path = new Path();
            if (vertical) {
                path.moveTo(toPixelX(v), top);
                path.lineTo(toPixelX(v), bottom);
            } else {
                path.moveTo(left, toPixelY(v));
                path.lineTo(right, toPixelY(v));
            }
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStrokeWidth(1f * density);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        List<LimitLine> lines = axis.getLimitLines();
        for (LimitLine line : lines) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = toPixelY(line.getLimit());
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setColor(line.getLineColor());
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * density);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), right - line.getXOffset() * density, y - 3f * density, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawXLabels(Canvas canvas, float[] values) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = bottom + xAxis.getXOffset() * density + paint.getTextSize() * 0.8f;
        for (float v : values) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), toPixelX(v), y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? left - axis.getXOffset() * density : right + axis.getXOffset() * density;
        for (float v : values) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, toPixelY(v) + paint.getTextSize() / 3f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
