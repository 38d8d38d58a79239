/*
 * Converts between density-independent units and pixels using the screen density, and reads the
 * screen width in pixels.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;

public class DisplayUtil {

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel: 10dp at density
     * 2.75 is 27.5 + 0.5, which gives 28.
     */
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        // For example, 100px at density 3 is 33.3 + 0.5, which gives 33dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
