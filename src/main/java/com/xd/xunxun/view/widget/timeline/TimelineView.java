/*
 * Draws one step of a vertical timeline: a 16 dp marker centred in the view, with a line above it
 * and a line below it. getTimeLineViewType turns a list position into one of four types. onDraw
 * leaves out the upper line for START and ONLY_ONE and the lower line for END and ONLY_ONE. Line
 * colours and the type come from setStartLine or setEndLine, and each call replaces the stored
 * type.
 */
package com.xd.xunxun.view.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 竖向时间轴的一格：中间一个标记，标记上方为起始线、下方为结束线。
 * 列表第一项不画起始线，最后一项不画结束线，只有一项时两条都不画。
 */
public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLY_ONE = 3;

    private static final int DEFAULT_LINE_COLOR = 0xFFCCCCCC;

    private final Paint startLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private int viewType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = (int) (16 * density);
        startLinePaint.setColor(DEFAULT_LINE_COLOR);
        startLinePaint.setStrokeWidth(2 * density);
        endLinePaint.setColor(DEFAULT_LINE_COLOR);
        endLinePaint.setStrokeWidth(2 * density);
    }

    /** 位置 position 在共 total 项的列表中的类型 */
    public static int getTimeLineViewType(int position, int total) {
        // A one-item list takes precedence over the position checks: total 1 gives ONLY_ONE even
        // though position 0 is also the last.
        if (total == 1) {
            return ONLY_ONE;
        } else if (position == 0) {
            return START;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    /** 起始线颜色（资源 id），viewType 决定哪条线不画 */
    public void setStartLine(int colorRes, int viewType) {
        startLinePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        this.viewType = viewType;
        invalidate();
    }

    /** 结束线颜色（资源 id），viewType 决定哪条线不画 */
    public void setEndLine(int colorRes, int viewType) {
        endLinePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        this.viewType = viewType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the marker size plus padding; resolveSize lets an exact or smaller size from
        // the parent win.
        int width = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // The marker is centred in the whole view, ignoring padding: height 100 px at density 2
        // gives markerSize 32 and markerTop 34, so the lines run from 0 to 34 and from 66 to 100.
        int markerTop = (getHeight() - markerSize) / 2;
        int markerLeft = (int) (centerX - markerSize / 2f);
        if (viewType != START && viewType != ONLY_ONE) {
            canvas.drawLine(centerX, 0, centerX, markerTop, startLinePaint);
        }
        if (viewType != END && viewType != ONLY_ONE) {
            canvas.drawLine(centerX, markerTop + markerSize, centerX, getHeight(), endLinePaint);
        }
        if (marker != null) {
            // The marker is drawn last, so it sits over the ends of the lines.
            marker.setBounds(markerLeft, markerTop, markerLeft + markerSize, markerTop + markerSize);
            marker.draw(canvas);
        }
    }
}
