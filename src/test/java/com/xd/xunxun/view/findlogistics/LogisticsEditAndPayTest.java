/*
 * Drives the app's own screens through Robolectric against the fake server held by a
 * LogisticsDemandTest instance, reaching a demand's detail either from the profile's order list
 * (u1's unpaid vdo2) or from the logistics hall's first row (vdo1). Each test then acts on that
 * detail (edit, pay, let the deposit time run out, cancel, grab) and checks the server's JSON data
 * afterwards. Helpers chain: unpaidDetail and hallDetail both end in firstRowsDetail, which waits
 * for rows, lays the list out and taps its first child. setUp must run before any helper, since it
 * builds the server and app state the helpers read.
 */
package com.xd.xunxun.view.findlogistics;

import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.click;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.demand;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandOrderDetailActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticCompanyIdentityActivity;
import com.xd.xunxun.view.findlogistics.fragment.CancelVehicleDemandOrderDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.SelectionIdentityDialogFragment;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.VehicleDemandOrderActivity;
import com.xd.xunxun.view.member.MemberJobsTest;
import com.xd.xunxun.view.pay.OrderDepositActivity;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Editing and paying for a demand from its detail, reached from the "my" page's orders; the detail per user type. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsEditAndPayTest {
    /**
     * Supplies the fake server, the built app and the next-activity helper; its own setUp and
     * tearDown are driven from this class's.
     */
    final LogisticsDemandTest base = new LogisticsDemandTest();

    @Before
    public void setUp() {
        base.setUp();
        // Points MemberJobsTest's static server at this test's server, so MemberJobsTest code that
        // reads that field works on the same data as these tests.
        MemberJobsTest.server = base.server;
    }

    @After
    public void tearDown() {
        base.tearDown();
    }

    /** u1 from the start: "我的" → 我的订单 (tab 待支付) → its unpaid demand vdo2's detail. */
    VehicleDemandOrderDetailActivity unpaidDetail() {
        // Stored before launch so launchToMain starts past the first-open screens with u1's mobile
        // and password already set.
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        MainActivity main = LogisticsDemandTest.launchToMain(base.built);
        click(main, R.id.iv_account);
        ProfileActivity profile = base.next(main, ProfileActivity.class);
        // The profile's identity row gets its text once the profile has loaded; tapping the orders
        // entry before then would act on an unfilled screen.
        await(() -> ((TextView) profile.findViewById(R.id.tv_verify_logistic)).getText().toString().startsWith("物流身份认证"));
        click(profile, R.id.layout_handle);
        VehicleDemandOrderActivity orders = base.next(profile, VehicleDemandOrderActivity.class);
        VehicleDemandOrderDetailActivity detail = firstRowsDetail(orders, () -> LogisticsDemandTest.visibleList(orders));
        // The goods text shows that vdo2's detail has been fetched, not merely that the activity
        // was created.
        await(() -> ((TextView) detail.findViewById(R.id.tv_goods)).getText().toString().equals("PET瓶片"));
        return detail;
    }

    /** The detail of the demand hall's first row (vdo1 of u1), as the signed-in account opens it. */
    VehicleDemandOrderDetailActivity hallDetail(String mobile) {
        LogisticsFragment tab = base.logisticsTab(mobile);
        return firstRowsDetail(tab.getActivity(), () -> LogisticsDemandTest.visibleList(tab.getChildFragmentManager().getFragments().get(0).getView()));
    }

    /** Waits for a demand list's first row (its empty view counts as an item), taps it and builds the detail it opens. */
    VehicleDemandOrderDetailActivity firstRowsDetail(Activity from, Supplier<RecyclerView> rows) {
        // A one-slot array, because the lambda passed to await cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = rows.get()) != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty());
        // An unattached RecyclerView has no children until it is measured and laid out; the 1000
        // by 4000 box makes room for the first row so getChildAt(0) is not null.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 4000);
        LogisticsDemandTest.tap(list[0].getChildAt(0));
        return base.next(from, VehicleDemandOrderDetailActivity.class);
    }

    @Test
    public void editingAnUnpaidDemandChangesItInPlace() {
        VehicleDemandOrderDetailActivity detail = unpaidDetail();
        // Counted before editing so the later check can prove the edit changed vdo2 rather than
        // adding a demand.
        int before = base.server.data().getAsJsonArray("demandOrders").size();
        assertEquals("修改", ((TextView) detail.findViewById(R.id.bt_edit)).getText().toString());
        click(detail, R.id.bt_edit);
        PublishLogisticsDemandActivity edit = base.next(detail, PublishLogisticsDemandActivity.class);
        // The form is prefilled from vdo2 (one vehicle, fare 1500) before any field is changed.
        await(() -> ((TextView) edit.findViewById(R.id.tv_car_num)).getText().toString().equals("1"));
        assertEquals("1500", ((TextView) edit.findViewById(R.id.tv_fare)).getText().toString());

        text(edit, R.id.tv_car_num, "2");
        text(edit, R.id.et_arrival_contact_user, "钱进");
        text(edit, R.id.et_arrival_contact_mobilenum, "13500000001");
        click(edit, R.id.bt_confirm);

        // The cue dialog marks that the save has come back from the server.
        await(() -> LogisticsDemandTest.dialog(edit, CueInfoDialogFragment.class) != null);
        assertEquals(before, base.server.data().getAsJsonArray("demandOrders").size());
        JsonObject vdo2 = demand(base.server, "vdo2");
        assertEquals(2, vdo2.get("requiredVehicleNum").getAsInt());
        assertEquals(400.0, vdo2.get("earnestMoney").getAsDouble(), 0.001);
        // Freight type, goods and destination address were not touched on the form and must come
        // through the edit unchanged.
        assertEquals("02", vdo2.get("freightType").getAsString());
        assertEquals("PET瓶片", vdo2.get("goods").getAsString());
        assertEquals("浙江省杭州市西湖区文三路1号", vdo2.get("destinationAddrFull").getAsString());
    }

    @Test
    @Config(shadows = MemberJobsTest.PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void payingTheDepositFromTheDetailPutsTheDemandUpForGrabs() {
        // A creation time of now keeps vdo2 inside its payment window, so the countdown text and
        // an enabled pay button are shown.
        demand(base.server, "vdo2").addProperty("createTime", System.currentTimeMillis());
        VehicleDemandOrderDetailActivity detail = unpaidDetail();
        await(() -> ((TextView) detail.findViewById(R.id.tv_pay_time)).getText().toString().startsWith("请在"));
        assertTrue(detail.findViewById(R.id.bt_pay).isEnabled());
        click(detail, R.id.bt_pay);
        OrderDepositActivity deposit = base.next(detail, OrderDepositActivity.class);
        click(deposit, R.id.tv_ali_pay);

        AliPayResultActivity result = base.next(deposit, AliPayResultActivity.class);
        assertTrue(result.findViewById(R.id.iv_pay_icon).isSelected());
        // Status "03" is the state the hall shows as open for grabs.
        assertEquals("03", demand(base.server, "vdo2").get("status").getAsString());
        click(result, R.id.bt_confirm);
        // Confirming the result closes both the deposit screen and the detail underneath it.
        assertTrue(deposit.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** The deposit is due within the dictionary's "DemandOrderPayTime" minutes (30) of the demand's creation. */
    @Test
    public void depositPastItsTimeCanNoLongerBePaid() {
        // 31 minutes is one past the 30-minute limit: the creation time is set 31 × 60,000 =
        // 1,860,000 ms before now.
        demand(base.server, "vdo2").addProperty("createTime", System.currentTimeMillis() - 31 * 60_000L);
        VehicleDemandOrderDetailActivity detail = unpaidDetail();
        await(() -> ((TextView) detail.findViewById(R.id.tv_pay_time)).getText().toString().equals("支付已超时"));
        assertTrue(!detail.findViewById(R.id.bt_pay).isEnabled());
    }

    /** The publisher's own demand, opened from the hall: it may be cancelled there, not grabbed. */
    @Test
    public void ownDemandFromTheHallIsCancelledFromItsDetail() {
        // 13800000000 is u1, the publisher of vdo1, so the detail shows the owner's controls.
        VehicleDemandOrderDetailActivity detail = hallDetail("13800000000");
        await(() -> detail.findViewById(R.id.bt_cancel).getVisibility() == View.VISIBLE);
        // Grab, pay and edit must all be hidden for the owner looking from the hall.
        for (int id : new int[]{R.id.bt_grab, R.id.bt_pay, R.id.bt_edit}) assertEquals(View.GONE, detail.findViewById(id).getVisibility());

        click(detail, R.id.bt_cancel);
        DialogFragment cancel = LogisticsDemandTest.dialog(detail, CancelVehicleDemandOrderDialogFragment.class);
        ((TextView) cancel.getView().findViewById(R.id.et_cause)).setText("计划有变");
        LogisticsDemandTest.tap(cancel.getView().findViewById(R.id.bt_confirm));
        await(detail::isFinishing);
        // Status "06" is what the server holds for vdo1 once the cancel with its cause has gone
        // through.
        assertEquals("06", demand(base.server, "vdo1").get("status").getAsString());
    }

    /** u2's grab button answers by u2's identity: under review, rejected (→ its verify screen), none, a demand publisher's. */
    @Test
    public void grabEntryFollowsTheViewersIdentity() {
        // The second entry of the server's auths is edited in place between taps, so each tap of
        // the grab button sees the identity state set just before it.
        JsonObject auth = base.server.data().getAsJsonArray("auths").get(1).getAsJsonObject();
        auth.addProperty("status", 1);
        VehicleDemandOrderDetailActivity detail = hallDetail("13900000000");
        await(() -> detail.findViewById(R.id.bt_grab).getVisibility() == View.VISIBLE);
        click(detail, R.id.bt_grab);
        assertEquals("正在审核,请稍后再试!", cue(detail));

        auth.addProperty("status", 3);
        auth.addProperty("rejectReason", "营业执照不清晰");
        click(detail, R.id.bt_grab);
        assertEquals("原因:营业执照不清晰", cue(detail));
        // After the rejection cue is confirmed, the detail starts the identity verify screen.
        assertEquals(VerifyLogisticCompanyIdentityActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // With its uid changed, no auth belongs to u2, so the grab button offers the identity
        // picker.
        auth.addProperty("uid", "nobody");
        click(detail, R.id.bt_grab);
        await(() -> LogisticsDemandTest.dialog(detail, SelectionIdentityDialogFragment.class) != null);

        auth.addProperty("uid", "u2");
        auth.addProperty("userType", "01");
        auth.addProperty("status", 2);
        click(detail, R.id.bt_grab);
        assertEquals("您已认证过用车方身份，无法抢单。", cue(detail));
        // vdo1 still needs 3 vehicles: none of the four taps took a grab.
        assertEquals(3, demand(base.server, "vdo1").get("alsoNeedVehicleNum").getAsInt());
    }

    /** Waits for a cue dialog, confirms it and gives its message. */
    static String cue(VehicleDemandOrderDetailActivity a) {
        await(() -> LogisticsDemandTest.dialog(a, CueInfoDialogFragment.class) != null);
        View shown = LogisticsDemandTest.dialog(a, CueInfoDialogFragment.class).getView();
        LogisticsDemandTest.tap(shown.findViewById(R.id.bt_confirm));
        return ((TextView) shown.findViewById(R.id.tv_content)).getText().toString();
    }
}
