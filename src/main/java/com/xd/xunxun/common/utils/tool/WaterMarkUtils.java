/*
 * Draws an optional mark image and one line of white text onto a mutable copy of a bitmap, so the
 * source bitmap is left unchanged.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class WaterMarkUtils {

    /** 在图片右下角画上水印图和文字 */
    public static Bitmap getWaterMarkImg(Context context, Bitmap src, Bitmap mark, String text) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        int margin = DisplayUtil.dip2px(context, 8);
        if (mark != null) {
            // The mark sits bottom-right, inset by the margin: a 100x50 mark on a 1000x800 image
            // at density 2 (margin 16) starts at (884, 734).
            canvas.drawBitmap(mark, result.getWidth() - mark.getWidth() - margin, result.getHeight() - mark.getHeight() - margin, null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtil.dip2px(context, 14));
        // The text starts at the left margin, with its baseline one margin above the bottom edge.
        canvas.drawText(text, margin, result.getHeight() - margin, paint);
        return result;
    }
}
