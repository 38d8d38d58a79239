/*
 * Robolectric tests that drive the app through its screens and check both the UI and the JSON
 * store returned by the `server` object held in the shared `PriceTest` fixture. They cover
 * following a factory's goods through the levels dialog, renaming a follow from two lists, the
 * first-run industry and province guide, the banner, service-phone and article pages, and the
 * offline retry of the price tab. Each step clicks a view, idles the main looper, and then waits
 * with `await` until the asynchronous load or server write has landed. Setup and teardown go
 * through `PriceTest`, and this class also restores the global network flag that one test clears.
 */
package com.xd.xunxun.view.findprice;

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
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult.InformationInfosResultBody.InformationsContent;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.findprice.activity.BannerDetailWebViewActivity;
import com.xd.xunxun.view.findinformation.fragment.InformationListFragment;
import com.xd.xunxun.view.findprice.activity.GuidPreferenceActivity;
import com.xd.xunxun.view.findprice.activity.InfomationWebViewActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.fragment.OtherLevelsFollowDialogFragment;
import com.xd.xunxun.view.findprice.fragment.ServiceTelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SetOrderNameDialogFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowStatusFragment;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;
import com.xd.xunxun.view.widget.OneMessageFragment;
import com.xd.xunxun.view.yinji.zixunActivity;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Following beyond the paper path (levels, rename, cancel all), the preference guide, web pages and retry, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PriceFollowAndGuideTest {
    /**
     * Shared fixture that builds the signed-in app and opens activities; controllers built
     * directly here are added to its `built` list next to the fixture's own.
     */
    private final PriceTest price = new PriceTest();

    @Before
    public void setUp() {
        price.setUp();
    }

    @After
    public void tearDown() {
        // `Constants.isNetConnected` is static, so the offline test would leave it false for every
        // later test unless it is reset here, even when that test fails.
        Constants.isNetConnected = true;
        price.tearDown();
    }

    /**
     * Idling before the tap lets pending layout and binding posts finish so the view is live;
     * idling after runs the handlers the click posted, so callers can look for dialogs or started
     * activities straight away.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        T last = null;
        for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) last = (T) f;
        if (last == null) throw new AssertionError("not shown: " + type.getSimpleName());
        return last;
    }

    /** The laid-out row of a list whose view `id` contains the text. */
    private static View row(RecyclerView list, int id, String text) {
        // Only laid-out children are searched, so a row scrolled off screen is not found. The
        // first child whose view `id` text contains the string wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Searches the price tab for a steel works, waits for exactly one suggestion, taps it and
     * opens the detail screen that the tap started.
     */
    private PriceDetailActivity steelQuote() throws Exception {
        MainActivity main = price.priceTab();
        AutoCompleteTextView search = main.findViewById(R.id.et_search);
        // The suggestion adapter is attached asynchronously; until it exists, `getAdapter()`
        // returns null and the hit count cannot be read.
        await(() -> search.getAdapter() != null);
        search.setText("沙钢");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListAdapter hits = search.getAdapter();
        await(() -> hits.getCount() == 1);
        hits.getView(0, null, (ViewGroup) search.getParent()).performClick();
        return price.open(PriceDetailActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Each call taps the follow button again and returns that newest dialog once its goods list is
     * laid out.
     */
    private OtherLevelsFollowDialogFragment levelsDialog(PriceDetailActivity detail) {
        click(detail.findViewById(R.id.bt_follow));
        OtherLevelsFollowDialogFragment dialog = shown(detail.getSupportFragmentManager(), OtherLevelsFollowDialogFragment.class);
        RecyclerView names = dialog.getView().findViewById(R.id.rv_goods_name);
        await(() -> names.getChildCount() == 3); // "全部" and the factory's two goods
        return dialog;
    }

    /**
     * Collects the goods ids of the follows stored for one user and factory. The `TreeSet` sorts
     * them and drops duplicates, so the result can be compared with an expected set regardless of
     * the order the server stored them in.
     */
    private Set<String> followedGids(String uid, String fid) {
        Set<String> gids = new TreeSet<>();
        synchronized (price.server) { // the stand-in changes its store under this lock
            for (JsonElement e : price.server.data().getAsJsonArray("priceFollows")) {
                JsonObject f = e.getAsJsonObject();
                if (uid.equals(f.get("uid").getAsString()) && fid.equals(f.get("fid").getAsString())) gids.add(f.get("gid").getAsString());
            }
        }
        return gids;
    }

    /**
     * Three rounds on one detail screen: confirming the defaults follows both goods, unchecking
     * one keeps only the other, and unchecking the last one unfollows the factory.
     */
    @Test
    public void steelFactoryIsFollowedByItsCheckedGoodsAndUnfollowedWhenNoneIsChecked() throws Exception {
        PriceDetailActivity detail = steelQuote();
        OtherLevelsFollowDialogFragment first = levelsDialog(detail);
        click(first.getView().findViewById(R.id.bt_confirm));
        // The server write happens after the dialog closes, so the test polls for the two stored
        // goods ids instead of asserting at once.
        await(() -> followedGids("u1", "f4").size() == 2);

        // followed: both goods come checked; unchecking 中废 keeps only 重废
        OtherLevelsFollowDialogFragment second = levelsDialog(detail);
        RecyclerView names = second.getView().findViewById(R.id.rv_goods_name);
        click(row(names, R.id.ctv_level, "中废").findViewById(R.id.ctv_level));
        click(second.getView().findViewById(R.id.bt_confirm));
        // Only g6 should remain after 中废 is unchecked, so exactly one follow record is left for
        // f4.
        await(() -> followedGids("u1", "f4").equals(new TreeSet<>(Arrays.asList("g6"))));

        OtherLevelsFollowDialogFragment third = levelsDialog(detail);
        RecyclerView names3 = third.getView().findViewById(R.id.rv_goods_name);
        click(row(names3, R.id.ctv_level, "重废").findViewById(R.id.ctv_level));
        Button confirm = third.getView().findViewById(R.id.bt_confirm);
        // With nothing checked, the confirm button's label switches to the cancel-follow text, and
        // pressing it removes every follow of the factory.
        assertEquals("取消关注", confirm.getText().toString());
        click(confirm);
        await(() -> followedGids("u1", "f4").isEmpty());
    }

    private PriceDetailsActivity morePrices(MainActivity main) {
        click(main.findViewById(R.id.tv_more_price));
        return price.open(PriceDetailsActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Renames a follow from the all-prices page, where a blank name is refused, and then again
     * from the 我的关注 page.
     */
    @Test
    public void followIsRenamedButNotToAnEmptyName() throws Exception {
        PriceDetailsActivity details = morePrices(price.priceTab());
        RecyclerView rows = details.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> factories = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The factory list loads asynchronously; the test expects three factories before it
        // searches them.
        await(() -> factories.getData().size() == 3);
        int at = 0;
        while (!factories.getData().get(at).toString().contains("玖龙")) at++;
        rows.scrollToPosition(at); // the list shows about one row at a time
        shadowOf(Looper.getMainLooper()).idle();
        // `findViewHolderForAdapterPosition` returns null for a row that is not bound, which is
        // why the scroll and idle come first.
        click(rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_edit));
        Fragment all = shown(details.getSupportFragmentManager(), com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment.class);
        SetOrderNameDialogFragment rename = shown(all.getChildFragmentManager(), SetOrderNameDialogFragment.class);
        EditText name = rename.getView().findViewById(R.id.et_other_name);
        assertTrue(name.getText().toString().startsWith("玖龙"));

        // A single space counts as empty: the dialog shows a toast and stays open instead of
        // saving.
        name.setText(" ");
        click(rename.getView().findViewById(R.id.bt_confirm));
        assertEquals("别名不能为空!", ShadowToast.getTextOfLatestToast());

        name.setText("玖龙老厂");
        click(rename.getView().findViewById(R.id.bt_confirm));
        await(() -> !rename.isAdded());
        // Renaming keeps both followed goods of f1, so there are still two records.
        assertEquals(2, followedGids("u1", "f1").size());
        // Every follow record of the factory, one per goods, must carry the new name.
        synchronized (price.server) {
            for (JsonElement e : price.server.data().getAsJsonArray("priceFollows")) {
                JsonObject f = e.getAsJsonObject();
                if ("f1".equals(f.get("fid").getAsString())) assertEquals("玖龙老厂", f.get("fname").getAsString());
            }
        }
        // `at` is reassigned in the loop above, so the lambda needs this final copy.
        final int renamed = at;
        await(() -> rows.findViewHolderForAdapterPosition(renamed) != null && ((TextView) rows.findViewHolderForAdapterPosition(renamed)
                .itemView.findViewById(R.id.tv_name)).getText().toString().endsWith("玖龙老厂"));

        // 我的关注 shows the follow's name once pulled, and renames it from its own row
        PriceFollowStatusFragment mine = shown(details.getSupportFragmentManager(), PriceFollowStatusFragment.class);
        // Calling `onRefresh` directly pulls the follows list without a swipe gesture.
        mine.onRefresh();
        RecyclerView followed = mine.getView().findViewById(R.id.rv_content);
        // The row shows the alias followed by " (", which the test checks as a prefix rather than
        // pinning the rest of the text.
        await(() -> followed.getChildCount() == 1 && ((TextView) followed.getChildAt(0).findViewById(R.id.tv_factory_name)).getText().toString().startsWith("玖龙老厂 ("));
        assertEquals("已关注", ((TextView) followed.getChildAt(0).findViewById(R.id.bt_follow)).getText().toString());
        click(followed.getChildAt(0).findViewById(R.id.iv_edit));
        SetOrderNameDialogFragment again = shown(mine.getChildFragmentManager(), SetOrderNameDialogFragment.class);
        EditText newName = again.getView().findViewById(R.id.et_other_name);
        assertEquals("玖龙老厂", newName.getText().toString());
        newName.setText("玖龙新厂");
        click(again.getView().findViewById(R.id.bt_confirm));
        await(() -> followed.getChildCount() == 1 && ((TextView) followed.getChildAt(0).findViewById(R.id.tv_factory_name)).getText().toString().startsWith("玖龙新厂 ("));
    }

    /** Starts the app from its launcher with the stored account, agreeing to the terms when asked, and returns what the splash opens. */
    private Intent splashOpens() {
        // The launch intent resolves to the activity the manifest declares as the launcher, so the
        // test starts exactly as a user tap would; `setup()` runs it through create, start and
        // resume.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<GuideActivity> start = Robolectric.buildActivity(GuideActivity.class, launch).setup();
        price.built.add(start);
        // The terms dialog is not always shown, so it is confirmed only when present.
        OneMessageFragment terms = LaunchTest.shown(start.get(), OneMessageFragment.class);
        if (terms != null) terms.getView().findViewById(R.id.bt_confirm).performClick();
        View enter = start.get().findViewById(R.id.post_button);
        // The enter button becomes visible only after the splash has done its work, so it is
        // awaited before the tap.
        await(() -> enter.getVisibility() == View.VISIBLE);
        click(enter);
        return shadowOf(start.get()).getNextStartedActivity();
    }

    /**
     * Marks the stored user as new and saves credentials with the first-open flag off, so the
     * splash signs in and sends this user to the preference guide.
     */
    @Test
    public void newUserChoosesIndustriesThenProvincesAndIsNotAskedAgain() throws Exception {
        price.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("newUser", true);
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        GuidPreferenceActivity guide = price.open(GuidPreferenceActivity.class, splashOpens());

        RecyclerView industries = guide.findViewById(R.id.rv_content);
        // Five industries are listed; the first one is preselected.
        await(() -> industries.getChildCount() == 5);
        assertTrue(industries.getChildAt(0).findViewById(R.id.tv_bt).isSelected()); // 废纸, chosen first
        click(guide.findViewById(R.id.bt_next));

        RecyclerView provinces = guide.findViewById(R.id.rv_content);
        // Comparing against `industries` makes sure the province page has replaced the list,
        // rather than counting rows of the old one.
        await(() -> provinces != industries && provinces.getChildCount() == 3); // provinces with paper mills
        click(guide.findViewById(R.id.bt_confirm));
        // Confirming with no province chosen is refused with a toast, and the guide stays open.
        assertEquals("请选择省市!", ShadowToast.getTextOfLatestToast());
        click(row(provinces, R.id.tv_bt, "江苏").findViewById(R.id.tv_bt));
        click(row(provinces, R.id.tv_bt, "浙江").findViewById(R.id.tv_bt));
        click(guide.findViewById(R.id.bt_confirm));
        await(guide::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(followedGids("u1", "f3").size() > 0); // the paper mill in Zhejiang
        assertEquals(0, followedGids("u1", "f4").size()); // the steel works in Jiangsu: not a chosen industry
        // Launching again after the guide goes straight to the main screen, because the user is no
        // longer marked as new.
        assertEquals(MainActivity.class.getName(), splashOpens().getComponent().getClassName()); // not asked again
    }

    /**
     * Checks the URL and title of the first banner's web page, the dial intent of the
     * service-phone dialog, and the URL and title of the first article's page.
     */
    @Test
    public void bannerServiceButtonAndArticleOpenTheirPagesAndTheDialler() throws Exception {
        MainActivity main = price.priceTab();
        // The banner view's first child is its `ViewPager`; its children are the slide views.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        BannerDetailWebViewActivity page = price.open(BannerDetailWebViewActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(price.server.url() + "h5/price-daily.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("再生资源价格行情每日更新", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.homeFragment);
        // The home screen's fragments are tagged with their menu item id as a string.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.homeFragment));
        click(home.getView().findViewById(R.id.bt_service_tel));
        DialogFragment tel = shown(home.getChildFragmentManager(), ServiceTelDialogFragment.class);
        click(tel.getView().findViewById(R.id.tv_tel));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        // The phone dialog dismisses itself once the dial intent is sent.
        assertFalse(tel.isAdded());

        click(home.getView().findViewById(R.id.img_software_splash));
        zixunActivity news = price.open(zixunActivity.class, shadowOf(main).getNextStartedActivity());
        InformationListFragment list = shown(news.getSupportFragmentManager(), InformationListFragment.class);
        BaseQuickAdapter<?, ?> articles = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.getView().findViewById(R.id.rv_content)).getAdapter();
        await(() -> !articles.getData().isEmpty());
        // The item listener is called directly with a null view; position 0 is the article whose
        // id and subject are checked below.
        articles.getOnItemClickListener().onItemClick(articles, null, 0);
        InfomationWebViewActivity article = price.open(InfomationWebViewActivity.class, shadowOf(news).getNextStartedActivity());
        InformationsContent shownArticle = (InformationsContent) articles.getData().get(0);
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("informationDetail/index/" + shownArticle.getId()));
        assertEquals(shownArticle.getSubject(), ((TextView) article.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void priceTabOfflineShowsRetryWhichReloadsOnceOnline() throws Exception {
        // Signing in first gives a valid context for the calling intent; the flag is then cleared
        // so the new main screen starts offline.
        Activity signedIn = price.priceTab();
        Constants.isNetConnected = false;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(signedIn, 2)).setup();
        price.built.add(c);
        ((BottomNavigationView) c.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.priceFragment);
        Fragment tab = c.get().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.priceFragment));
        ViewGroup state = tab.getView().findViewById(R.id.state_content);
        // The retry view is taken to be the last child of the state container.
        View retry = state.getChildAt(state.getChildCount() - 1);
        // Idle so the posted offline state is applied before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, retry.getVisibility());
        BaseQuickAdapter<?, ?> prices = (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.rv_price)).getAdapter();
        assertTrue(prices.getData().isEmpty());

        // Connectivity is restored before the tap, so the retry's reload succeeds, fills the list
        // and hides the retry view again.
        Constants.isNetConnected = true;
        click(retry);
        await(() -> !prices.getData().isEmpty());
        assertEquals(View.GONE, retry.getVisibility());
    }
}
