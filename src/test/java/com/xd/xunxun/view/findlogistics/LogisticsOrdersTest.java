/*
 * Robolectric tests that seed driver orders, and optionally a company's grab, into the JSON data
 * of the server held by a shared LogisticsDemandTest helper. Each test then signs an account in,
 * opens a screen and steps through it with taps, typed text and dialog buttons. It waits with
 * await until either the views or the server's JSON objects reach the expected state. Setup and
 * teardown go to that helper, whose `built` list also collects the activity controllers created
 * here. The static helpers find a ViewPager page's list by its fragment tag and force a layout, so
 * that getChildAt returns row views.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.AppTestSupport;
import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.click;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.tap;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderDisposeActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsUnitDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.LogisticsDemandOrderInfoActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.VehicleDemandOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.DriverReportInformationActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsCompanyOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsOrderInfoActivity;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driver orders: the publisher's audit, the company's detail and re-report, the drivers' lists and node reports. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsOrdersTest {
    /**
     * The helper supplies the server, `built`, logisticsTab and next; JUnit makes a new test
     * instance per method, so each test gets a fresh one.
     */
    final LogisticsDemandTest t = new LogisticsDemandTest();

    @Before
    public void setUp() {
        // Must run before anything here touches t.server or t.built.
        t.setUp();
    }

    @After
    public void tearDown() {
        t.tearDown();
    }

    /** Adds a driver order (and the company's grab when poid is given) to the stand-in's store. */
    JsonObject driverOrder(String id, String poid, String driverId, String status, String audit, int nodes) {
        JsonObject data = t.server.data();
        // The arrays are created only when absent, so repeated calls append to the same arrays
        // instead of replacing earlier orders.
        if (!data.has("driverOrders")) data.add("driverOrders", new JsonArray());
        if (!data.has("partnerOrders")) data.add("partnerOrders", new JsonArray());
        // An empty poid stands for an individual driver's order with no grab; a non-empty one also
        // adds a grab by company u2 on demand vdo1, and calling twice with the same poid adds it
        // twice.
        if (!poid.isEmpty()) data.getAsJsonArray("partnerOrders").add(new Gson().fromJson("{id:'" + poid + "',vdoid:'vdo1',partnerId:'u2',"
                + "grabVehicleNum:1,reportVehicleNum:1,status:'01',contactUser:'李强',contactMobilenum:'13900000000',company:'顺达物流'}", JsonObject.class));
        // Gson parses this single-quoted JSON leniently, and the ids are spliced in unescaped, so
        // they must not contain quotes. auditReason is filled only for audit "04", e.g. audit "04"
        // gives 车牌不符, which the rejected-tab tests read back.
        JsonObject o = new Gson().fromJson("{id:'" + id + "',vdoid:'vdo1',poid:'" + poid + "',driverId:'" + driverId + "',licenseno:'苏E12345',"
                + "driverName:'王磊',driverMobile:'13700000000',dispatchDate:'2099-01-09',status:'" + status + "',auditStatus:'" + audit
                + "',auditReason:'" + ("04".equals(audit) ? "车牌不符" : "") + "',nodeVOList:[]}", JsonObject.class);
        // Node codes start at "02": nodes = 2 adds "02" and "03", and nodes = 5 adds "02" through
        // "06"; the string concatenation keeps two digits only up to 8 nodes.
        for (int n = 0; n < nodes; n++)
            o.getAsJsonArray("nodeVOList").add(new Gson().fromJson("{node:'0" + (n + 2) + "',bizTime:1,status:1,attachments:[]}", JsonObject.class));
        data.getAsJsonArray("driverOrders").add(o);
        // Returns the stored object itself, so tests can poll it for fields the server rewrites.
        return o;
    }

    /** u3's account with the user information the app asks for before its inner screens. */
    void completeDriver() {
        // Index 2 is the third seeded user, which the tests sign in as 13700000000.
        JsonObject u3 = t.server.data().getAsJsonArray("users").get(2).getAsJsonObject();
        u3.addProperty("address", "相城区");
        u3.addProperty("identityName", "司机");
        u3.addProperty("industryName", "物流");
    }

    /** Signs the account in at the app's start (through the logistics tab). */
    MainActivity signIn(String mobile) {
        // The tab fragment's host activity is the signed-in MainActivity that later screens are
        // built from.
        return (MainActivity) t.logisticsTab(mobile).getActivity();
    }

    <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. Registering the
        // controller in t.built lets the helper handle it, and lets a test find it again by
        // position.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        t.built.add(c);
        return c.get();
    }

    /** The list of a ViewPager page, once it holds at least one row, laid out. */
    static RecyclerView page(FragmentActivity a, int position, int id) {
        ViewPager pager = a.findViewById(R.id.vp_detail);
        // Selecting the page first makes the pager create that page's fragment.
        pager.setCurrentItem(position);
        // A one-element array, because the lambda can only assign through an effectively final
        // local.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
            // a page's fragment is found without touching the adapter.
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
            // Waits until the fragment is attached with a view, the list is found and it holds
            // data; a page expected to stay empty therefore can't be read through this helper.
            return f != null && f.getView() != null && (list[0] = f.getView().findViewById(id)) != null && rows(list[0]) >= 1;
        });
        // Lays the list out so its rows exist as child views before callers use getChildAt.
        return laidOut(list[0]);
    }

    /** Rows of data in a list (its adapter also counts an empty view or a load-more footer). */
    static int rows(RecyclerView list) {
        // The adapter is cast to BaseQuickAdapter, and its data size is used because getItemCount
        // would also count the empty view or footer.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static RecyclerView laidOut(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED; the fixed 1000 x 4000 layout then gives room for
        // every row these tests read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    static String textOf(View v, int id) {
        // Throws ClassCastException if the id does not name a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The individual driver u3 (verified) opens his orders from the profile his logistics tab leads to. */
    FragmentActivity driverOrders(Class<? extends FragmentActivity> type) {
        // Must precede opening the tab, so the account already has the fields when the app checks
        // it.
        completeDriver();
        LogisticsFragment tab = t.logisticsTab("13700000000");
        // The profile button on the logistics tab starts ProfileActivity, which t.next picks up.
        tap(tab.getView().findViewById(R.id.iv_profile));
        ProfileActivity profile = t.next(tab.getActivity(), ProfileActivity.class);
        // the orders shown depend on the logistics identity, which the profile loads
        await(() -> textOf(profile.getWindow().getDecorView(), R.id.tv_phone).equals("13700000000")
                && (type != LogisticsUnitDriverOrderActivity.class || profile.findViewById(R.id.tv_verify_logistic).getVisibility() == View.VISIBLE));
        // layout_handle starts the order list; the await above must come first, or the wrong class
        // may be started and t.next would not find `type`.
        click(profile, R.id.layout_handle);
        return t.next(profile, type);
    }

    @Test
    public void publisherRejectsACompanysDriverWithAReason() {
        // do9 belongs to grab po9 with audit "01" (not yet decided), so the publisher gets a
        // verify button.
        driverOrder("do9", "po9", "u3", "01", "01", 0);
        // Demand vdo1's status is set to "08", the same status the intent below filters by, so it
        // should appear in that list.
        LogisticsDemandTest.demand(t.server, "vdo1").addProperty("status", "08");
        MainActivity main = signIn("13800000000");
        VehicleDemandOrderActivity orders = build(VehicleDemandOrderActivity.class, VehicleDemandOrderActivity.getCallIntent(main, "08"));
        // Page 1 of the publisher's demand list; its first row is vdo1.
        tap(page(orders, 1, R.id.rv_content).getChildAt(0));
        LogisticsDemandOrderInfoActivity info = t.next(orders, LogisticsDemandOrderInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.rv_content);
        await(() -> AppTestSupport.hasRows(rows));
        View company = laidOut(rows).getChildAt(0);
        assertEquals("顺达物流", textOf(company, R.id.tv_vehicle_type_name));
        // Tapping the company row expands it, so the list is laid out again before reading the
        // driver rows it now shows.
        tap(company.findViewById(R.id.cl_content));
        RecyclerView drivers = laidOut(rows).getChildAt(0).findViewById(R.id.rv_driver_order);
        tap(laidOut(drivers).getChildAt(0).findViewById(R.id.bt_driver_verify));

        // The verify button shows a MaterialDialog with a custom view; rb_down chooses rejection,
        // and the cause field is filled before the positive button.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(d.getCustomView().findViewById(R.id.rb_down));
        ((TextView) d.getCustomView().findViewById(R.id.et_down_cause)).setText("车牌不符");
        tap(d.getActionButton(DialogAction.POSITIVE));

        // do9 is the only driver order, so index 0 is it; the server rewrites this object when the
        // audit arrives.
        JsonObject order = t.server.data().getAsJsonArray("driverOrders").get(0).getAsJsonObject();
        await(() -> order.get("auditStatus").getAsString().equals("04"));
        assertEquals("车牌不符", order.get("auditReason").getAsString());
    }

    @Test
    public void companyReReportsARejectedDriverFromItsOrderDetail() {
        // Audit "04" is a rejection, so the order carries the reason 车牌不符 that the detail row must
        // show.
        JsonObject order = driverOrder("do9", "po9", "u3", "01", "04", 0);
        MainActivity main = signIn("13900000000");
        LogisticsCompanyOrderActivity orders = build(LogisticsCompanyOrderActivity.class, LogisticsCompanyOrderActivity.getCallIntent(main));
        // Page 2 of the company's order list, which holds po9.
        tap(page(orders, 2, R.id.rv_content).getChildAt(0));
        LogisticsOrderInfoActivity info = t.next(orders, LogisticsOrderInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.rv_content);
        await(() -> AppTestSupport.hasRows(rows));
        View row = laidOut(rows).getChildAt(0);
        assertEquals("车牌不符", textOf(row, R.id.tv_refuse_cause));
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_re_report).getVisibility());
        // Re-reporting opens the vehicle form for a new driver, mobile and plate.
        tap(row.findViewById(R.id.bt_re_report));

        InputVehicleInfomationActivity input = t.next(info, InputVehicleInfomationActivity.class);
        text(input, R.id.et_name, "刘洋");
        text(input, R.id.et_phone, "13600000000");
        text(input, R.id.et_plate, "苏E54321");
        text(input, R.id.tv_arrive_date, "2099-01-08");
        click(input, R.id.bt_confirm);
        // A successful re-report sets the audit back to "01" and replaces the driver: u4 takes
        // u3's place with the typed name and the new date.
        await(() -> order.get("auditStatus").getAsString().equals("01"));
        assertEquals("刘洋", order.get("driverName").getAsString());
        assertEquals("u4", order.get("driverId").getAsString());
        assertEquals("2099-01-08", order.get("dispatchDate").getAsString());
    }

    @Test
    public void individualDriverSeesHisOrdersByTabAndOpensOne() {
        // Three orders split over the tabs: do1 is rejected (audit "04"), do2 has status "03" with
        // 2 nodes, and do3 has status "07" with 5 nodes.
        driverOrder("do1", "", "u3", "01", "04", 0);
        driverOrder("do2", "", "u3", "03", "03", 2);
        driverOrder("do3", "", "u3", "07", "03", 5);
        FragmentActivity orders = driverOrders(LogisticsUnitDriverOrderActivity.class);

        // The pager's id is R.id.vp_detail, so the tag of page 0 (rejections) can be built without
        // the pager object; this page is read by view, not by list.
        View rejected = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_detail + ":0").getView();
        await(() -> textOf(rejected, R.id.tv_auditReason).equals("驳回原因: 车牌不符"));
        assertEquals("上报车辆信息被驳回", textOf(rejected, R.id.tv_auditReason_title));
        // Page 2 holds do3 alone and page 1 holds do2 alone.
        assertEquals(1, rows(page(orders, 2, R.id.rv_content)));
        RecyclerView going = page(orders, 1, R.id.rv_content);
        assertEquals(1, rows(going));
        // The contact number is not set by driverOrder, so it comes from the other seeded data on
        // the server.
        assertEquals("13500000000", textOf(going.getChildAt(0), R.id.tv_contact_tel));
        tap(going.getChildAt(0));

        LogisticsDriverOrderDisposeActivity dispose = t.next(orders, LogisticsDriverOrderDisposeActivity.class);
        RecyclerView nodes = dispose.findViewById(R.id.rv_content);
        // The screen lists five nodes whatever the order has reported; do2 reported two of them.
        await(() -> nodes.getAdapter().getItemCount() == 5);
        assertEquals("江苏省苏州市吴中区木渎镇金山路18号", textOf(dispose.getWindow().getDecorView(), R.id.tv_birthland));
        // The second row has a time and the third is blank, matching the two nodes do2 reported.
        assertTrue(textOf(laidOut(nodes).getChildAt(1), R.id.tv_time).length() > 0);
        assertEquals("", textOf(nodes.getChildAt(2), R.id.tv_time));
    }

    @Test
    public void driverOfACompanySeesTheOrdersItReportedForHim() {
        // Without the third auth record u3 opens the company driver's order list, and driverOrders
        // then skips the check on the verified badge.
        t.server.data().getAsJsonArray("auths").remove(2);
        driverOrder("do9", "po9", "u3", "02", "03", 1);
        FragmentActivity orders = driverOrders(LogisticsDriverOrderActivity.class);
        RecyclerView going = page(orders, 1, R.id.rv_content);
        // 黄板纸 is not in driverOrder's JSON, so the row takes its goods from demand vdo1 on the
        // server.
        assertEquals("黄板纸", textOf(going.getChildAt(0), R.id.tv_goods));

        // a refresh that fails stops the spinner
        t.server.stop();
        // The list sits in a SwipeRefreshLayout; the spinner is switched on by hand and onRefresh
        // is called on the page fragment, since no swipe gesture is played.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) going.getParent();
        spinner.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_detail + ":1")).onRefresh();
        // With the server stopped the request fails, and the spinner must still go off.
        await(() -> !spinner.isRefreshing());
    }

    @Test
    public void companysOrderSearchHoldsThroughARefresh() {
        // Two grabs by u2 on different demands, neither with a reported vehicle, give page 0 two
        // rows.
        JsonArray grabs = new JsonArray();
        t.server.data().add("partnerOrders", grabs);
        for (String vdo : new String[] {"vdo1", "vdo2"})
            grabs.add(new Gson().fromJson("{id:'p" + vdo + "',vdoid:'" + vdo + "',partnerId:'u2',grabVehicleNum:2,reportVehicleNum:0,status:'01'}", JsonObject.class));
        MainActivity main = signIn("13900000000");
        LogisticsCompanyOrderActivity orders = build(LogisticsCompanyOrderActivity.class, LogisticsCompanyOrderActivity.getCallIntent(main));
        RecyclerView open = page(orders, 0, R.id.rv_content);
        await(() -> rows(open) == 2);
        // A search event for vehicle type "01" should leave one of the two demands.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent.builder().vehicleType("01").build());
        await(() -> rows(open) == 1);
        // Keeps the searched data list so the await below can tell when a refresh has replaced it.
        java.util.List<?> searched = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) open.getAdapter()).getData();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_detail + ":0")).onRefresh();
        // The adapter's data is a new list once the refresh has landed; it must still hold one
        // row, so the search held through the refresh.
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) open.getAdapter()).getData() != searched);
        assertEquals(1, rows(open));
    }

    @Test
    public void rejectedDriverResubmitsHisVehicleOrHisVoucher() {
        // Status "05" with 4 nodes and audit "04" makes the rejection concern the uploaded
        // voucher, not the vehicle.
        JsonObject order = driverOrder("do1", "", "u3", "05", "04", 4);
        FragmentActivity orders = driverOrders(LogisticsUnitDriverOrderActivity.class);
        View rejected = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_detail + ":0").getView();
        await(() -> textOf(rejected, R.id.tv_auditReason_title).equals("上传凭证被驳回"));
        tap(rejected.findViewById(R.id.bt_edit));
        DriverReportInformationActivity report = t.next(orders, DriverReportInformationActivity.class);
        // The edit button opens the report screen for the voucher photo, not the vehicle form.
        assertEquals("请拍摄 到厂收货凭证照片", textOf(report.getWindow().getDecorView(), R.id.tv_title));

        // With status "01" the same rejection concerns the vehicle report.
        order.addProperty("status", "01");
        // The report screen is the last controller built and the order list the one before it;
        // pausing and resuming the list makes it load again and see the new status.
        ActivityController<?> c = t.built.get(t.built.size() - 2);
        c.pause().resume();
        await(() -> textOf(rejected, R.id.tv_auditReason_title).equals("上报车辆信息被驳回"));
        tap(rejected.findViewById(R.id.bt_edit));
        InputVehicleInfomationActivity input = t.next(orders, InputVehicleInfomationActivity.class);
        // The form opens filled with the order's current plate before it is edited.
        await(() -> ((TextView) input.findViewById(R.id.et_plate)).getText().toString().equals("苏E12345"));
        text(input, R.id.et_plate, "苏E54321");
        click(input, R.id.bt_confirm);
        await(() -> order.get("auditStatus").getAsString().equals("01"));
        assertEquals("苏E54321", order.get("licenseno").getAsString());
    }

    @Test
    public void driverMayNotEndBeforeHisVoucherIsApproved() {
        // Four nodes reported and audit "01", so the voucher is not yet approved.
        driverOrder("do9", "", "u3", "05", "01", 4);
        completeDriver();
        MainActivity main = signIn("13700000000");
        LogisticsDriverOrderDisposeActivity dispose = build(LogisticsDriverOrderDisposeActivity.class,
                LogisticsDriverOrderDisposeActivity.getCallIntent(main, "do9"));
        RecyclerView nodes = dispose.findViewById(R.id.rv_content);
        await(() -> nodes.getAdapter().getItemCount() == 5);
        // Row 4 is the last of the five nodes, the one that ends the task.
        tap(laidOut(nodes).getChildAt(4));
        androidx.fragment.app.DialogFragment cue = LogisticsDemandTest.dialog(dispose, CueInfoDialogFragment.class);
        assertEquals("用车需求方还未审核通过,不允许结束出车任务!", textOf(cue.getView(), R.id.tv_content));
        // Only the cue dialog appears; no activity is started.
        assertEquals(null, shadowOf(dispose).getNextStartedActivity());
    }

    /** Takes a photo with the camera the report screen starts: a JPEG written where it asked. */
    static void takePhoto(Activity report) throws IOException {
        // Other started-for-result activities may be queued first, so the loop skips them until
        // the camera intent; if none is left, the call yields null and the loop fails.
        Intent capture;
        do capture = shadowOf(report).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under "head/" in external storage with the output Uri's last
        // segment as its name, where the screen will look for it.
        File photo = new File(Environment.getExternalStorageDirectory(), "head/" + out.getLastPathSegment());
        try (FileOutputStream stream = new FileOutputStream(photo)) {
            // A 40 x 30 bitmap as a JPEG at quality 90 is enough to stand in a real photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // The result carries no data, because the photo is already at EXTRA_OUTPUT.
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @Test
    public void driverReportsArrivalWithALocatedPhoto() throws IOException {
        // Audit "03" with no nodes, so tapping the first node reports departure.
        JsonObject order = driverOrder("do9", "", "u3", "01", "03", 0);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Granted up front so neither the camera nor location asks at runtime.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider is enabled with a last fix at 31.23, 121.47, which the location
        // service can read.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        completeDriver();
        MainActivity main = signIn("13700000000");
        LogisticsDriverOrderDisposeActivity dispose = build(LogisticsDriverOrderDisposeActivity.class,
                LogisticsDriverOrderDisposeActivity.getCallIntent(main, "do9"));
        RecyclerView nodes = dispose.findViewById(R.id.rv_content);
        await(() -> nodes.getAdapter().getItemCount() == 5);
        tap(laidOut(nodes).getChildAt(0));

        DriverReportInformationActivity report = t.next(dispose, DriverReportInformationActivity.class);
        assertEquals("请拍摄发货地场地及货物照片", textOf(report.getWindow().getDecorView(), R.id.tv_title));
        click(report, R.id.bt_confirm);
        // Confirming with no photo only shows a toast.
        assertEquals("请添加照片!", ShadowToast.getTextOfLatestToast());

        // one photo before the location service has a fix, one after
        RecyclerView images = laidOut(report.findViewById(R.id.rv_images));
        // Child 0 is the add tile; after one photo the adapter counts 2 (photo plus tile), so the
        // tile moves to index 1.
        tap(images.getChildAt(0));
        takePhoto(report);
        await(() -> images.getAdapter().getItemCount() == 2);
        Intent locate;
        // Skips other started services until the LocationService intent.
        do locate = shadowOf(app).getNextStartedService();
        while (!LocationService.class.getName().equals(locate.getComponent().getClassName()));
        // Robolectric only records a started service, so the test creates it and runs a start
        // command itself.
        Robolectric.buildService(LocationService.class, locate).create().startCommand(0, 1);
        tap(laidOut(images).getChildAt(1));
        takePhoto(report);
        await(() -> images.getAdapter().getItemCount() == 3);
        click(report, R.id.bt_confirm);

        // The report stores one node with both photos as attachments, and the order's status moves
        // to "02".
        await(() -> order.getAsJsonArray("nodeVOList").size() == 1);
        assertEquals(2, order.getAsJsonArray("nodeVOList").get(0).getAsJsonObject().getAsJsonArray("attachments").size());
        assertEquals("02", order.get("status").getAsString());
        String url = order.getAsJsonArray("nodeVOList").get(0).getAsJsonObject().getAsJsonArray("attachments").get(0)
                .getAsJsonObject().get("fileUrl").getAsString();
        // Uploads are stored under the server's oss path for authentication images.
        assertTrue(url, url.startsWith(t.server.url() + "oss/magic_business_img/authentication/android/"));
        await(() -> LogisticsDemandTest.dialog(report, CueInfoDialogFragment.class) != null);
        // Confirming the success dialog finishes the report screen.
        tap(LogisticsDemandTest.dialog(report, CueInfoDialogFragment.class).getView().findViewById(R.id.bt_confirm));
        assertTrue(report.isFinishing());
    }
}
