/*
 * Writes error-level log messages under one fixed tag.
 */
package com.xd.xunxun.common.utils.tool;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "xunxun";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
