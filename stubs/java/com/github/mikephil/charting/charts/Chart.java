// Stand-in for MPAndroidChart: a chart view holding its data, description, legend and selection listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener selectionListener;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Drops the data: the chart shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Reads the data's value range again (after its entries changed) and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    /** Draws the data inside left, top, right, bottom (pixels). */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);

    /** The value at a touch point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Fills the legend's labels and colors. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also shows the no-data text here; MPAndroidChart shows it only when
        // the data is null, and in a yellow-orange paint rather than dark grey.
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(12f * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float right = getWidth() - extraRight * density - drawLegend(canvas);
        drawData(canvas, extraLeft * density, extraTop * density, right, getHeight() - extraBottom * density);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            // The x offset sets both the right and the bottom distance here; MPAndroidChart takes
            // the vertical distance from the description's y offset.
            canvas.drawText(description.getText(), getWidth() - description.getXOffset() * density,
                    getHeight() - description.getXOffset() * density, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** Draws the legend as a column at the right edge, centred; returns the width it takes. */
    private float drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        if (labels.isEmpty()) {
            return 0f;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.getTextSize() * density);
        float form = legend.getFormSize() * density;
        float space = legend.getFormToTextSpace() * density;
        float textWidth = 0f;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        float lineHeight = Math.max(form, paint.getTextSize()) * 1.5f;
        float width = form + space + textWidth + legend.getXOffset() * density;
        float x = getWidth() - width;
        float y = (getHeight() - lineHeight * labels.size()) / 2f + lineHeight / 2f;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            // Legend forms are circles in a right-hand column here; MPAndroidChart's default
            // legend is a horizontal row at the bottom left with square forms.
            canvas.drawCircle(x + form / 2f, y, form / 2f, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x + form + space, y + paint.getTextSize() / 3f, paint);
            y += lineHeight;
        }
        return width;
    }

    /** A tap reports the value under it (or that there is none) to the selection listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectionListener == null || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Every tap is reported again here; in MPAndroidChart, tapping the value that is
            // already highlighted clears the highlight and calls onNothingSelected, and the chosen
            // value is drawn highlighted.
            Highlight h = highlightAt(event.getX(), event.getY());
            if (h == null) {
                selectionListener.onNothingSelected();
            } else {
                Entry e = data.getDataSetByIndex(h.getDataSetIndex()).getEntryForIndex(h.getEntryIndex());
                selectionListener.onValueSelected(e, h);
            }
            performClick();
        }
        return true;
    }
}
