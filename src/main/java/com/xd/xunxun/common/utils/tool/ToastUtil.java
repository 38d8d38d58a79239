/*
 * Shows short toasts, either with a caller's context or with an application context stored by
 * init.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * init must run first; otherwise this passes a null context to Toast.
     */
    public static void show(String message) {
        show(appContext, message);
    }
}
