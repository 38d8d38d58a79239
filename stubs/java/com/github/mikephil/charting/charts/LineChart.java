// Stand-in for MPAndroidChart: draws each data set as a straight or smoothed line with optional circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int n = set.getEntryCount();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = toPixelX(set.getEntryForIndex(i).getX());
                ys[i] = toPixelY(set.getEntryForIndex(i).getY());
            }
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                if (i == 0) {
                    path.moveTo(xs[0], ys[0]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Catmull-Rom tangents at both ends of the segment, as Bezier control points
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, n - 1);
                    // Control points sit a fixed sixth of the neighbouring span from each end.
                    // MPAndroidChart instead scales this by the data set's cubic intensity, which
                    // is 0.2 by default, and this stub has no such setting.
                    path.cubicTo(xs[i - 1] + (xs[i] - xs[before]) / 6f, ys[i - 1] + (ys[i] - ys[before]) / 6f,
                            xs[i] - (xs[after] - xs[i - 1]) / 6f, ys[i] - (ys[after] - ys[i - 1]) / 6f,
                            xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            if (set.isDrawCirclesEnabled()) {
                float radius = set.getCircleRadius() * density;
                for (int i = 0; i < n; i++) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], radius, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
                    }
                }
            }
        }
    }

    /** The entry nearest in x to the tap, in the data sets that allow highlighting. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return best;
    }
}
