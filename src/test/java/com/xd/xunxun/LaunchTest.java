/*
 * Drives the app's start under Robolectric against the local backend server. setUp starts the
 * server, which also resets the preferences singleton. tearDown destroys any launcher controller
 * still held, then stops the server. launchToMain is the shared path other tests reuse: build the
 * launcher activity from the package's launch intent, accept the terms dialog if one is shown,
 * wait for the enter button, tap it and build the MainActivity it started. The tests cover consent
 * links and refusal, the bottom tabs, and signing in a stored account with a wrong and a right
 * password.
 */
package com.xd.xunxun;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.view.auth.activity.LoginOwnedActivity;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.enter.HomeFragment;
import com.xd.xunxun.view.findprice.activity.BannerDetailWebViewActivity;
import com.xd.xunxun.view.widget.OneMessageFragment;
import com.xd.xunxun.view.widget.verificationcode.TwoMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.BackendServer;

/** The app's start: launcher → consent → splash (signing in a stored account) → MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer server;
    /**
     * Held so tearDown can destroy the launcher even when a test fails midway; launch() fills it
     * from launchToMain's holder.
     */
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

    /** Launches the app's launcher activity, agrees to the terms when asked, waits for the splash's enter button and taps it. */
    public static MainActivity launchToMain(ActivityController<GuideActivity>[] holder) {
        // Built from the launch intent the package manager returns, so the manifest's launcher
        // entry is what runs; setup() takes the activity through create, start and resume.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, launchIntent()).setup();
        // Stored before anything else can fail, so the caller can destroy the controller even if a
        // later assertion throws.
        holder[0] = controller;
        GuideActivity activity = controller.get();
        // The terms dialog is optional here: when none is shown, the flow goes straight to waiting
        // for the enter button.
        OneMessageFragment terms = shown(activity, OneMessageFragment.class);
        if (terms != null) terms.getView().findViewById(R.id.bt_confirm).performClick();
        View enter = activity.findViewById(R.id.post_button);
        // The enter button is not visible at once; await idles the main looper so background
        // results get delivered, and fails after 15 seconds.
        await(() -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so later checks on
        // this activity see only intents started after this tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the exact intent the splash started, so any extras it carries
        // reach the new activity.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The dialog fragment of that type the activity shows, or null. */
    public static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit; a dialog shown through a
        // committed transaction is only in the fragment list afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private MainActivity launch() {
        // The finally block copies the controller into the field even when launchToMain throws, so
        // tearDown still destroys it.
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
        guide = Robolectric.buildActivity(GuideActivity.class, launchIntent()).setup();
        // With the first-open flag cleared but no agreement stored, the terms dialog is expected
        // here, and a null would fail on the next line.
        OneMessageFragment terms = shown(guide.get(), OneMessageFragment.class);
        terms.getView().findViewById(R.id.tv_content).performClick();
        Intent policy = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals(BannerDetailWebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra("extra_url").endsWith("privacyProtocol.html"));
        // Declining the terms brings a second dialog; declining that one too must leave the
        // launcher finishing.
        terms.getView().findViewById(R.id.bt_cancel).performClick();
        shown(guide.get(), TwoMessageFragment.class).getView().findViewById(R.id.bt_cancel).performClick();
        assertTrue(guide.get().isFinishing());
        guide.destroy();

        MainActivity main = launch();

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // Five bottom entries; each tab's fragment is found by the string form of its menu item
        // id.
        assertEquals(5, tabs.getMenu().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.homeFragment)) instanceof HomeFragment);
        tabs.setSelectedItemId(R.id.priceFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.priceFragment)).isVisible());
    }

    @Test
    public void splashSignsInTheStoredAccount() {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.setBoolean("key_agreed_privacy", true);
        // a returning user whose stored password is wrong gets one sign-in screen
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "654321");
        // This launch must start exactly one LoginOwnedActivity.
        guide = Robolectric.buildActivity(GuideActivity.class, launchIntent()).setup();
        // peek leaves the intent queued so the next line can still take it.
        await(() -> shadowOf(guide.get()).peekNextStartedActivity() != null);
        assertEquals(LoginOwnedActivity.class.getName(), shadowOf(guide.get()).getNextStartedActivity().getComponent().getClassName());
        // Another 1.5 seconds of idling must start nothing more, so a failed stored sign-in opens
        // the sign-in screen only once.
        long later = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > later);
        assertEquals(null, shadowOf(guide.get()).getNextStartedActivity());
        guide.destroy();

        // With the correct password the second launch reaches MainActivity; the seeded uid u1 and
        // a non-empty APP_TOKEN show that the sign-in result was stored.
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        launch();

        assertEquals("u1", prefs.get("key_uid"));
        assertTrue(!NetConstants.APP_TOKEN.isEmpty());
    }
}
