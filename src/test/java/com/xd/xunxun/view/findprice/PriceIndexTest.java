/*
 * Robolectric tests of the price home's index tabs: the bar chart of how many prices rose or fell,
 * the per-day average price index, the index of another industry chosen through wheels, the
 * per-mill arrivals pager, and the industry chooser that rebuilds these tabs. Charts are checked
 * through the MPAndroidChart data sets they hold, and bar taps through the activity they start.
 * Screens are found with a depth-first fragment search and waited on with `await`, because each
 * tab loads asynchronously. The shared `PriceTest` fixture builds the signed-in app, and
 * `PriceBrowseTest` helpers read the opened price lists.
 */
package com.xd.xunxun.view.findprice;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.fragment.ChooseIndexWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.FactoryArrivedDetailFragment;
import com.xd.xunxun.view.findprice.fragment.FactoryArrivedFragment;
import com.xd.xunxun.view.findprice.fragment.PriceIndexFragment;
import com.xd.xunxun.view.findprice.fragment.PriceOtherIndustryIndexFragment;
import com.xd.xunxun.view.findprice.fragment.SelectCategoryDialogFragment;
import com.xd.xunxun.view.findprice.fragment.UpAndDownIndexFragment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/** The index tabs of the price home (up/down counts, price indices, factory arrivals) and their industry chooser. */
@RunWith(RobolectricTestRunner.class)
public class PriceIndexTest {
    /**
     * Shared fixture that builds the signed-in app and opens activities.
     */
    private final PriceTest app = new PriceTest();

