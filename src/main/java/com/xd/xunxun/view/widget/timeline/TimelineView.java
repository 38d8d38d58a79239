package com.xd.xunxun.view.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 时间轴节点：中间一个标记，上下各一段竖线；首项不画上段，末项不画下段
 */
public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 2 * context.getResources().getDisplayMetrics().density;
        startPaint.setStrokeWidth(width);
        endPaint.setStrokeWidth(width);
        startPaint.setColor(0xFFCCCCCC);
        endPaint.setColor(0xFFCCCCCC);
    }

    /**
     * 列表中第 position 项(共 total 项)的节点类型
     */
    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == total - 1) return END;
        return NORMAL;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setStartLine(int colorRes, int viewType) {
        startPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        applyViewType(viewType);
    }

    public void setEndLine(int colorRes, int viewType) {
        endPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        applyViewType(viewType);
    }

    private void applyViewType(int viewType) {
        showStartLine = viewType != START && viewType != ONLYONE;
        showEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        int half = Math.min(getWidth(), getHeight()) / 4;
        if (showStartLine) canvas.drawLine(x, 0, x, y - half, startPaint);
        if (showEndLine) canvas.drawLine(x, y + half, x, getHeight(), endPaint);
        if (marker != null) {
            marker.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
            marker.draw(canvas);
        }
    }
}
