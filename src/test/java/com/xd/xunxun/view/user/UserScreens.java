/*
 * Drives the app under Robolectric for the user-screen tests. profile() stores saved credentials,
 * reaches MainActivity through LaunchTest's private launchToMain by reflection, taps the account
 * icon and builds the ProfileActivity that tap starts. open and next then chain further screens,
 * each built from the intent the previous one started, and every controller is recorded in opened
 * so closeAll can tear them down newest first. The static helpers click, await and text let tests
 * tap views, wait while the looper's clock moves, and find visible labels.
 */
package com.xd.xunxun.view.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.squareup.picasso.PicassoProvider;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.ProfileActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Walks from the launcher (u1, or the given account, signed in) to "我的" and on through the screens it opens; destroys them all at the end. */
final class UserScreens {
    /**
     * Controllers in the order they were built; closeAll walks this list backwards.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept apart from opened because no controller here owns it, so closeAll pauses, stops and
     * destroys it through Instrumentation.
     */
    private MainActivity main;

    ProfileActivity profile() {
        return profile("13800000000");
    }

    ProfileActivity profile(String mobile) {
        // Picasso reads its context from its provider, which Robolectric leaves unstarted
        Robolectric.setupContentProvider(PicassoProvider.class, "com.xd.xunxun.com.squareup.picasso");
        // The launch reads these stored flags and credentials, so they must be written before
        // launchToMain runs.
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", mobile);
        prefs.set("key_userpwd", "123456");
        // One-slot out-parameter: launchToMain puts the controller it builds into holder[0].
        ActivityController<?>[] holder = new ActivityController[1];
        MainActivity main;
        try {
            // launchToMain is not reachable from this package, hence getDeclaredMethod and
            // setAccessible; invoke gets null because the method is static.
            Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
            launch.setAccessible(true);
            // The (Object) cast makes invoke pass the array as the single argument instead of
            // spreading it as varargs.
            main = (MainActivity) launch.invoke(null, (Object) holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // Runs even when the launch throws, so a half-launched activity is still torn down by
            // closeAll.
            if (holder[0] != null) opened.add(holder[0]);
        }
        this.main = main;
        main.findViewById(R.id.iv_account).performClick();
        return next(main, ProfileActivity.class);
    }

    /** Taps a view of the activity and builds the activity it starts. */
    <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        click(from.findViewById(viewId));
        return next(from, type);
    }

    <T extends Activity> T next(Activity from, Class<T> type) {
        // Idling first lets startActivity calls posted by the tap land, so getNextStartedActivity
        // can see them; that call also consumes the intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        // setup() takes the new activity through create, start and resume before the test touches
        // it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Like AppTestSupport.await, but also lets the main looper's clock run, for the screens' delayed posts. */
    static void await(BooleanSupplier condition) {
        AppTestSupport.await(() -> {
            // Each poll moves the main looper's clock 100 ms and only then checks the condition,
            // so postDelayed work falls due while waiting.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps a view (a list row when the view lies in one) and runs what the tap posts. */
    static void click(View view) {
        // Climbs from the view to the ancestor whose parent is a RecyclerView, or to the root if
        // there is none.
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        (row.getParent() instanceof RecyclerView && !view.isClickable() ? row : view).performClick();
        // 600 ms of looper time lets delayed posts triggered by the tap run before the caller
        // checks the result.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    static TextView text(Activity activity, String text) {
        // Searches the whole window, dialogs added to it excepted.
        return text(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first and in child order; the first TextView found that is shown and whose text
     * matches exactly wins. Returns null when there is none.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void closeAll() {
        // Lets pending posts run before anything is destroyed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (main != null) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnDestroy(main);
        }
        // Newest first, so a screen goes down before the one that opened it. A controller that
        // throws is skipped and the rest are still torn down.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
    }
}
