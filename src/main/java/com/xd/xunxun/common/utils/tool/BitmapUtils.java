/*
 * Decodes images from a file path or a resource at reduced size. A bounds-only pass reads the full
 * dimensions, sampleSize picks a power-of-two step, and a second pass decodes at that step.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /** 按目标尺寸缩小采样读取图片文件 */
    public static Bitmap getBitmapFormSD(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap getBitmapFormResource(Resources resources, int id, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, id, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, id, options);
    }

    /**
     * Doubles the step while both halved sides still reach the target. For a 4000x3000 image and a
     * 1000x700 target it moves to 2 (2000x1500), then to 4 (1000x750), then stops because 500 <
     * 1000, returning 4. An image already at or below the target gets 1.
     */
    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int size = 1;
        while (options.outWidth / (size * 2) >= width && options.outHeight / (size * 2) >= height) {
            size *= 2;
        }
        return size;
    }
}
