package com.xd.xunxun;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.enter.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.BackendServer;

/** The app's start: launcher → consent → splash (signing in a stored account) → MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer server;
    private ActivityController<GuideActivity> guide;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (guide != null) guide.destroy();
        AppTestSupport.stopServer(server);
    }

    /** Launches the app's launcher activity, agrees to the terms, waits for the splash's enter button and taps it. */
    public static MainActivity launchToMain(ActivityController<GuideActivity>[] holder) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, launch).setup();
        holder[0] = controller;
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GuideActivity activity = controller.get();
        View enter = activity.findViewById(R.id.post_button);
        await(() -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private MainActivity launch() {
        ActivityController<GuideActivity>[] holder = new ActivityController[1];
        try {
            return launchToMain(holder);
        } finally {
            guide = holder[0];
        }
    }

    @Test
    public void launcherLeadsThroughTheSplashToTheMainTabs() {
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setBoolean("key_first_open", false);

        MainActivity main = launch();

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.homeFragment)) instanceof HomeFragment);
        tabs.setSelectedItemId(R.id.priceFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.priceFragment)).isVisible());
    }

    @Test
    public void splashSignsInTheStoredAccount() {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");

        launch();

        assertEquals("u1", prefs.get("key_uid"));
        assertTrue(!NetConstants.APP_TOKEN.isEmpty());
    }
}
