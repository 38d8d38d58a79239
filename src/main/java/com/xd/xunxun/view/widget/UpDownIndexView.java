/*
 * Draws a horizontal bar split into a green down segment, a gray flat segment and a red up
 * segment, each as wide as its share of the three counts. Arrow-prefixed count labels sit at the
 * left and right ends. init loads sizes, colours and paints once, and setData stores the counts,
 * measures the labels and derives the segment widths from the current view width. onSizeChanged
 * reruns setData with the stored counts so the widths follow a new size. onDraw then paints
 * slanted shapes that share the offset slant where segments meet.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;

public class UpDownIndexView extends View {

    private Paint redPaint;
    private Paint greenPaint;
    private Paint grayPaint;
    private Paint textPaint;

    private int red;
    private int green;
    private int gray;

    private String upText;
    private String downText;
    private int upTextWidth;
    private int downTextWidth;
    private float upWidth;
    private float downWidth;
    private float unWidth;
    private float textWidth = 100;
    /**
     * Starts as a constant and is replaced in init; setData finally recomputes it as the space
     * left for the bar after both labels and margins.
     */
    private float figureWidth = 600;//width of index
    private float margin = 10;
    /**
     * Horizontal shift of a segment's bottom edge against its top, which turns the ends where
     * segments meet into matching slants.
     */
    private float offset = 20;//index offset

    /**
     * Set from the view size in onSizeChanged; 0 until then.
     */
    private float contentWidth;
    private float contentHeight;
    private float marginWidth;

    private int figureHeight;
    private int upCount;
    private int downCount;
    private int unCount;
    private int allCount;
    private Context context;

    public UpDownIndexView(Context context) {
        super(context);
        init(context);
    }

    public UpDownIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UpDownIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Bar thickness comes from a dimension resource as a pixel size.
        figureHeight = getResources().getDimensionPixelSize(R.dimen.up_and_down_index_height);
        marginWidth = DisplayUtil.px2dip(context, 5F);
        figureWidth = DisplayUtil.px2dip(context, 600F);
        margin = DisplayUtil.px2dip(context, 10F);
        offset = DisplayUtil.px2dip(context, 20F);

        green = ContextCompat.getColor(context, R.color.index_green);
        red = ContextCompat.getColor(context, R.color.index_red);
        gray = ContextCompat.getColor(context, R.color.index_gray);

        greenPaint = new Paint();
        greenPaint.setColor(green);
        greenPaint.setStrokeWidth(2);
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setAntiAlias(true);

        redPaint = new Paint();
        redPaint.setColor(red);
        redPaint.setStrokeWidth(2);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setAntiAlias(true);

        grayPaint = new Paint();
        grayPaint.setColor(gray);
        grayPaint.setStrokeWidth(2);
        grayPaint.setStyle(Paint.Style.FILL);
        grayPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(red);
        textPaint.setStrokeWidth(10);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.up_and_down_text_size));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = w;
        contentHeight = h;
        // Segment widths depend on contentWidth, so they are recomputed here with the counts
        // already stored.
        setData(upCount, downCount, unCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint colour is switched before each label, so the down count draws green and the up
        // count red.
        textPaint.setColor(green);
        // slant of the gray part's right edge, only when an up part follows
        float ft = 0;
        // slant of the gray part's left edge, only when a down part precedes
        float downOffset = 0;
        if (!TextUtils.isEmpty(downText)) {// down
            // The baseline sits on the bar's bottom edge; the bar spans figureHeight centred on
            // contentHeight / 2.
            canvas.drawText(downText, marginWidth, contentHeight / 2 + figureHeight / 2, textPaint);
            Path greenPath = new Path();
            downOffset = offset;
            // Green shape: its left edge is vertical at x0 = marginWidth + downTextWidth + margin,
            // its top right corner is at x0 + downWidth, and its bottom right corner is pulled
            // left by offset.
            greenPath.moveTo(marginWidth + downTextWidth + margin, contentHeight / 2 + figureHeight / 2);
            greenPath.lineTo(marginWidth + downTextWidth + margin, contentHeight / 2 - figureHeight / 2);
            greenPath.lineTo(marginWidth + downTextWidth + downWidth + margin, contentHeight / 2 - figureHeight / 2);
            greenPath.lineTo(marginWidth + downTextWidth + downWidth + margin - offset, contentHeight / 2 + figureHeight / 2);
            greenPath.close();
            canvas.drawPath(greenPath, greenPaint);
        }
        textPaint.setColor(red);
        if (!TextUtils.isEmpty(upText)) {// up
            ft = offset;
            canvas.drawText(upText, marginWidth + downTextWidth + figureWidth + margin * 2, contentHeight / 2 + figureHeight / 2, textPaint);
            Path redPath = new Path();
            // The red path starts at the bottom of the slant that lies past the down and flat
            // widths plus two margins, and it ends at the bar's right end, x0 + figureWidth;
            // Paint.Style.FILL fills it even though the path is not closed.
            redPath.moveTo(marginWidth + downTextWidth + margin + downWidth + margin + unWidth + margin - offset, contentHeight / 2 + figureHeight / 2);
            redPath.lineTo(marginWidth + downTextWidth + margin + downWidth + margin + unWidth + margin, contentHeight / 2 - figureHeight / 2);
            redPath.lineTo(marginWidth + downTextWidth + margin + figureWidth, contentHeight / 2 - figureHeight / 2);
            redPath.lineTo(marginWidth + downTextWidth + margin + figureWidth, contentHeight / 2 + figureHeight / 2);
            canvas.drawPath(redPath, redPaint);
        }

        {// flat
            if (unCount != 0) {
                Path grayPath = new Path();
                // The gray segment's bottom left corner shifts by downOffset and its bottom right
                // corner by ft, so its edges follow the green and red slants; each shift stays 0
                // when that neighbour is not drawn.
                grayPath.moveTo(marginWidth + downTextWidth + margin + downWidth + margin - downOffset, contentHeight / 2 + figureHeight / 2);
                grayPath.lineTo(marginWidth + downTextWidth + margin + downWidth + margin, contentHeight / 2 - figureHeight / 2);
                grayPath.lineTo(marginWidth + downTextWidth + margin + downWidth + margin + unWidth, contentHeight / 2 - figureHeight / 2);
                grayPath.lineTo(marginWidth + downTextWidth + margin + downWidth + margin + unWidth - ft, contentHeight / 2 + figureHeight / 2);
                canvas.drawPath(grayPath, grayPaint);
            }
        }
    }

    public void setData(int upCount, int downCount, int unCount) {
        this.upCount = upCount;
        this.unCount = unCount;
        this.downCount = downCount;
        this.allCount = upCount + downCount + unCount;

        // A zero count gives a null label, which getTextWidth measures as 0 and onDraw skips along
        // with its segment.
        if (upCount != 0) {
            upText = "⬆" + String.valueOf(upCount);
        } else {
            upText = null;
        }
        if (downCount != 0) {
            downText = "⬇" + String.valueOf(downCount);
        } else {
            downText = null;
        }

        upTextWidth = getTextWidth(textPaint, upText);
        downTextWidth = getTextWidth(textPaint, downText);

        // Example: contentWidth 700, label widths 40 and 30, marginWidth 5 and margin 10 give
        // figureWidth 700 - 40 - 30 - 10 - 20 = 600.
        figureWidth = contentWidth - upTextWidth - downTextWidth - marginWidth * 2 - margin * 2;

        // Each width is its count's share of figureWidth: up 3, down 1 and flat 2 make allCount 6
        // and widths of 300, 100 and 200. With all three counts at 0, the float division gives NaN
        // widths.
        upWidth = (float) upCount / allCount * figureWidth;
        downWidth = (float) downCount / allCount * figureWidth;
        unWidth = (float) unCount / allCount * figureWidth;
        invalidate();

    }

    /**
     * Sums each character's width rounded up, so the result is at least the exact text width;
     * widths 7.2 and 8.5 give 8 + 9 = 17. Null or empty text gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

}
