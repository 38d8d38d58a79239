/*
 * Starts the app signed in as u1 (13800000000) or u2 (13900000000), opens the logistics tab and
 * drives the hall, its filter bar and popup, the find screen and the publish form by real touches
 * and wheel turns. Checks go against the hall list's adapter data, shown texts, stored prefs and
 * the fake server's demand orders. Shared helpers do the low-level work: touch and turn send
 * MotionEvents, pickArea works the province, city and district wheel, and field reads private
 * members by reflection. The tab opened by logisticsTab is kept in a field so tearDown can remove
 * it.
 */
package com.xd.xunxun.view.findlogistics;

import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.click;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.loaded;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.tap;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.visibleList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.core.entity.result.CitysResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandListActivity;
import com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logistics tab's guides, the demand hall's filter and the find screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsHallTest {
    /**
     * Holds the fake server and the app-launch helpers that each test here uses.
     */
    final LogisticsDemandTest app = new LogisticsDemandTest();

    @Before
    public void setUp() {
        app.setUp();
        // a second demand open for grabs: 吴中区 → 西湖区, box truck, whole-truck freight (vdo1 goes 吴中区 → 太仓市)
        LogisticsDemandTest.demand(app.server, "vdo2").addProperty("status", "03");
    }

    @After
    public void tearDown() {
        // nothing destroys the MainActivity that LaunchTest.launchToMain builds: its hall would stay subscribed into the next test
        if (tab != null) tab.getFragmentManager().beginTransaction().remove(tab).commitNowAllowingStateLoss();
        app.tearDown();
    }

    /**
     * Set only through logisticsTab; tearDown removes it when non-null.
     */
    LogisticsFragment tab;

    /**
     * Tests must open the tab through this method, not app.logisticsTab directly, or tearDown will
     * not remove it.
     */
    LogisticsFragment logisticsTab(String mobile) {
        return tab = app.logisticsTab(mobile);
    }

    @Test
    public void firstVisitGuidesToPublishingThenToTheHallsFirstDemand() {
        LogisticsFragment tab = logisticsTab("13800000000");
        ViewGroup decor = (ViewGroup) tab.getActivity().getWindow().getDecorView();
        await(() -> guide(decor) != null);
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        // The first guide's pref is already false while that guide is shown, so it will not show
        // on a later visit.
        assertFalse(prefs.getBoolean("first_into_logistic_facade", true));
        // Waits for both open demands, vdo1 and vdo2, so the second guide has a first row to point
        // at.
        RecyclerView list = hallList(tab, 2);

        ViewGroup first = guide(decor);
        touch(decor, first.getChildAt(0));
        // A second of main-looper time lets the guide's dismiss run before its parent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(first.getParent());
        // The hall list must have a size and rows after the first guide goes, as the second guide
        // is placed over them.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        await(() -> guide(decor) != null);
        assertFalse(prefs.getBoolean("first_into_vehicle_demand_list", true));
        touch(decor, guide(decor).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(guide(decor));
        touch(decor, tab.getView().findViewById(R.id.bt_find)); // the tab takes taps again
        assertEquals(VehicleDemandListActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the middle of a view through the window, as a finger would: the view must have a size and lie in the window. */
    static void touch(ViewGroup decor, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Example: a view at (100, 200) of size 300 by 80 is touched at (250, 240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && x > 0 && x < decor.getWidth() && y > 0 && y < decor.getHeight());
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the click posted, so effects such as started activities are there when the
        // test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hallFiltersByThePickedPlacesKeepingOneWhenTheOtherIsSetToAllAndSwapsThem() {
        LogisticsFragment tab = logisticsTab("13900000000");
        Fragment hall = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = hallList(tab, 2);
        tap(hall.getView().findViewById(R.id.tv_terminal));
        // Picking 杭州市 confirms its first district, 西湖区, as the destination, which only vdo2
        // reaches.
        pickArea(hall.getChildFragmentManager(), "浙江省", "杭州市");
        await(() -> ids(list).equals("[vdo2]"));
        assertEquals("浙江省 杭州市 西湖区", ((TextView) hall.getView().findViewById(R.id.tv_terminal)).getText().toString());
        JsonObject another = LogisticsDemandTest.demand(app.server, "vdo2").deepCopy();
        another.addProperty("id", "vdo3");
        // A copy of vdo2 under the id vdo3 is added straight to the server; the hall only sees it
        // after the pull reloads the list.
        app.server.data().getAsJsonArray("demandOrders").add(another);
        pull(list);
        await(() -> ids(list).contains("vdo3"));
        tap(hall.getView().findViewById(R.id.iv_filter));
        razerdp.basepopup.BasePopupWindow popup = field(hall, "searchPopupWindow");
        tap(popup.findViewById(R.id.rb_popup_freight_ton));
        tap(popup.findViewById(R.id.bt_popup_confirm));
        await(() -> ids(list).equals("[]")); // the popup's search keeps the bar's destination: vdo1, by the ton, goes elsewhere

        tap(hall.getView().findViewById(R.id.tv_origin));
        // A null province confirms the wheel without turning it, choosing all places for the
        // origin.
        pickArea(hall.getChildFragmentManager(), null, null); // 全部
        await(() -> ids(list).contains("vdo3"));
        // The destination stays 西湖区 after the origin is set to all, so vdo1, going to 太仓市, stays
        // out.
        assertFalse(ids(list).contains("vdo1"));

        // The swap moves the destination to the origin and the origin (all) to the destination.
        tap(hall.getView().findViewById(R.id.iv_change));
        assertEquals("浙江省 杭州市 西湖区", ((TextView) hall.getView().findViewById(R.id.tv_origin)).getText().toString());
        await(() -> ids(list).equals("[]")); // nothing leaves from 西湖区
    }

    @Test
    public void findScreenSearchesTheHallWithOriginAndDestinationSwapped() {
        LogisticsFragment tab = logisticsTab("13900000000");
        RecyclerView list = hallList(tab, 2);
        tap(tab.getView().findViewById(R.id.bt_find));
        VehicleDemandListActivity find = app.next(tab.getActivity(), VehicleDemandListActivity.class);

        // Each place is a district plus the sub area 厂区 typed in by place.
        place(find, R.id.tv_origin, "浙江省", "杭州市");
        place(find, R.id.tv_terminal, "江苏省", "苏州市");
        click(find, R.id.iv_change);
        // After the swap the origin shows the place first picked for the destination, including
        // its sub area.
        assertEquals("江苏省 苏州市 吴中区 厂区", ((TextView) find.findViewById(R.id.tv_origin)).getText().toString());
        // Tapping is repeated until the car type wheel appears, since the tap may do nothing until
        // its options have loaded.
        await(() -> {
            click(find, R.id.tv_car_type);
            return LogisticsDemandTest.dialog(find, SingleWheelDialogFragment.class) != null;
        });
        tap(LogisticsDemandTest.dialog(find, SingleWheelDialogFragment.class).getView().findViewById(R.id.tv_confirm)); // 厢式货车
        click(find, R.id.bt_search);

        await(() -> ids(list).equals("[vdo2]"));
        // The search closes the find screen and hands its places to the hall, whose bar shows them
        // without the sub area.
        assertEquals(true, find.isFinishing());
        View bar = tab.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("江苏省 苏州市 吴中区", ((TextView) bar.findViewById(R.id.tv_origin)).getText().toString());
        assertEquals("浙江省 杭州市 西湖区", ((TextView) bar.findViewById(R.id.tv_terminal)).getText().toString());
    }

    @Test
    public void publishedDestinationTakesNoAreaPickedForTheOrigin() {
        LogisticsFragment tab = logisticsTab("13800000000");
        tap(tab.getView().findViewById(R.id.iv_add));
        PublishLogisticsDemandActivity publish = app.next(tab.getActivity(), PublishLogisticsDemandActivity.class);
        await(() -> {
            click(publish, R.id.tv_car_type);
            return LogisticsDemandTest.dialog(publish, SingleWheelDialogFragment.class) != null;
        });
        tap(LogisticsDemandTest.dialog(publish, SingleWheelDialogFragment.class).getView().findViewById(R.id.tv_confirm));
        LogisticsDemandTest.address(publish, R.id.tv_send_area, true, "金山路18号");
        LogisticsDemandTest.address(publish, R.id.tv_receiver_area, false, "港区1号");
        String[] values = {"2099-03-01", "2", "150", "赵敏", "13500000000", "废钢"};
        int[] ids = {R.id.tv_time, R.id.tv_car_num, R.id.tv_fare, R.id.et_arrival_contact_user, R.id.et_arrival_contact_mobilenum, R.id.et_good};
        // Fills the date, vehicle count, fare, contact name and mobile, and goods, pairing values
        // and ids by index.
        for (int n = 0; n < ids.length; n++) LogisticsDemandTest.text(publish, ids[n], values[n]);
        int before = app.server.data().getAsJsonArray("demandOrders").size();
        click(publish, R.id.bt_confirm);

        // no area was picked for the destination (and no location is known): the stand-in refuses it
        await(() -> "输入项不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The refused publish leaves the server's demand count as it was.
        assertEquals(before, app.server.data().getAsJsonArray("demandOrders").size());
    }

    /** Fills one of the find screen's place dialogs from the area wheel. */
    static void place(VehicleDemandListActivity a, int id, String province, String city) {
        click(a, id);
        MaterialDialog d = null;
        // The last showing MaterialDialog among those shown is taken as the place dialog just
        // opened by the click.
        for (android.app.Dialog x : ShadowDialog.getShownDialogs()) if (x instanceof MaterialDialog && x.isShowing()) d = (MaterialDialog) x;
        MaterialDialog shown = d;
        tap(shown.getCustomView().findViewById(R.id.tv_sub_area));
        pickArea(a.getSupportFragmentManager(), province, city);
        ((TextView) shown.getCustomView().findViewById(R.id.et_sub_area)).setText("厂区");
        tap(shown.getActionButton(DialogAction.POSITIVE));
    }

    /** Turns the shown area wheel to a province (null: all) and a city, waits for their districts and confirms the first. */
    static void pickArea(FragmentManager fm, String province, String city) {
        WheelDialogFragment[] shown = new WheelDialogFragment[1];
        await(() -> {
            // Waits until a WheelDialogFragment in the manager has a view and its provinces are
            // loaded.
            for (Fragment f : fm.getFragments()) if (f instanceof WheelDialogFragment && f.getView() != null) shown[0] = (WheelDialogFragment) f;
            return shown[0] != null && loaded(shown[0], "provinces");
        });
        WheelDialogFragment wheel = shown[0];
        View confirm = wheel.getView().findViewById(R.id.tv_confirm);
        // Confirms that the 确定 button is shown with a height.
        assertTrue(confirm.isShown() && confirm.getHeight() > 0); // 确定 has room in the 250 dp window
        if (province == null) {
            tap(wheel.getView().findViewById(R.id.tv_confirm));
            return;
        }
        // With an all row at the top, wheel positions run one past list indexes: province index 3
        // is wheel position 4.
        int all = Boolean.TRUE.equals(field(wheel, "isHaveAll")) ? 1 : 0;
        // Without the all row, the first province loads its cities and districts on its own;
        // turning before that finishes could let those late results replace the picked province's.
        if (all == 0) await(() -> settled(wheel)); // the first province's first districts are in
        List<ProvincesResultEntity.ProvincesResultEntityBody> provinces = field(wheel, "provinces");
        for (int n = 0; n < provinces.size(); n++)
            if (provinces.get(n).getName().equals(province)) turn(wheel.getView().findViewById(R.id.wheel_province), n + all);
        // Each later step waits until the loaded lists belong to the one just picked: cities of
        // the province, then districts of the city.
        await(() -> settled(wheel) && province.equals(((List<CitysResultEntity.CitysResultEntityBody>) field(wheel, "citys")).get(0).getProvince()));
        List<CitysResultEntity.CitysResultEntityBody> cities = field(wheel, "citys");
        for (int n = 0; n < cities.size(); n++)
            if (cities.get(n).getName().equals(city)) turn(wheel.getView().findViewById(R.id.wheel_city), n);
        await(() -> loaded(wheel, "areas") && city.equals(((List<ConcreteAreaResultEntity.ConcreteAreaResultEntityBody>) field(wheel, "areas")).get(0).getCity()));
        tap(wheel.getView().findViewById(R.id.tv_confirm));
    }

    /** Whether the wheel's districts are those of its first city (no load under way). */
    static boolean settled(WheelDialogFragment wheel) {
        // Settled means both lists are loaded and the first district's city is the first city's
        // name, so the districts match the cities shown.
        return loaded(wheel, "citys") && loaded(wheel, "areas") && ((List<CitysResultEntity.CitysResultEntityBody>) field(wheel, "citys")).get(0).getName()
                .equals(((List<ConcreteAreaResultEntity.ConcreteAreaResultEntityBody>) field(wheel, "areas")).get(0).getCity());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the wheel's row `position` places below the one selected. */
    static void turn(WheelPicker wheel, int position) {
        // Already on the target row: no tap is needed.
        if (position == wheel.getCurrentItemPosition()) return;
        // Laid out 400 px wide at its natural height so a tap can be aimed at a row.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wheel.layout(0, 0, 400, wheel.getMeasuredHeight());
        // Rows are taken as a fifth of the wheel's height each, offset from the centre row; height
        // 500, current 0, target 2 gives y = 250 + 2 × 100 = 450.
        float y = wheel.getHeight() / 2f + (position - wheel.getCurrentItemPosition()) * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, y, 0));
        // Fails if the tap landed on any row but the target.
        assertEquals(position, wheel.getCurrentItemPosition());
    }

    /** Drags the list down from its top, as a pull to refresh. */
    static void pull(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // Down at y 5, then moves every 30 px from 30 to 390 (13 moves), then up at 400, as a
        // downward drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 5, 0));
        for (int y = 30; y <= 400; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        // A second of looper time lets the spinner's animation run before its end callback is
        // forced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric runs the spinner's animation but not the view's end callback, from which SwipeRefreshLayout calls its listener
        ViewGroup parent = (ViewGroup) list.getParent();
        try {
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            // Calls onAnimationEnd on every child of the list's parent except the list itself, so
            // the refresh listener gets called.
            for (int n = 0; n < parent.getChildCount(); n++) if (parent.getChildAt(n) != list) end.invoke(parent.getChildAt(n));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hall's list once it holds `count` demands. */
    static RecyclerView hallList(LogisticsFragment tab, int count) {
        RecyclerView[] list = new RecyclerView[1];
        // Waits until the hall's visible list exists and its adapter reports at least count items.
        await(() -> (list[0] = visibleList(tab.getChildFragmentManager().getFragments().get(0).getView())) != null
                && list[0].getAdapter().getItemCount() >= count);
        return list[0];
    }

    static String ids(RecyclerView list) {
        // Built from the adapter's data, so the result names only demands, as "[vdo1,vdo2]", or
        // "[]" when none.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        StringBuilder s = new StringBuilder("[");
        // A comma goes before each id except the first, when the builder still holds only "[".
        for (Object row : rows) s.append(s.length() > 1 ? "," : "")
                .append(((LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) row).getId());
        return s.append("]").toString();
    }

    /** The guide's dimming layer over the activity, if one is shown. */
    static ViewGroup guide(ViewGroup decor) {
        // The first child of the decor view whose class is in the com.binioter.guideview package
        // is taken as the guide; null when there is none.
        for (int n = 0; n < decor.getChildCount(); n++)
            if (decor.getChildAt(n).getClass().getName().startsWith("com.binioter.guideview.")) return (ViewGroup) decor.getChildAt(n);
        return null;
    }
}
