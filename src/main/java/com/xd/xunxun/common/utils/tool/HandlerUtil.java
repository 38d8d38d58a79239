/*
 * Posts work onto the main thread's queue, where it runs later, even when the caller is already on
 * the main thread.
 */
package com.xd.xunxun.common.utils.tool;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