    @Before
    public void setUp() {
        // The chosen industry is static, so it is reset before the app is built; otherwise one
        // test's choice would change the tabs in the next. A test that needs another industry sets
        // it before calling `priceTab`.
        Constants.PriceConfig.currentIndustry = "";
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** The shown page of the given type among the fragments of the activity, at any depth. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return (F) f;
            F inner = page(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static <F extends Fragment> F page(MainActivity main, Class<F> type) {
        // Waits until the page exists, then searches again because the lambda cannot hand back its
        // result.
        await(() -> page(main.getSupportFragmentManager().getFragments(), type) != null);
        return page(main.getSupportFragmentManager().getFragments(), type);
    }

    /** A tap; ButterKnife takes the next one only once the main looper has run. */
    private static void click(View v) {
        // Unlike the other test class's click, this one does not idle before the tap.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The y values of the chart's first data set, once it has some. */
    private static List<Float> values(BarLineChartBase<?> chart) {
        // Chart data is set asynchronously; until then `getData()` is null or has no sets.
        await(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            Entry e = chart.getData().getDataSetByIndex(0).getEntryForIndex(i);
            out.add(e.getY());
        }
        return out;
    }

    /** Draws the chart, then taps it from its right edge leftwards until the tap opens a screen. */
    private static Intent tapFromTheRight(View chart, MainActivity main) {
        // Drawing into an offscreen bitmap makes the chart compute its bar positions, which the
        // touch handling needs.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // Steps left two pixels at a time at mid-height with single `ACTION_UP` events, and
        // returns the first intent a tap starts. The rightmost bar is therefore the one found.
        // Throws if no tap starts anything.
        for (int x = chart.getWidth() - 1; x > 0; x -= 2) {
            chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no bar");
    }

    @Test
    public void upDownIndexCountsThePaperPricesThatRoseOrFellByHowMuch() throws Exception {
        MainActivity main = app.priceTab();
        UpAndDownIndexFragment index = page(main, UpAndDownIndexFragment.class);
        BarChart chart = index.getView().findViewById(R.id.line_chart);
        // latest changes of the paper goods: +50, -60, 0, -130, +60
        assertEquals(Arrays.asList(0f, 2f, 0f, 1f, 0f, 1f, 1f), values(chart));
        assertEquals("50-100", chart.getXAxis().getValueFormatter().getFormattedValue(1));
        assertEquals("单位:家", ((TextView) index.getView().findViewById(R.id.tv_unit)).getText().toString());

        // a tap on the rightmost bar (fell by more than 100) lists those prices
        Intent next = tapFromTheRight(chart, main);
        assertEquals(PriceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extras pass the chosen bucket's type and the paper category id to the list screen.
        assertEquals("6", next.getStringExtra("extra_type"));
        assertEquals("00001", next.getStringExtra("extra_category_id"));
        View all = PriceBrowseTest.page(app.open(PriceDetailsActivity.class, next), com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment.class);
        await(() -> PriceBrowseTest.factories(all).equals(Arrays.asList("f2"))); // 理文's -130
    }

    @Test
    public void choosingAnIndustryRebuildsTheIndexTabsForIt() throws Exception {
        MainActivity main = app.priceTab();
        ViewPager pages = main.findViewById(R.id.vp_detail);
        // The default industry has three tabs; after switching to steel there are two.
        await(() -> pages.getAdapter().getCount() == 3);
        main.findViewById(R.id.tv_index_category).performClick();
        SelectCategoryDialogFragment dialog = page(main, SelectCategoryDialogFragment.class);
        RecyclerView industries = dialog.getView().findViewById(R.id.rv_content);
        await(() -> industries.getChildCount() == 5);
        TextView steel = industries.getChildAt(2).findViewById(R.id.tv_bt);
        assertEquals("废钢", steel.getText().toString());
        // the industry shown is the current one
        assertTrue(((TextView) industries.getChildAt(0).findViewById(R.id.tv_bt)).isSelected());
        // The selection tap is not idled; the confirm click idles afterwards, which runs both.
        steel.performClick();
        click(dialog.getView().findViewById(R.id.bt_confirm));

        await(() -> pages.getAdapter().getCount() == 2);
        assertEquals("废钢", ((TextView) main.findViewById(R.id.tv_index_category)).getText().toString());
        assertEquals("价格指数", pages.getAdapter().getPageTitle(1));
        // The tabs are rebuilt, so the test polls until the rebuilt page shows the steel unit text
        // instead of reading the old fragment.
        await(() -> page(main.getSupportFragmentManager().getFragments(), UpAndDownIndexFragment.class) != null
                && "单位:地区".equals(((TextView) page(main, UpAndDownIndexFragment.class).getView().findViewById(R.id.tv_unit)).getText().toString()));
        BarChart chart = page(main, UpAndDownIndexFragment.class).getView().findViewById(R.id.line_chart);
        // the steel goods: +60, -60, unchanged
        assertEquals(Arrays.asList(0f, 1f, 0f, 1f, 0f, 1f, 0f), values(chart));
        // and the latest prices are the steel mills'
        RecyclerView prices = main.findViewById(R.id.rv_price);
        // `rowWith` throws `AssertionError` while no row matches, so it is caught here to keep
        // polling.
        await(() -> {
            try {
                return app.rowWith(prices, "沙钢") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    private static String yesterday() {
        // ISO form, year-month-day in the system zone, which the index chart's axis labels use.
        return LocalDate.now(ZoneId.systemDefault()).minusDays(1).toString();
    }

    @Test
    public void paperPriceIndexDrawsTheAveragePriceOfTheChosenLevelPerDay() throws Exception {
        MainActivity main = app.priceTab();
        ((ViewPager) main.findViewById(R.id.vp_detail)).setCurrentItem(1);
        PriceIndexFragment index = page(main, PriceIndexFragment.class);
        LineChart chart = index.getView().findViewById(R.id.line_chart);
        // level A over the last month: the A goods' prices 20, 7, 3, 2 and 1 days ago
        List<Float> a = values(chart);
        // Only the last five points are checked; earlier ones in the month are not pinned.
        assertEquals(Arrays.asList(2250f, 2230f, 2240f, 2120f, 2280f), a.subList(a.size() - 5, a.size()));
        assertEquals(yesterday(), chart.getXAxis().getValueFormatter().getFormattedValue(a.size() - 1));

        click(index.getView().findViewById(R.id.bt_level2));
        // An average below 2200 in the first point shows the level B data has replaced level A.
        await(() -> chart.getData() != null && values(chart).get(0) < 2200);
        click(index.getView().findViewById(R.id.bt_three_month));
        // Three months of level B yields four points.
        await(() -> chart.getData() != null && values(chart).size() == 4);
        assertEquals(Arrays.asList(2050f, 2080f, 2100f, 2040f), values(chart));

        // no level C goods: nothing is drawn
        click(index.getView().findViewById(R.id.bt_level3));
        // With no level C goods, a toast is shown and the chart data is cleared to null.
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(chart.getData());
    }

    @Test
    public void otherIndustryIndexDrawsTheLevelChosenByProvinceAndCategory() throws Exception {
        // Another industry makes the second tab the other-industry index page.
        Constants.PriceConfig.currentIndustry = "00003";
        MainActivity main = app.priceTab();
        ViewPager pages = main.findViewById(R.id.vp_detail);
        await(() -> pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        PriceOtherIndustryIndexFragment index = page(main, PriceOtherIndustryIndexFragment.class);
        click(index.getView().findViewById(R.id.bt_three_month));
        // Choosing a period before any category is refused with a toast.
        assertEquals("请选择具体品类～", ShadowToast.getTextOfLatestToast());

        click(index.getView().findViewById(R.id.tv_choose));
        ChooseIndexWheelDialogFragment dialog = page(main, ChooseIndexWheelDialogFragment.class);
        // the wheels load one after the other: provinces, the first one's categories, the first one's levels
        View loading = dialog.getView().findViewById(R.id.loading);
        // The loading view turns `INVISIBLE` only after all three wheels have loaded in turn.
        await(() -> loading.getVisibility() == View.INVISIBLE);
        View confirm = dialog.getView().findViewById(R.id.tv_confirm);
        // The confirm button must be laid out with a real height before a tap on it is meaningful.
        assertTrue(confirm.isShown() && confirm.getHeight() > 0);
        click(confirm);
        TextView chosen = index.getView().findViewById(R.id.tv_choose);
        // Confirming without turning the wheels takes the first entry of each wheel.
        assertEquals("江苏省/重废/6mm以上", chosen.getText().toString());

        // the 6mm heavy scrap of both mills over three months
        LineChart chart = index.getView().findViewById(R.id.line_chart);
        await(() -> chart.getData() != null && values(chart).size() == 5);
        assertEquals(Arrays.asList(2650f, 2600f, 2700f, 2600f, 2760f), values(chart));
    }

    private static void swipeLeft(View pager) {
        // A down near the right edge and an up near the left edge 50 ms later, with no move events
        // in between, make the pager turn to the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pager.getWidth() - 5, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 10, 0));
    }

    @Test
    public void arrivalsTabChartsEachPaperMillsArrivalsPerDayByProvince() throws Exception {
        MainActivity main = app.priceTab();
        ViewPager pages = main.findViewById(R.id.vp_detail);
        await(() -> pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(2);
        FactoryArrivedFragment arrivals = page(main, FactoryArrivedFragment.class);
        TextView province = arrivals.getView().findViewById(R.id.tv_choose);
        await(() -> "江苏省".equals(province.getText().toString()));
        FactoryArrivedDetailFragment mill = page(main, FactoryArrivedDetailFragment.class);
        assertEquals("玖龙纸业(太仓)有限公司", ((TextView) mill.getView().findViewById(R.id.tv_factory_name)).getText().toString());
        assertEquals("用纸量:42车/天", ((TextView) mill.getView().findViewById(R.id.tv_total)).getText().toString());
        LineChart chart = mill.getView().findViewById(R.id.line_chart);
        assertEquals(Arrays.asList(35f, 42f), values(chart));
        // `substring(5)` drops the year and its dash, and the replacement gives the month/day form
        // of the arrivals chart's labels.
        assertEquals(yesterday().substring(5).replace('-', '/'), chart.getXAxis().getValueFormatter().getFormattedValue(1));

        // past the province's last mill comes the next province
        View mills = arrivals.getView().findViewById(R.id.vp_detail);
        swipeLeft(mills);
        // The test waits for both the province label and a new detail page, so it cannot pass on
        // the old mill's page.
        await(() -> "广东省".equals(province.getText().toString()) && page(main, FactoryArrivedDetailFragment.class) != mill);
        assertEquals("理文造纸(东莞)有限公司", ((TextView) page(main, FactoryArrivedDetailFragment.class).getView()
                .findViewById(R.id.tv_factory_name)).getText().toString());

        // a province picked in the spinner is where the next swipe starts from
        click(arrivals.getView().findViewById(R.id.spinner_area));
        // The first spinner item is the first province; picking it resets where the next swipe
        // moves on from.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        assertEquals("江苏省", province.getText().toString());
        swipeLeft(mills);
        await(() -> "广东省".equals(province.getText().toString()));
    }
}
