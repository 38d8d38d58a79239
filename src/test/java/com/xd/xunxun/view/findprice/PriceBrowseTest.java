/*
 * Robolectric tests of the price tab's browsing screens, with setup, the server and the helpers
 * priceTab, open and rowWith taken from a shared PriceTest. Every edit to the server's data here
 * is made while holding the server's monitor. Assertions turn adapter data into lists of strings
 * or ids, or chart entries into integers, and compare them whole. Posted work is run by idling the
 * main looper, and await polls until lists and charts reach the expected contents.
 */
package com.xd.xunxun.view.findprice;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aigestudio.wheelpicker.WheelPicker;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent;
import com.xd.xunxun.view.findprice.activity.PriceDetailActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.activity.UpAndDownDetatlActivity;
import com.xd.xunxun.view.findprice.fragment.PriceDetialTrendFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowStatusFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing prices from the price tab: the up/down feed, the factory lists by category/area/province and follows, a factory's trend. */
@RunWith(RobolectricTestRunner.class)
public class PriceBrowseTest {
    private final PriceTest price = new PriceTest();

    @Before
    public void setUp() {
        // Must run first: the server and the main activity come from this helper.
        price.setUp();
    }

    @After
    public void tearDown() {
        price.tearDown();
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        // Each row becomes "factory name:priceFlag", e.g. "沙钢集团:0"; in the feed below, down gives
        // flag 0, unchanged 2 and up 1.
        return ((BaseQuickAdapter<GoodsUpDownSubContent, ?>) list.getAdapter()).getData().stream()
                .map(c -> c.getFname() + ":" + c.getPriceFlag()).collect(Collectors.toList());
    }

