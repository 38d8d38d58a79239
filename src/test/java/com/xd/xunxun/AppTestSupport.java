package com.xd.xunxun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.BackendServer;

/** Starts the backend stand-in for a test and points the app at it; runs the main looper until a condition holds. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("xunxun.server", server.url());
        try {
            // the preferences singleton outlives Robolectric's per-test application
            Field instance = SharedPreferencesUtils.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ButterKnife ignores clicks until a runnable it posted has run; one lost with an earlier test stays lost
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a device has an ANDROID_ID, which the sign-in sends; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // the manifest's Picasso provider is not started by Robolectric here
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    public static void stopServer(BackendServer server) {
        System.clearProperty("xunxun.server");
        server.stop();
    }

    /** A copy of one of the stand-in's collections (empty when it has none), taken under the lock the stand-in changes its store under. */
    public static java.util.List<com.google.gson.JsonObject> rows(BackendServer server, String name) {
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        synchronized (server) {
            if (server.data().has(name)) server.data().getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** True once a list shows data rows (a quick adapter counts its empty view as an item). */
    public static boolean hasRows(androidx.recyclerview.widget.RecyclerView list) {
        androidx.recyclerview.widget.RecyclerView.Adapter<?> a = list.getAdapter();
        return a instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().isEmpty() : a != null && a.getItemCount() > 0;
    }

    /** Scrolls a view into sight as a user would; true when it then shows whole, with a height. */
    public static boolean reachable(android.view.View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        return v.getHeight() > 0 && v.getLocalVisibleRect(shown) && shown.height() == v.getHeight();
    }

    /** Idles the main looper until the condition holds (requests run on Rx's io threads, timers on their own). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
