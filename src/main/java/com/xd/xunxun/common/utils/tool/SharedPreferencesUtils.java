/*
 * Wraps one private preferences file behind a lazily created singleton, and every getter and
 * setter works on that same file.
 */
package com.xd.xunxun.common.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的键值存储（单例，首次以任意 Context 创建后，之后可传 null 取得）
 */
public class SharedPreferencesUtils {
    private static final String NAME = "xunxun";
    private static SharedPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls create one instance. The context is used only on the
     * first call, which needs it non-null; later calls may pass null.
     */
    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtils(context);
        }
        return instance;
    }

    public String get(String key) {
        // A missing key reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