    @Test
    public void upDownDetailListsChangesByDirectionAndSearch() throws Exception {
        // Every edit to the server's data in this class holds this monitor.
        synchronized (price.server) {
            for (JsonElement r : price.server.data().getAsJsonArray("priceRecords")) {
                JsonObject o = r.getAsJsonObject();
                // Only g1's record at 2280 gets the remark, whose 上调 the test later expects in
                // red.
                if ("g1".equals(o.get("gid").getAsString()) && o.get("price").getAsDouble() == 2280) o.addProperty("adjustRemark", "A级上调50元");
            }
        }
        MainActivity main = price.priceTab();
        main.findViewById(R.id.iv_go_to_detail).performClick();
        UpAndDownDetatlActivity feed = price.open(UpAndDownDetatlActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView rows = feed.findViewById(R.id.rv_content);
        // Before any filter the feed lists all nine changes.
        await(() -> names(rows).size() == 9);

        feed.findViewById(R.id.bt_down).performClick();
        await(() -> names(rows).size() == 4);
        assertEquals(Arrays.asList("玖龙纸业(太仓)有限公司:0", "沙钢集团:0", "上海再生塑料科技有限公司:0", "理文造纸(东莞)有限公司:0"), names(rows));
        feed.findViewById(R.id.bt_un).performClick();
        await(() -> names(rows).size() == 2);
        assertEquals(Arrays.asList("敬业钢铁:2", "玖龙纸业(太仓)有限公司:2"), names(rows));

        feed.findViewById(R.id.bt_up).performClick();
        await(() -> names(rows).size() == 3 && names(rows).stream().allMatch(n -> n.endsWith(":1"))); // the 上调 list shows before it is searched
        EditText search = feed.findViewById(R.id.et_search);
        search.setText("玖龙");
        // Sending the search action runs the screen's editor listener, as pressing search on the
        // keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(rows).size() == 1);
        assertEquals(Arrays.asList("玖龙纸业(太仓)有限公司:1"), names(rows));
        await(() -> rows.getChildCount() > 0);
        // The row names the category in brackets.
        assertEquals("【废纸】", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // "上调" in red
        Spanned remark = (Spanned) ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText();
        // Exactly one coloured span is expected, and it must cover only 上调.
        ForegroundColorSpan[] colours = remark.getSpans(0, remark.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(ContextCompat.getColor(feed, R.color.index_red), colours[0].getForegroundColor());
        assertEquals("上调", remark.subSequence(remark.getSpanStart(colours[0]), remark.getSpanEnd(colours[0])).toString());
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(feed).getNextStartedActivity();
        assertEquals(PriceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row opens the factory's price detail with its fid.
        assertEquals("f1", detail.getStringExtra("extra_fid"));
    }

    private static List<Integer> bars(BarChart chart) {
        List<Integer> out = new ArrayList<>();
        // A chart with no data yields an empty list rather than failing.
        if (chart.getData() == null) return out;
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        // Reads the first data set's values as whole counts.
        for (int i = 0; i < set.getEntryCount(); i++) out.add((int) set.getEntryForIndex(i).getY());
        return out;
    }

    @Test
    public void trendTabChartsALevelsPricesAndCountsItsChangesAndSaysWhenAPeriodHasNone() throws Exception {
        MainActivity main = price.priceTab();
        RecyclerView prices = main.findViewById(R.id.rv_price);
        // More than one child means the price rows have bound, not just a header or empty view.
        await(() -> prices.getChildCount() > 1);
        price.rowWith(prices, "玖龙").performClick();
        PriceDetailActivity detail = price.open(PriceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView quote = detail.findViewById(R.id.rv_content);
        await(() -> quote.getChildCount() == 3);
        // The list cannot scroll further down, so all three rows fit in full.
        assertFalse(quote.canScrollVertically(1)); // the quote page scrolls; its price rows show whole
        ((ViewPager) detail.findViewById(R.id.vp_detail)).setCurrentItem(2, false); // a slide would wait for frames Robolectric never draws
        // Runs the page change and its fragment transactions before looking for the trend
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment trendFragment = null;
        // The fragment is found by type, since the pager's tags are not used here.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof PriceDetialTrendFragment) trendFragment = f;
        View trend = trendFragment.getView();
        LineChart line = trend.findViewById(R.id.chart_price_index);
        BarChart changes = trend.findViewById(R.id.chart_up_down_index);
        TextView level = trend.findViewById(R.id.tv_choose);
        // the first level of the first category, over the last 3 months: prices 60, 30, 7 and 1 days ago
        await(() -> line.getData() != null && line.getData().getEntryCount() == 4 && bars(changes).size() == 7);
        assertEquals("A级", level.getText().toString());
        for (int id : new int[] {R.id.chart_price_index, R.id.chart_up_down_index, R.id.bt_one_month, R.id.bt_three_year, R.id.tv_choose, R.id.bt_follow}) {
            // Each control must be reachable on screen, not just present.
            assertTrue(AppTestSupport.reachable(trend.findViewById(id)));
        }
        // Index 3 is the newest of the four points.
        assertEquals(2280f, line.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.01);
        // the first price, then +50, +30, +50: two rises of 50-100, one of 10-50, one unchanged
        assertEquals(Arrays.asList(0, 2, 1, 1, 0, 0, 0), bars(changes));

        // Held to tell when the line gets new data for the other level.
        Object aLevelPrices = line.getData();
        level.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The level chooser is the trend fragment's first child fragment.
        View chooser = trendFragment.getChildFragmentManager().getFragments().get(0).getView();
        WheelPicker levels = chooser.findViewById(R.id.wheel_industry_level2);
        await(() -> {
            levels.setSelectedItemPosition(1); // kept within the levels loaded so far
            return levels.getCurrentItemPosition() == 1;
        });
        chooser.findViewById(R.id.tv_confirm).performClick();
        // B级: the first price, then +30, +20, -60 (the prices come by a request of their own)
        await(() -> bars(changes).equals(Arrays.asList(0, 0, 2, 1, 0, 1, 0)) && line.getData() != aLevelPrices);
        assertEquals("B级", level.getText().toString());
        // B级's newest price is 2040.
        assertEquals(2040f, line.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.01);

        synchronized (price.server) {
            JsonArray records = price.server.data().getAsJsonArray("priceRecords");
            // Removing from the end keeps the indices not yet visited valid.
            for (int i = records.size() - 1; i >= 0; i--) {
                if ("g2".equals(records.get(i).getAsJsonObject().get("gid").getAsString())) records.remove(i);
            }
        }
        trend.findViewById(R.id.bt_half_year).performClick();
        // With g2's records gone, the half-year range has no line data, all seven buckets read
        // zero and a toast says so.
        await(() -> line.getData() == null && bars(changes).equals(Arrays.asList(0, 0, 0, 0, 0, 0, 0)));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // the chosen range looks unlike the others
        assertNotEquals(((GradientDrawable) trend.findViewById(R.id.bt_half_year).getBackground().getCurrent()).getColor(),
                ((GradientDrawable) trend.findViewById(R.id.bt_one_month).getBackground().getCurrent()).getColor());
    }

    @SuppressWarnings("unchecked")
    static List<String> factories(View page) {
        // Reads a factory page's list as fids, in adapter order.
        RecyclerView list = page.findViewById(R.id.rv_content);
        return ((BaseQuickAdapter<FactoryInsideInfosContent, ?>) list.getAdapter()).getData().stream()
                .map(FactoryInsideInfosContent::getFid).collect(Collectors.toList());
    }

    static <T extends Fragment> View page(PriceDetailsActivity a, Class<T> type) {
        // Idles first so pending fragment changes have run; fails if no fragment of that type
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void select(View page, int tabs, int position) {
        TabLayout t = page.findViewById(tabs);
        // Waits until the tab exists before selecting it.
        await(() -> t.getTabCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the province tabs re-select their first tab 100 ms after loading
        t.getTabAt(position).select();
    }

    @Test
    public void morePricesOpensOnFollowsAndBrowsesFactoriesByCategoryAreaProvinceAndName() throws Exception {
        MainActivity main = price.priceTab();
        main.findViewById(R.id.tv_more_price).performClick();
        PriceDetailsActivity more = price.open(PriceDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        ViewPager pages = more.findViewById(R.id.vp_detail);
        // u1 follows f1's goods, so the screen turns to "my follows"
        await(() -> pages.getCurrentItem() == 1);
        // Page 1 shows only f1, the one followed.
        View follows = page(more, PriceFollowStatusFragment.class);
        await(() -> factories(follows).equals(Arrays.asList("f1")));

        pages.setCurrentItem(0);
        View all = page(more, PriceDetialsAllFragment.class);
        TabLayout category = all.findViewById(R.id.tab_category);
        // The default category 废纸 lists f1 to f3.
        await(() -> factories(all).equals(Arrays.asList("f1", "f2", "f3")));
        assertEquals("废纸", category.getTabAt(category.getSelectedTabPosition()).getText().toString());
        select(all, R.id.tab_area, 1); // 华东
        await(() -> factories(all).equals(Arrays.asList("f1", "f3")));
        select(all, R.id.tab_province, 2); // 江苏省
        await(() -> factories(all).equals(Arrays.asList("f1")));

        select(all, R.id.tab_category, 2); // 废钢, all areas and provinces again
        await(() -> factories(all).equals(Arrays.asList("f4", "f5")));
        EditText search = more.findViewById(R.id.et_search);
        search.setText("敬业");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name search narrows 废钢 to f5.
        await(() -> factories(all).equals(Arrays.asList("f5")));

        // without follows the screen stays on "all"
        synchronized (price.server) {
            // An empty follow list removes u1's follows for the second visit.
            price.server.data().add("priceFollows", new JsonArray());
        }
        main.findViewById(R.id.tv_more_price).performClick();
        PriceDetailsActivity again = price.open(PriceDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        View allAgain = page(again, PriceDetialsAllFragment.class);
        await(() -> !factories(allAgain).isEmpty());
        // With no follows the pager stays on page 0.
        assertEquals(0, ((ViewPager) again.findViewById(R.id.vp_detail)).getCurrentItem());
    }
}
