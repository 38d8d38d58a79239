/*
 * Draws three lines of white text on a mutable ARGB_8888 copy of a bitmap, so the source bitmap is
 * left unchanged.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ImageUtil {

    /** 在图片底部画上说明、地址和时间三行文字 */
    public static Bitmap compressImage(String path, Bitmap src, String bottomText, String address, String time, Context context) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float textSize = DisplayUtil.dip2px(context, 12);
        paint.setTextSize(textSize);
        float x = DisplayUtil.dip2px(context, 8);
        float y = result.getHeight() - x;
        // Lines go upward from the bottom: time lowest, then address, then bottomText. At density
        // 2 the text size is 24px and the margin is 16, so the baselines sit at height-16,
        // height-49.6 and height-83.2.
        for (String line : new String[]{time, address, bottomText}) {
            canvas.drawText(line, x, y, paint);
            y -= textSize * 1.4f;
        }
        return result;
    }
}
