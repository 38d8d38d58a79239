/*
 * Robolectric tests that run the app against a stub BackendServer, asserting both on what the
 * screens show and on what the server stored. A test either starts from GuideActivity or signs in
 * through LaunchTest's launchToMain, reached by reflection. It then chains screens by reading the
 * next started intent and building that activity. Every controller built goes into built; tearDown
 * destroys those, then the main activity and the guide controller, and stops the server last. The
 * helpers idle the main looper before acting so that work already posted has run.
 */
package com.xd.xunxun.view.yinji;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.findinformation.fragment.InformationListFragment;
import com.xd.xunxun.view.findinformation.fragment.InformationTypeDialogFragment;
import com.xd.xunxun.view.findinformation.fragment.TimeWheelPickerDialogFragment;
import com.xd.xunxun.view.widget.OneMessageFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** Identity choice, the ledger tab, adding/listing/editing entries, and the information articles. */
@RunWith(RobolectricTestRunner.class)
public class LedgerAndNewsTest {
    private BackendServer server;
    /**
     * One slot, so launchToMain can hand back the guide controller it builds; the first-run test
     * fills it directly.
     */
    @SuppressWarnings("unchecked")
    private final ActivityController<GuideActivity>[] guide = new ActivityController[1];
    /**
     * Controllers built by next, destroyed in tearDown.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * Started from the guide's intent rather than built here, so tearDown destroys it through
     * Instrumentation.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A server is started before each test and stopped after it.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server is stopped.
        for (ActivityController<?> c : built) c.destroy();
        if (main != null) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        if (guide[0] != null) guide[0].destroy();
        AppTestSupport.stopServer(server);
    }

    /**
     * Same sign-in as UserScreens.profile, without the Picasso provider or the account tap.
     * Passing guide lets tearDown destroy the controller launchToMain fills in.
     */
    private MainActivity signedIn() throws Exception {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
        launch.setAccessible(true);
        main = (MainActivity) launch.invoke(null, (Object) guide);
        return main;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // On a mismatch the assertion names both the expected and the started class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    private static void click(Activity activity, int id) {
        // Idles before the tap but not after; the caller's next or pickDate does the idling that
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void pickDate(MainActivity activity, int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        // The start and end date fields show their picker under the tag "date_picker". The test
        // calls its listener directly instead of driving the dialog's views.
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("date_picker");
        // month is zero-based: 2020, 0, 5 later shows as "2020-01-05".
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        // Dismissing and idling removes this fragment, so the next lookup by the same tag finds
        // the new picker.
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(zixunActivity news, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment of the given type; get() throws NoSuchElementException if no
        // such dialog is showing.
        return news.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static List<JsonObject> books(BackendServer server) {
        List<JsonObject> l = new ArrayList<>();
        // Copies the server's "recycleBooks" entries in stored order, so tests can index them: 0
        // is the first entry, 2 the one just added.
        server.data().getAsJsonArray("recycleBooks").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    @Test
    public void firstRunWelcomeLeadsThroughTheIdentityChoiceToMain() {
        // The launcher intent for the package is what opens GuideActivity on a first run.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.xd.xunxun");
        guide[0] = Robolectric.buildActivity(GuideActivity.class, launch).setup();
        // Dismisses the one-message dialog shown on first open before the banner can be used.
        LaunchTest.shown(guide[0].get(), OneMessageFragment.class).getView().findViewById(R.id.bt_confirm).performClick();
        ViewGroup banner = guide[0].get().findViewById(R.id.banner);
        // The banner's first child is its ViewPager; setCurrentItem(3, false) jumps to the fourth
        // page without animation.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A ViewPager's child order need not match page order, so every attached page is clicked;
        // the last page's tap starts the identity screen.
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();

        ShenFenXuanzeActivity identity = next(guide[0].get(), ShenFenXuanzeActivity.class);
        click(identity, R.id.bt_identity_recycle);
        next(identity, MainActivity.class);
        // Choosing an identity must both start MainActivity and finish the identity screen.
        assertTrue(identity.isFinishing());
    }

    @Test
    public void ledgerTabSumsTheEntriesAndAddsOne() throws Exception {
        MainActivity activity = signedIn();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.informationFragment);
        TextView income = activity.findViewById(R.id.zongshouru);
        TextView expend = activity.findViewById(R.id.zongzhichu);
        // The totals come from the server asynchronously, so the test waits for income 1050 and
        // expense 900.
        await(() -> "1050".equals(income.getText().toString()) && "900".equals(expend.getText().toString()));
        assertEquals("400", ((TextView) activity.findViewById(R.id.jiantanpaifang)).getText().toString());
        TextView incomeWord = (TextView) ((ViewGroup) income.getParent()).getChildAt(0);
        // The label is the first child of the income total's parent; the label and the total must
        // both be visible, not just present.
        assertTrue("总收入".equals(incomeWord.getText().toString()) && incomeWord.isShown() && income.isShown());
        assertFalse(activity.findViewById(R.id.toolbar_back).isShown());
        LineChart incomeChart = activity.findViewById(R.id.chart_price_index);
        await(() -> incomeChart.getData() != null && ((RecyclerView) activity.findViewById(R.id.recy)).getAdapter().getItemCount() == 1);
        // The chart's top value equals the income total, 1050.
        assertEquals(1050f, incomeChart.getData().getYMax(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a frame lays the rows out
        View row = ((RecyclerView) activity.findViewById(R.id.recy)).getChildAt(0);
        // Non-zero heights show that both columns of the row were really laid out.
        assertTrue(row != null && row.findViewById(R.id.huishou).getHeight() > 0 && row.findViewById(R.id.jiantan).getHeight() > 0);

        TextView start = activity.findViewById(R.id.starttimer);
        String shown = start.getText().toString();
        click(activity, R.id.starttimer);
        // Year 2999 is later than the shown end date, so the start is refused with a toast and its
        // text is left unchanged.
        pickDate(activity, 2999, 0, 1);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, start.getText().toString());
        click(activity, R.id.endtimer);
        // Likewise, 2000 is earlier than the start date and is refused.
        pickDate(activity, 2000, 0, 1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.starttimer);
        pickDate(activity, 2020, 0, 5);
        assertEquals("2020-01-05", start.getText().toString());

        click(activity, R.id.jiyibi);
        JiYiBiActivity add = next(activity, JiYiBiActivity.class);
        LinearLayout rows = add.findViewById(R.id.ll_catalog);
        // Waits for the server's three catalog rows to be added to the form.
        await(() -> rows.getChildCount() == 3);
        click(add, R.id.bt_save);
        // Saving with every row empty is refused.
        assertEquals("请至少填写一个品类的单价和数量", ShadowToast.getTextOfLatestToast());
        View steel = rows.getChildAt(1);
        ((EditText) steel.findViewById(R.id.et_price)).setText("abc");
        ((EditText) steel.findViewById(R.id.et_count)).setText("100");
        click(add, R.id.bt_save);
        // A price that is not a number is refused even though the count is filled.
        assertEquals("请输入正确的单价和数量", ShadowToast.getTextOfLatestToast());
        ((EditText) steel.findViewById(R.id.et_price)).setText("2.5");
        // The amount is computed as the text changes: 2.5 × 100 gives "250.00", to two decimals.
        assertEquals("250.00", ((TextView) steel.findViewById(R.id.tv_amount)).getText().toString());
        click(add, R.id.bt_save);
        await(add::isFinishing);
        // The new entry is appended after the entries the server already held, at index 2.
        JsonObject saved = books(server).get(2);
        assertEquals("1", saved.get("type").getAsString());
        // Only the second row was filled, and it comes first in bookSubList as catalog "c2", so
        // rows left empty are not sent.
        assertEquals("c2", saved.getAsJsonArray("bookSubList").get(0).getAsJsonObject().get("catalogId").getAsString());
    }

    @Test
    public void expenseListOpensAnEntryForEditing() throws Exception {
        MainActivity activity = signedIn();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.informationFragment);
        click(activity, R.id.lin_zhichu);
        ShouZhiActivity list = next(activity, ShouZhiActivity.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter();
        await(() -> adapter.getData().size() == 1);
        // Calls the adapter's item listener directly for row 0; no row view is needed.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);

        ShouZhixiugaiActivity edit = next(list, ShouZhixiugaiActivity.class);
        LinearLayout rows = edit.findViewById(R.id.ll_catalog);
        await(() -> rows.getChildCount() == 3);
        EditText count = rows.getChildAt(0).findViewById(R.id.et_count);
        // The edit form is filled from the stored entry: its first row holds count 500.
        assertEquals("500", count.getText().toString());
        count.setText("600");
        click(edit, R.id.bt_save);
        await(edit::isFinishing);
        JsonObject line = books(server).get(0).getAsJsonArray("bookSubList").get(0).getAsJsonObject();
        assertEquals("600", line.get("count").getAsString());
        // The stored amount follows the new count: 1080.00 is 600 × 1.80.
        assertEquals("1080.00", line.get("amount").getAsString());
    }

    @Test
    public void articlesByTypeAreFilteredByPublishDate() throws Exception {
        MainActivity activity = signedIn();
        click(activity, R.id.img_software_splash);
        zixunActivity news = next(activity, zixunActivity.class);
        TabLayout tabs = news.findViewById(R.id.tablayout);
        await(() -> tabs.getTabCount() == 2);
        // Picks the list fragment whose "code" argument is "02"; each tab's fragment carries its
        // own code.
        InformationListFragment analysis = (InformationListFragment) news.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InformationListFragment && "02".equals(f.getArguments().getString("code"))).findFirst().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) analysis.getView().findViewById(R.id.rv_content)).getAdapter();
        await(() -> adapter.getData().size() == 2);

        click(news, R.id.tv_type);
        View types = dialogView(news, InformationTypeDialogFragment.class);
        RecyclerView chips = types.findViewById(R.id.rv_content);
        await(() -> chips.getAdapter().getItemCount() == 3);
        // Idling lays out the chip list; before that, findViewHolderForAdapterPosition can return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        chips.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_bt).performClick();
        types.findViewById(R.id.bt_confirm).performClick();
        // Choosing the third type and confirming moves the pager to its second page.
        assertEquals(1, ((ViewPager) news.findViewById(R.id.vp_content)).getCurrentItem());

        click(news, R.id.tv_time);
        View dialog = dialogView(news, TimeWheelPickerDialogFragment.class);
        ((TextView) dialog.findViewById(R.id.tv_begin_time)).setText("2026-06-10");
        ((TextView) dialog.findViewById(R.id.tv_end_time)).setText("2026-06-15");
        // Checks that the confirm button is on screen with a real size, not clipped away.
        assertTrue(dialog.findViewById(R.id.bt_confirm).isShown() && dialog.findViewById(R.id.bt_confirm).getHeight() > 0);
        dialog.findViewById(R.id.bt_confirm).performClick();
        // The date filter narrows the list from two articles to one.
        await(() -> adapter.getData().size() == 1);
        // The button then shows the range as begin " 至 " end.
        assertEquals("2026-06-10 至 2026-06-15", ((TextView) news.findViewById(R.id.tv_time)).getText().toString());

        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent web = shadowOf(news).getNextStartedActivity();
        // Tapping the article starts a screen whose extras carry the article's title.
        assertTrue(web.getExtras().toString().contains("Scrap steel market weekly"));
    }
}
