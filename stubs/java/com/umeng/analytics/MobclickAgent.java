// Stand-in for the UMeng analytics SDK: no analytics server here, events go to the log only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void reportError(Context context, Throwable error) {
        Log.e(TAG, "reportError", error);
    }

    public static void onProfileSignIn(String userId) {
        Log.i(TAG, "onProfileSignIn: " + userId);
    }
}
