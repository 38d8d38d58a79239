/*
 * Robolectric tests of publishing, cancelling, grabbing and auditing vehicle demands against a
 * BackendServer, plus helpers that IdentityVerifyTest reuses. Tests save an account to
 * preferences, reach MainActivity through LaunchTest's launchToMain, and move on by building each
 * activity from the intent the previous one started. Every controller built goes into built, and
 * tearDown destroys them newest first before stopping the server. Taps run the main looper around
 * the click, and waits poll with await until server data or views change. Results are checked on
 * screen and in the server's demandOrders, partnerOrders and driverOrders arrays.
 */
package com.xd.xunxun.view.findlogistics;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandOrderDetailActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.VehicleDemandOrderActivity;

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
import org.robolectric.shadows.ShadowDialog;

import stub.server.BackendServer;

/** Publishing and managing vehicle demands, from the logistics tab on. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDemandTest {
    /**
     * Package-private so that IdentityVerifyTest can reach the server's data through its instance.
     */
    BackendServer server;
    /**
     * Controllers in creation order, except the launch controller, which launchToMain puts first
     * so that it is destroyed last.
     */
    final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Walks from the end so later screens are destroyed before the ones that opened them; the
        // server stops after all of them.
        for (int n = built.size() - 1; n >= 0; n--) built.get(n).destroy();
        AppTestSupport.stopServer(server);
    }

    /** Signs in the account at the start and opens the logistics tab. */
    LogisticsFragment logisticsTab(String mobile) {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", mobile);
        prefs.set("key_userpwd", "123456");
        MainActivity main = launchToMain(built);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.logisticsFragment);
        // Idling lets the tab fragment be added so it can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (LogisticsFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.logisticsFragment));
    }

    /** The app's start through LaunchTest.launchToMain, its controller kept for destroying. */
    @SuppressWarnings("unchecked")
    static MainActivity launchToMain(List<ActivityController<?>> built) {
        // One-slot array that LaunchTest's launchToMain may fill with the controller it built.
        ActivityController<?>[] holder = new ActivityController[1];
        try {
            java.lang.reflect.Method m = Class.forName("com.xd.xunxun.LaunchTest").getDeclaredMethod("launchToMain", ActivityController[].class);
            m.setAccessible(true);
            // Static method, hence the null receiver; the array is cast to Object so it is passed
            // as one argument and not spread as varargs.
            return (MainActivity) m.invoke(null, (Object) holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // In finally, so a controller that was built is kept for teardown even if the call
            // then throws; it goes to the front so it is destroyed last.
            if (holder[0] != null) built.add(0, holder[0]);
        }
    }

    /** Waits for the activity that `from` starts next and builds it. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] box = new Intent[1];
        // Polls until from has started an activity, keeping the intent in box because a lambda
        // cannot assign a local.
        await(() -> (box[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails the test if the started screen is not of type.
        assertEquals(type.getName(), box[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, box[0]).setup();
        built.add(c);
        return c.get();
    }

    public static DialogFragment dialog(FragmentActivity a, Class<? extends DialogFragment> type) {
        // Only fragments that have a view count; with several matches the last one listed wins,
        // and null means none.
        DialogFragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) shown = (DialogFragment) f;
        return shown;
    }

    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a view; ButterKnife takes one click a frame, so the looper runs before and after. */
    static void tap(View v) {
        // Also runs pending posts such as dialog shows, so callers can look up what the click
        // produced right away.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Fills one of the publish screen's address dialogs: an area from the wheel (if picked) and a street address. */
    static void address(PublishLogisticsDemandActivity a, int id, boolean pick, String street) {
        // Tapping the field shows a MaterialDialog; the last one still showing is taken as it.
        click(a, id);
        MaterialDialog d = null;
        for (android.app.Dialog x : ShadowDialog.getShownDialogs()) if (x instanceof MaterialDialog && x.isShowing()) d = (MaterialDialog) x;
        TextView area = d.getCustomView().findViewById(R.id.tv_sub_area);
        MaterialDialog shown = d;
        // With pick, the area field opens the area wheel, which is confirmed only once its areas
        // list has loaded.
        if (pick) tap(area);
        if (pick) {
            DialogFragment wheel = dialog(a, com.xd.xunxun.view.user.fragement.WheelDialogFragment.class);
            await(() -> loaded(wheel, "areas"));
            tap(wheel.getView().findViewById(R.id.tv_confirm));
        }
        ((TextView) shown.getCustomView().findViewById(R.id.et_sub_area)).setText(street);
        // The positive button hands the area and the street back to the publish screen.
        tap(shown.getActionButton(DialogAction.POSITIVE));
    }

    @Test
    public void publishedDemandShowsAmongMyOrdersAndInItsDetail() {
        LogisticsFragment tab = logisticsTab("13800000000");
        tap(tab.getView().findViewById(R.id.iv_add));
        PublishLogisticsDemandActivity publish = next(tab.getActivity(), PublishLogisticsDemandActivity.class);

        // Vehicle types come from the server, so the tap is repeated until the wheel dialog
        // exists.
        await(() -> {
            click(publish, R.id.tv_car_type);
            return dialog(publish, com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment.class) != null;
        });
        tap(dialog(publish, com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment.class).getView().findViewById(R.id.tv_confirm));
        address(publish, R.id.tv_send_area, true, "金山路18号");
        address(publish, R.id.tv_receiver_area, true, "港区1号");
        // These values are typed straight into the fields instead of going through their pickers.
        text(publish, R.id.tv_time, "2099-03-01");
        text(publish, R.id.tv_car_num, "2");
        text(publish, R.id.tv_fare, "150");
        text(publish, R.id.et_arrival_contact_user, "赵敏");
        text(publish, R.id.et_arrival_contact_mobilenum, "13500000000");
        text(publish, R.id.et_good, "废钢");
        click(publish, R.id.bt_confirm);

        await(() -> dialog(publish, com.xd.xunxun.view.widget.CueInfoDialogFragment.class) != null);
        // The new demand is found by its goods value; its publisher must be u1, the account signed
        // in here.
        JsonObject made = null;
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("demandOrders"))
            if ("废钢".equals(e.getAsJsonObject().get("goods").getAsString())) made = e.getAsJsonObject();
        assertEquals("02", made.get("status").getAsString());
        assertEquals("u1", made.get("publishUid").getAsString());
        // Confirming the cue moves on to the order list.
        tap(dialog(publish, com.xd.xunxun.view.widget.CueInfoDialogFragment.class).getView().findViewById(R.id.bt_confirm));

        VehicleDemandOrderActivity orders = next(publish, VehicleDemandOrderActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // Waits for the visible list to hold at least 2 rows, the new demand among them.
        await(() -> {
            list[0] = visibleList(orders);
            return list[0] != null && list[0].getAdapter().getItemCount() >= 2;
        });
        // Robolectric lays nothing out here, so the list is measured and laid out at a fixed size
        // to create its child rows.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 4000);
        // Row 0 is expected to be the new demand, which the detail confirms through its goods.
        tap(list[0].getChildAt(0));
        VehicleDemandOrderDetailActivity detail = next(orders, VehicleDemandOrderDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_goods)).getText().toString().equals("废钢"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_pay).getVisibility());
    }

    @Test
    public void ownerCancelsAWaitingDemandFromTheHallGivingAReason() {
        LogisticsFragment tab = logisticsTab("13800000000");
        // The tab's first child fragment is taken as the hall.
        Fragment hall = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = visibleList(hall.getView())) != null && AppTestSupport.hasRows(list[0]));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 4000);
        tap(list[0].getChildAt(0).findViewById(R.id.tv_cancel_order));
        // The cancel dialog is the hall's first child fragment.
        DialogFragment cancel = (DialogFragment) hall.getChildFragmentManager().getFragments().get(0);

        // An empty reason is refused with a toast; only after a reason is typed does the demand
        // change.
        tap(cancel.getView().findViewById(R.id.bt_confirm));
        assertEquals("取消原因不能为空!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) cancel.getView().findViewById(R.id.et_cause)).setText("计划有变");
        tap(cancel.getView().findViewById(R.id.bt_confirm));

        // vdo1 must reach status 06 with the typed reason stored as its remark.
        await(() -> demand(server, "vdo1").get("status").getAsString().equals("06"));
        assertEquals("计划有变", demand(server, "vdo1").get("remark").getAsString());
    }

    @Test
    public void publishRefusesEmptyFieldsAndABadMobileNumber() {
        // Built straight from its call intent with null, skipping the tab, since only the input
        // checks are under test.
        ActivityController<PublishLogisticsDemandActivity> c = Robolectric.buildActivity(PublishLogisticsDemandActivity.class,
                PublishLogisticsDemandActivity.getCallIntent(RuntimeEnvironment.getApplication(), null)).setup();
        built.add(c);
        PublishLogisticsDemandActivity publish = c.get();
        int before = server.data().getAsJsonArray("demandOrders").size();
        click(publish, R.id.bt_confirm);
        assertEquals("输入项不能为空!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Every other field gets 1, so the only failure left is the 7-digit mobile number.
        for (int id : new int[]{R.id.tv_time, R.id.tv_send_area, R.id.tv_receiver_area, R.id.tv_car_type, R.id.tv_car_num, R.id.tv_fare,
                R.id.et_arrival_contact_user, R.id.et_good}) text(publish, id, "1");
        text(publish, R.id.et_arrival_contact_mobilenum, "1350000");
        click(publish, R.id.bt_confirm);
        assertEquals("手机号不合法!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Neither attempt created a demand.
        assertEquals(before, server.data().getAsJsonArray("demandOrders").size());
    }

    /** Opens the hall's first demand (vdo1 of u1, waiting for grabs) as another user and taps its grab button. */
    VehicleDemandOrderDetailActivity grabFromHall(String mobile) {
        // The hall list is laid out so row 0 exists; that row is opened, and grab is tapped once
        // it shows; what follows depends on the account's identity.
        LogisticsFragment tab = logisticsTab(mobile);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = visibleList(tab.getChildFragmentManager().getFragments().get(0).getView())) != null
                && AppTestSupport.hasRows(list[0]));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 4000);
        tap(list[0].getChildAt(0));
        VehicleDemandOrderDetailActivity detail = next(tab.getActivity(), VehicleDemandOrderDetailActivity.class);
        await(() -> detail.findViewById(R.id.bt_grab).getVisibility() == View.VISIBLE);
        click(detail, R.id.bt_grab);
        return detail;
    }

    static JsonObject demand(BackendServer server, String id) {
        // Linear search by id; null when no demand has it.
        for (JsonObject e : AppTestSupport.rows(server, "demandOrders"))
            if (id.equals(e.get("id").getAsString())) return e;
        return null;
    }

    @Test
    public void logisticsCompanyGrabsADemandByAVehicleCountThenReportsItsDriver() {
        // This account grabs as u2, a logistics company, so a vehicle count dialog opens.
        VehicleDemandOrderDetailActivity detail = grabFromHall("13900000000");
        await(() -> dialog(detail, com.xd.xunxun.view.findlogistics.fragment.InputReportNumDialogFragment.class) != null);
        DialogFragment count = dialog(detail, com.xd.xunxun.view.findlogistics.fragment.InputReportNumDialogFragment.class);
        // Confirms the count as it stands, then the confirm dialog that the count dialog shows as
        // its child; the assertions below show the count was 1.
        tap(count.getView().findViewById(R.id.bt_confirm));
        tap(count.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.bt_confirm));

        FragmentActivity orders = next(detail, com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsCompanyOrderActivity.class);
        JsonObject grab = server.data().getAsJsonArray("partnerOrders").get(0).getAsJsonObject();
        assertEquals("u2", grab.get("partnerId").getAsString());
        assertEquals(1, grab.get("grabVehicleNum").getAsInt());
        // One vehicle taken from vdo1 leaves alsoNeedVehicleNum at 2.
        assertEquals(2, demand(server, "vdo1").get("alsoNeedVehicleNum").getAsInt());

        // then it reports the driver of that vehicle
        RecyclerView[] list = new RecyclerView[1];
        // Layout is redone inside the wait because rows arrive later and must have children
        // carrying the report button.
        await(() -> {
            if ((list[0] = visibleList(orders)) == null || !AppTestSupport.hasRows(list[0])) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 4000);
            return list[0].getChildAt(0) != null && list[0].getChildAt(0).findViewById(R.id.tv_confirm) != null;
        });
        tap(list[0].getChildAt(0).findViewById(R.id.tv_confirm));
        Activity input = next(orders, com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity.class);
        text(input, R.id.et_name, "王磊");
        text(input, R.id.et_phone, "13700000000");
        text(input, R.id.et_plate, "苏E12345");
        text(input, R.id.tv_arrive_date, "2099-01-09");
        click(input, R.id.bt_confirm);
        await(() -> server.data().has("driverOrders") && server.data().getAsJsonArray("driverOrders").size() == 1);
        // The driver order points back at the partner order through poid.
        assertEquals(grab.get("id"), server.data().getAsJsonArray("driverOrders").get(0).getAsJsonObject().get("poid"));
        await(input::isFinishing);
        assertEquals("04", demand(server, "vdo1").get("status").getAsString()); // 2 vehicles still needed: it stays in the hall
    }

    @Test
    public void driverGrabsWithTheInformationOfHisIdentity() {
        // u3 gets the same profile fields as in IdentityVerifyTest, so grabbing is not stopped by
        // an incomplete profile.
        JsonObject u3 = server.data().getAsJsonArray("users").get(2).getAsJsonObject();
        u3.addProperty("address", "相城区");
        u3.addProperty("identityName", "司机");
        u3.addProperty("industryName", "物流");
        VehicleDemandOrderDetailActivity detail = grabFromHall("13700000000");
        // u3 already has a driver identity, so grabbing goes straight to vehicle information,
        // filled from that identity; only the arrival date is typed.
        com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity input =
                next(detail, com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity.class);
        await(() -> ((TextView) input.findViewById(R.id.et_plate)).getText().toString().equals("苏E12345"));
        text(input, R.id.tv_arrive_date, "2099-01-09");
        click(input, R.id.bt_confirm);

        await(() -> server.data().has("driverOrders") && server.data().getAsJsonArray("driverOrders").size() == 1);
        JsonObject order = server.data().getAsJsonArray("driverOrders").get(0).getAsJsonObject();
        assertEquals("u3", order.get("driverId").getAsString());
        // The new driver order waits for the publisher's audit with auditStatus 01.
        assertEquals("01", order.get("auditStatus").getAsString());
        await(input::isFinishing);
        assertEquals("04", demand(server, "vdo1").get("status").getAsString());
    }

    @Test
    public void publisherApprovesADriverOrderWaitingForAudit() {
        // Seeds one driver order for vdo1 awaiting audit and puts vdo1 in status 08, so it appears
        // in the order list opened with 08.
        com.google.gson.JsonArray drivers = new com.google.gson.JsonArray();
        drivers.add(new com.google.gson.Gson().fromJson("{id:'do9',vdoid:'vdo1',poid:'',driverId:'u3',licenseno:'苏E12345',driverName:'王磊',"
                + "driverMobile:'13700000000',dispatchDate:'2099-01-09',status:'01',auditStatus:'01',nodeVOList:[]}", JsonObject.class));
        server.data().add("driverOrders", drivers);
        demand(server, "vdo1").addProperty("status", "08");
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        // MainActivity is launched only to sign in; the order list is then built from its own call
        // intent.
        MainActivity main = launchToMain(built);

        ActivityController<VehicleDemandOrderActivity> c = Robolectric.buildActivity(VehicleDemandOrderActivity.class,
                VehicleDemandOrderActivity.getCallIntent(main, "08")).setup();
        built.add(c);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = visibleList(c.get())) != null && AppTestSupport.hasRows(list[0]));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 4000);
        tap(list[0].getChildAt(0));
        com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.LogisticsDemandOrderInfoActivity info =
                next(c.get(), com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.LogisticsDemandOrderInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.rv_content);
        await(() -> AppTestSupport.hasRows(rows));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        tap(rows.getChildAt(0).findViewById(R.id.bt_driver_verify));
        // The verify button shows a MaterialDialog, and its positive action approves.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(d.getActionButton(DialogAction.POSITIVE));

        // The server's own object must change auditStatus from 01 to 03.
        await(() -> drivers.get(0).getAsJsonObject().get("auditStatus").getAsString().equals("03"));
    }

    /** Whether a wheel dialog's list (loaded from the stand-in) has arrived. */
    public static boolean loaded(Object wheel, String list) {
        // Reads the named field declared on the wheel's own class by reflection; true only when it
        // holds a non-empty List, and a missing field becomes an IllegalStateException.
        try {
            java.lang.reflect.Field f = wheel.getClass().getDeclaredField(list);
            f.setAccessible(true);
            return f.get(wheel) != null && !((List<?>) f.get(wheel)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static RecyclerView visibleList(View v) {
        // Returns null for a fragment whose view is not created yet, so it can be polled.
        return v == null ? null : v.findViewById(R.id.rv_content);
    }

    static RecyclerView visibleList(FragmentActivity a) {
        // Returns the list of the first visible fragment that has rv_content, or null while none
        // has.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.rv_content) != null)
                return f.getView().findViewById(R.id.rv_content);
        return null;
    }
}
