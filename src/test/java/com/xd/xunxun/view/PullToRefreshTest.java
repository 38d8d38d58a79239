/*
 * Signs in as the account 13400000000 through LaunchTest.launchToMain, then opens ten list screens
 * from intents built off MainActivity. For each screen, it idles until the window holds at least
 * one SwipeRefreshLayout. It then taps each layout at its centre with a down and up event and
 * asserts a RecyclerView child with a non-zero height, naming the screen on failure. Every
 * controller goes into opened, and tearDown destroys them newest first before stopping the server.
 */
package com.xd.xunxun.view;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsUnitDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.VehicleDemandOrderActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.activity.UpAndDownDetatlActivity;
import com.xd.xunxun.view.user.activity.ArrivalVehicleCountListActivity;
import com.xd.xunxun.view.user.activity.FollowsActivity;
import com.xd.xunxun.view.user.activity.IssuedActivity;
import com.xd.xunxun.view.user.activity.PublishIdentityIssuedPriceActivity;
import com.xd.xunxun.view.yinji.zixunActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.BackendServer;

/** The screens with a pull-to-refresh list: a tap on it throws nothing, and the list fills the refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private BackendServer server;
    /**
     * Kept in build order, launcher first, so tearDown can destroy screens in reverse.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
        AppTestSupport.stopServer(server);
    }

    /**
     * Collects every SwipeRefreshLayout under view, nested ones included, in depth-first tree
     * order.
     */
    private static void refreshLayouts(View view, List<SwipeRefreshLayout> found) {
        if (view instanceof SwipeRefreshLayout) found.add((SwipeRefreshLayout) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) refreshLayouts(((ViewGroup) view).getChildAt(i), found);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOnEachRefreshListThrowsNothing() throws Exception {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        // the factory account, whose profile also opens the arrival count and issued price screens
        prefs.set("key_username", "13400000000");
        prefs.set("key_userpwd", "123456");
        // One-slot holder so the launcher controller joins opened and is destroyed with the rest.
        ActivityController<GuideActivity>[] holder = new ActivityController[1];
        MainActivity main = LaunchTest.launchToMain(holder);
        opened.add(holder[0]);
        // PriceDetailsActivity gets null for both arguments and the demand order screen gets 08;
        // zixunActivity is opened with a plain class intent.
        Intent[] screens = {ArrivalVehicleCountListActivity.getCallIntent(main), PublishIdentityIssuedPriceActivity.getCallIntent(main),
                UpAndDownDetatlActivity.getCallIntent(main), LogisticsUnitDriverOrderActivity.getCallIntent(main),
                LogisticsDriverOrderActivity.getCallIntent(main), FollowsActivity.getCallIntent(main), new Intent(main, zixunActivity.class),
                IssuedActivity.getCallIntent(main), PriceDetailsActivity.getCallIntent(main, null, null),
                VehicleDemandOrderActivity.getCallIntent(main, "08")};
        for (Intent screen : screens) {
            // The activity class is read back from each intent's component name, so one loop
            // builds every screen.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName()), screen).setup();
            opened.add(c);
            List<SwipeRefreshLayout> found = new ArrayList<>();
            await(() -> {
                // Cleared on each poll so layouts from an earlier pass are not counted twice.
                found.clear();
                refreshLayouts(c.get().getWindow().getDecorView(), found);
                return !found.isEmpty();
            });
            for (SwipeRefreshLayout refresh : found) {
                // Both events share one timestamp and position, so the layout sees a tap with no
                // movement; x and y are relative to the layout itself.
                long now = SystemClock.uptimeMillis();
                float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
                refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                View list = null;
                // When several direct children are RecyclerViews, the last one found is checked.
                for (int i = 0; i < refresh.getChildCount(); i++) if (refresh.getChildAt(i) instanceof RecyclerView) list = refresh.getChildAt(i);
                // A null list or zero height fails with the screen's short class name as the
                // message.
                assertTrue(screen.getComponent().getShortClassName(), list != null && list.getHeight() > 0);
            }
        }
    }
}
