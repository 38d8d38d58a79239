/*
 * Drives the price tab end to end under Robolectric. Each test starts the backend server, signs in
 * through the launch flow reached by reflection, picks a factory row or a search hit, and opens
 * the price detail activity from the intent the main activity recorded. Results are checked both
 * on screen and in the server's JSON data, such as the priceFollows rows that the follow dialog
 * adds and removes. Every activity controller built along the way goes into one list, so tearDown
 * can destroy them before the server stops. Asynchronous loading is bridged with await polls and
 * by idling the main looper.
 */
package com.xd.xunxun.view.findprice;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xd.xunxun.view.findprice.fragment.FollowDialogFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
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

/** The price tab and a factory's price detail, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PriceTest {
    /**
     * Started fresh before each test and stopped after it; follows() reads its JSON data to see
     * what the app's requests changed.
     */
    BackendServer server;
    /**
     * Holds the launch controller and every detail page opened, destroyed in insertion order in
     * tearDown.
     */
    final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Activities are destroyed while the server is still up; the list holds everything open()
        // and priceTab() built.
        for (ActivityController<?> c : built) c.destroy();
        AppTestSupport.stopServer(server);
    }

    /** Signs in u1 through the splash and opens the price tab. */
    @SuppressWarnings("unchecked")
    MainActivity priceTab() throws Exception {
        // Stored before launch, so the launch flow starts with first-open cleared and credentials
        // already in place.
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        ActivityController<GuideActivity>[] holder = new ActivityController[1];
        // launchToMain is found with getDeclaredMethod and made accessible; its array parameter
        // acts as an out-parameter for the launch controller.
        Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
        launch.setAccessible(true);
        MainActivity main;
        try {
            // The null receiver fits a static method; casting holder to Object passes the array as
            // the single argument instead of spreading it as varargs.
            main = (MainActivity) launch.invoke(null, (Object) holder);
        } finally {
            // Inside finally, so a launch that fails after filling the holder still has its
            // controller destroyed in tearDown.
            if (holder[0] != null) built.add(holder[0]);
        }
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // Selecting this bottom navigation item switches MainActivity to the page whose rv_price
        // list the tests read.
        tabs.setSelectedItemId(R.id.priceFragment);
        return main;
    }

    <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected class before building that activity from it
        // with setup(), so a wrong navigation fails here instead of producing an unrelated screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    /**
     * Returns the first attached row whose tv_title starts with text. Only laid-out children are
     * scanned, so callers must wait until rows exist; a missing row raises AssertionError.
     */
    View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Counts the server's priceFollows rows for one user and factory id. Duplicates each count, so
     * 0 means not followed and any positive value means followed.
     */
    private long follows(String uid, String fid) {
        JsonArray rows = server.data().getAsJsonArray("priceFollows");
        long n = 0;
        for (JsonElement r : rows) {
            JsonObject o = r.getAsJsonObject();
            if (uid.equals(o.get("uid").getAsString()) && fid.equals(o.get("fid").getAsString())) n++;
        }
        return n;
    }

    private FollowDialogFragment followDialog(PriceDetailActivity detail) {
        // Idling the main looper lets the dialog fragment's transaction run, so the fragment is in
        // the manager before the search; the first FollowDialogFragment found is returned.
        detail.findViewById(R.id.bt_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowDialogFragment) return (FollowDialogFragment) f;
        }
        throw new AssertionError("no follow dialog");
    }

    /**
     * Follows factory f2 through the detail page's follow dialog and then unfollows it, checking
     * priceFollows in the server data at each step.
     */
    @Test
    public void priceTabOpensAFactorysQuoteAndFollowsAndUnfollowsIt() throws Exception {
        MainActivity main = priceTab();
        RecyclerView prices = main.findViewById(R.id.rv_price);
        // Waiting on both the adapter count and the child count ensures rows are bound and
        // attached, which rowWith needs.
        await(() -> prices.getAdapter().getItemCount() > 1 && prices.getChildCount() > 1);
        rowWith(prices, "理文").performClick();
        PriceDetailActivity detail = open(PriceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TextView name = detail.findViewById(R.id.tv_name);
        await(() -> name.getText().toString().contains("理文"));
        // Baseline: u1 has no follow of f2 before the dialog is used.
        assertEquals(0, follows("u1", "f2"));

        FollowDialogFragment follow = followDialog(detail);
        RecyclerView goods = follow.getView().findViewById(R.id.rv_content);
        await(() -> goods.getChildCount() > 0);
        assertEquals("国废黄板纸 A级", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_bt)).getText().toString());
        follow.getView().findViewById(R.id.bt_confirm).performClick();
        // The wait ends once the server has stored at least one u1/f2 row from the confirm click.
        await(() -> follows("u1", "f2") > 0);

        FollowDialogFragment unfollow = followDialog(detail);
        // With f2 followed, the reopened dialog is expected to start with select-all ticked, so
        // waiting on it also shows the follow state has loaded.
        CheckBox all = unfollow.getView().findViewById(R.id.cb_all);
        await(all::isChecked);
        all.performClick();
        // Confirm raises an AlertDialog, and its positive button, pressed on the next line,
        // completes the unfollow.
        unfollow.getView().findViewById(R.id.bt_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> follows("u1", "f2") == 0);
    }

    /**
     * Depth-first walk that appends the text of every TextView with the given id, parents before
     * children, so the list follows the view tree's order of rows and cells.
     */
    private static void texts(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Opens the second detail tab and reads the history table's level labels and price cells for
     * one factory.
     */
    @Test
    public void historyTabTabulatesEachLevelsPricePerDate() throws Exception {
        MainActivity main = priceTab();
        RecyclerView prices = main.findViewById(R.id.rv_price);
        await(() -> prices.getChildCount() > 1);
        rowWith(prices, "玖龙").performClick();
        PriceDetailActivity detail = open(PriceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        ((ViewPager) detail.findViewById(R.id.vp_detail)).setCurrentItem(1);
        // The ViewPager was moved to page 1 just above; this panel fills once that page's data
        // loads.
        View panel = detail.findViewById(R.id.scrollable_panel);
        List<String> levels = new ArrayList<>();
        await(() -> {
            // Cleared on every poll so a partly loaded table leaves no stale labels; the wait ends
            // at exactly three levels.
            levels.clear();
            texts(panel, R.id.tv_level, levels);
            return levels.size() == 3;
        });
        assertEquals(Arrays.asList("A级", "B级", "统货"), levels);
        List<String> cells = new ArrayList<>();
        // Read row by row, 18 cells: three levels times six dates, as the expected list below lays
        // out.
        texts(panel, R.id.tv_price, cells);
        // a row per level, newest date first (days ago 1, 7, 10, 30, 45, 60); blank where the level had no price that day
        assertEquals(Arrays.asList("2280", "2230", "", "2200", "", "2150", "2040", "2100", "", "2080", "", "2050",
                "", "", "2600", "", "2600", ""), cells);
    }

    /**
     * Searches first for a name with no match and then for one with a single match, and opens that
     * hit's detail page.
     */
    @Test
    public void searchFindsAFactoryAndOpensItsPricesInItsOwnIndustry() throws Exception {
        MainActivity main = priceTab();
        AutoCompleteTextView search = main.findViewById(R.id.et_search);
        // The adapter appears once factory names have loaded; IME_ACTION_SEARCH then runs the
        // box's editor action as the keyboard's search key would.
        await(() -> search.getAdapter() != null);
        search.setText("不存在的工厂");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "无匹配工厂信息!".equals(ShadowToast.getTextOfLatestToast()));

        search.setText("沙钢");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same adapter instance is polled until the search narrows it to one entry.
        ListAdapter hits = search.getAdapter();
        await(() -> hits.getCount() == 1);
        // getView builds the hit's row with the search box's parent as layout parent; clicking
        // that row starts the detail activity.
        hits.getView(0, null, (ViewGroup) search.getParent()).performClick();
        PriceDetailActivity detail = open(PriceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TextView name = detail.findViewById(R.id.tv_name);
        await(() -> name.getText().toString().contains("沙钢"));
        // a steel factory: its quote offers the category/level chooser that paper factories hide
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_choose_industry).getVisibility());
    }
}
