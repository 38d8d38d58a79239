// Stand-in for the JPush push SDK: no push server here, so the alias is only kept on this device.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {

    private static volatile String alias;

    /** Keeps the alias and answers the callback at once with code 0 (set). */
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }
}
