/*
 * Reads the device brand, model and OS version from Build, and the device ID through
 * TelephonyManager.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 没有权限或取不到时返回空串 */
    public static String getIMEI(Context context) {
        // Without the READ_PHONE_STATE permission the call throws SecurityException, which is
        // caught here; a null ID also maps to an empty string, so any returned value is non-null.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = manager.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
