/*
 * Tests the home tab and provides launch, click and release, which PublishingTest also uses.
 * launch stores credentials when a phone is given, installs a Picasso singleton, reaches
 * MainActivity through LaunchTest's private launchToMain by reflection, keeps it in the static
 * main field and idles the main looper. release unregisters that activity from the EventBus and
 * clears the field. tearDown calls release before destroying the guide controller and stopping the
 * server.
 */
package com.xd.xunxun.view.enter;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.LoginOwnedActivity;
import com.xd.xunxun.view.findprice.fragment.ServiceTelDialogFragment;
import com.xd.xunxun.view.yinji.zixunActivity;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** The home tab: tiles, service phone, quick phone entry, and the upgrade tip it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer server;
    @SuppressWarnings("unchecked")
    private final ActivityController<GuideActivity>[] guide = new ActivityController[1];
    /**
     * Static so that launch and release, also called from other test classes, share it; it holds
     * the last launched main screen until release.
     */
    private static MainActivity main;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        prefs().setBoolean("key_first_open", false);
    }

    @After
    public void tearDown() {
        release();
        if (guide[0] != null) guide[0].destroy();
        AppTestSupport.stopServer(server);
    }

    static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the app through LaunchTest's path (signed in when an account is given) and returns the main screen. */
    public static MainActivity launch(ActivityController<GuideActivity>[] holder, String phone) {
        // With a null phone nothing is stored, and the app starts signed out; the quick phone
        // entry test relies on that.
        if (phone != null) {
            prefs().set("key_username", phone);
            prefs().set("key_userpwd", "123456");
        }
        try {
            // Robolectric runs no PicassoProvider here, so Picasso gets its context from the test
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // kept from an earlier test
        }
        try {
            Method m = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
            m.setAccessible(true);
            // Casting holder to Object passes the array as the single argument instead of
            // spreading it as varargs.
            main = (MainActivity) m.invoke(null, (Object) holder);
            // Runs the work the launch queued, so the returned screen's fragments are in place.
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including one thrown inside launchToMain, fails the test as
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view once the main looper has run what is queued (ButterKnife lets one tap through per looper turn). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling after the tap runs what the click posted, so callers can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stops the main screen's EventBus subscription (the launch keeps no controller for it). */
    public static void release() {
        // The null check makes a second call a no-op, for example after a test that never
        // launched.
        if (main != null) EventBus.getDefault().unregister(main);
        main = null;
    }

    private HomeFragment home(MainActivity main) {
        // Fragments are tagged with their menu item id as a string.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.homeFragment));
    }

    @Test
    public void tilesSwitchTabsAndOpenScreensForASignedInUser() {
        MainActivity main = launch(guide, "13800000000");
        HomeFragment home = home(main);
        // Signed in, the quick phone entry block is hidden.
        assertEquals(View.GONE, home.getView().findViewById(R.id.cl_home_top_bottom).getVisibility());

        click(home.getView().findViewById(R.id.img_device_splash));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.deviceFragment, tabs.getSelectedItemId());
        // Each tile selects its bottom tab, which hides the home fragment.
        assertTrue(home.isHidden());
        click(home.getView().findViewById(R.id.img_price_splash));
        assertEquals(R.id.priceFragment, tabs.getSelectedItemId());
        click(home.getView().findViewById(R.id.img_news_splash));
        assertEquals(R.id.informationFragment, tabs.getSelectedItemId());

        click(home.getView().findViewById(R.id.img_software_splash));
        assertEquals(zixunActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(home.getView().findViewById(R.id.bt_service_tel));
        // Runs the pending transaction so the service-phone dialog fragment is attached before it
        // is looked for.
        home.getChildFragmentManager().executePendingTransactions();
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ServiceTelDialogFragment));
    }

    @Test
    public void quickPhoneEntryRoutesByTheAccountsState() {
        MainActivity main = launch(guide, null);
        HomeFragment home = home(main);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.cl_home_top_bottom).getVisibility());
        EditText phone = home.getView().findViewById(R.id.et_phone_splash);
        View enter = home.getView().findViewById(R.id.btn_register);

        phone.setText("1380000");
        click(enter);
        assertEquals(main.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        // The seven-digit number is rejected with a toast and starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Pairs of phone and expected enter_type_extra: 13900000000 expects 1, and the others,
        // including the empty string, expect 2.
        String[][] cases = {{"13900000000", "1"}, {"13600000000", "2"}, {"13500000000", "2"}, {"", "2"}};
        for (String[] c : cases) {
            phone.setText(c[0]);
            click(enter);
            Intent[] next = new Intent[1];
            // A lambda cannot assign a local, so the started intent is caught in a one-slot array.
            await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(LoginOwnedActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(c[0], next[0].getStringExtra("phone_extra"));
            // The phone is the failure message, so a mismatch names its case.
            assertEquals(c[0], Integer.parseInt(c[1]), next[0].getIntExtra("enter_type_extra", 0));
        }
    }

    @Test
    public void upgradeTipShowsTheVersionCheckAndCanBeTurnedOff() {
        // the notes come from the dictionary's NewVersionDesc, not from the version check's message
        server.data().getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("message", "旧的说明");
        // Signed out, the home tab shows the upgrade tip as a child fragment.
        MainActivity main = launch(guide, null);
        HomeFragment home = home(main);
        TipUpgradeDialogFragment tip = (TipUpgradeDialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TipUpgradeDialogFragment).findFirst().orElse(null);
        assertNotNull(tip);
        TextView version = tip.getView().findViewById(R.id.version_no_tv);
        TextView msg = tip.getView().findViewById(R.id.tv_msg);
        await(() -> "V1.2.5".contentEquals(version.getText()) && msg.getText().toString().contains("新增回收记账本\n"));
        // Showing the tip leaves hint_number at 2 in the preferences.
        assertEquals(2, prefs().getInt("hint_number", 0));

        click(tip.getView().findViewById(R.id.bt_cancel));
        assertFalse(tip.isAdded() && tip.isVisible());
        // Cancel dismisses the tip and turns off the shared instance's upgrade info.
        assertFalse(TipUpgradeDialogFragment.getFragmentInstance().isShowUpgradeInfo());
    }
}
