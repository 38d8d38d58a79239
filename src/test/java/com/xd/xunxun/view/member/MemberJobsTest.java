/*
 * Walks the member area's screens under Robolectric. Each test begins from a signed-in launch and
 * the profile page, then opens every next activity from the intent the previous one started.
 * Results are checked on screen and in the backend server's JSON tables, such as users, checkIns,
 * exchanges and payOrders. The server sits in a static field so the PaidPayTask shadow and
 * DepositPayTest reach the same instance, and click and signedInMain are public for that reuse.
 * Controllers are collected as screens open and destroyed newest first in tearDown.
 */
package com.xd.xunxun.view.member;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findprice.activity.InfomationWebViewActivity;
import com.xd.xunxun.view.member.activity.ActivitiesActivity;
import com.xd.xunxun.view.member.activity.IntegralActivity;
import com.xd.xunxun.view.member.activity.MemberActivity;
import com.xd.xunxun.view.member.activity.RecommendActivity;
import com.xd.xunxun.view.member.fragment.DateWheelPickerDialogFragment;
import com.xd.xunxun.view.member.fragment.SignRuleDialogFragment;
import com.xd.xunxun.view.member.fragment.SignSuccessDialogFragment;
import com.xd.xunxun.view.pay.MemberDepositActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** The member area's jobs, reached from the app's start through the "my" page (signed in as u1, a member). */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    /**
     * Static and public because PaidPayTask, a static nested class that Robolectric instantiates,
     * reads it, and DepositPayTest assigns its own server here.
     */
    public static BackendServer server;
    /**
     * Every controller signedInMain() and open() create; tearDown destroys them newest first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    /** Taps a view once the clicks before it have been let through. */
    public static void click(Activity activity, int id) {
        // Idling first lets work posted by earlier taps, such as fragment transactions and
        // activity starts, run before this view is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @After
    public void tearDown() {
        for (int n = controllers.size() - 1; n >= 0; n--) controllers.get(n).destroy();
        AppTestSupport.stopServer(server);
    }

    /** Launches the app with u1's account stored, taps the account icon and opens the "my" page. */
    @SuppressWarnings("unchecked")
    public static MainActivity signedInMain(List<ActivityController<?>> controllers) throws Exception {
        // Stored before launch, so the launch flow starts with first-open cleared and credentials
        // already in place.
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", "13800000000");
        prefs.set("key_userpwd", "123456");
        // launchToMain is static and reached by reflection; the (Object) cast passes holder whole
        // rather than as varargs, and launchToMain fills it with its launch controller.
        Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
        launch.setAccessible(true);
        ActivityController<?>[] holder = new ActivityController[1];
        MainActivity main = (MainActivity) launch.invoke(null, (Object) holder);
        // Added only after a successful launch; the caller's list owns the controller for
        // teardown.
        controllers.add(holder[0]);
        return main;
    }

    private ProfileActivity profile() throws Exception {
        MainActivity main = signedInMain(controllers);
        // The account icon starts ProfileActivity; waiting on tv_member ensures the profile's
        // member data has loaded before tests tap its entries.
        click(main, R.id.iv_account);
        ProfileActivity profile = open(main, ProfileActivity.class);
        TextView member = profile.findViewById(R.id.tv_member);
        await(() -> member.getText().toString().startsWith("会员剩余"));
        return profile;
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the next activity start recorded by from, checks its target class, and builds that
        // activity with setup().
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        controllers.add(c);
        return c.get();
    }

    private static void tapRow(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Waits until the adapter holds the position and a view holder is bound for it; positions
        // never laid out get no holder, so only visible rows can be tapped.
        await(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static JsonObject u1() {
        // The first row of the server's users table, which these tests treat as u1.
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static int count(String table) {
        // A missing table counts as zero rows, so counts work before anything has been stored in
        // it.
        return server.data().has(table) ? server.data().getAsJsonArray(table).size() : 0;
    }

    /**
     * Tapping the first activity row starts the web view page, whose extras must carry a path for
     * ac2.
     */
    @Test
    public void activitiesListOpensAnActivityPage() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_activity);
        ActivitiesActivity activities = open(profile, ActivitiesActivity.class);

        tapRow(activities, R.id.rv_content, 0);

        Intent web = shadowOf(activities).getNextStartedActivity();
        assertEquals(InfomationWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("activeDetail/index/ac2"));
    }

    /**
     * Signs in for points, checks the rule dialog and last month's history, then exchanges a gift,
     * following the balance from 120 to 125 to 95.
     */
    @Test
    public void integralCentreSignsInShowsTheRuleAndExchangesAGift() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_integral);
        IntegralActivity integral = open(profile, IntegralActivity.class);
        TextView points = integral.findViewById(R.id.tv_integral);
        await(() -> "120".equals(points.getText().toString()));

        click(integral, R.id.bt_sign);
        // A check-in adds 5 points, 120 to 125, and shows the success dialog; one checkIns row is
        // stored and the sign button is disabled.
        await(() -> "125".equals(points.getText().toString()) && dialog(integral, SignSuccessDialogFragment.class));
        assertEquals(1, count("checkIns"));
        assertTrue(!integral.findViewById(R.id.bt_sign).isEnabled());
        RecyclerView calendar = integral.findViewById(R.id.rv_calendar);
        // The calendar marks the signed day only after its cells are redrawn, so this waits rather
        // than checking at once.
        await(() -> calendarHasSignedDay(calendar));

        click(integral, R.id.tv_rule);
        // The rule dialog's fragment is only added once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog(integral, SignRuleDialogFragment.class));
        // the rule's leading coloured part keeps its colour
        CharSequence rule = ((TextView) integral.getSupportFragmentManager().getFragments().stream().filter(SignRuleDialogFragment.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.tv_rule)).getText();
        // getSpans over the first character finds exactly one ForegroundColorSpan, so the text
        // must be a styled Spanned, not a plain string.
        assertEquals(1, ((android.text.Spanned) rule).getSpans(0, 1, android.text.style.ForegroundColorSpan.class).length);

        // the month picker shows last month's history, which has no check-in
        click(integral, R.id.tv_month);
        shadowOf(Looper.getMainLooper()).idle();
        View picker = integral.getSupportFragmentManager().getFragments().stream()
                .filter(DateWheelPickerDialogFragment.class::isInstance).findFirst().get().getView();
        // Calendar.MONTH is zero-based, hence +1 for the picker and the label; in March it yields
        // 1 and the picker gets 2. Adding -1 in January rolls back to December of the previous
        // year, which is why the year also comes from last.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        ((WheelYearPicker) picker.findViewById(R.id.wheelYearPicker)).setSelectedYear(last.get(Calendar.YEAR));
        ((WheelMonthPicker) picker.findViewById(R.id.wheelMonthPicker)).setSelectedMonth(last.get(Calendar.MONTH) + 1);
        // Confirm must be shown with a non-zero height, that is laid out inside the dialog, before
        // it is clicked.
        assertTrue(picker.findViewById(R.id.bt_confirm).isShown() && picker.findViewById(R.id.bt_confirm).getHeight() > 0);
        picker.findViewById(R.id.bt_confirm).performClick();
        // The label joins the year, 年, the month and 月 with no zero padding, for example 2 rather
        // than 02.
        assertEquals(last.get(Calendar.YEAR) + "年" + (last.get(Calendar.MONTH) + 1) + "月",
                ((TextView) integral.findViewById(R.id.tv_month)).getText().toString());
        // Waits until last month's calendar has cells and none of them is marked signed.
        await(() -> calendar.getChildCount() > 0 && !calendarHasSignedDay(calendar));

        // Gift row 1 asks for an address in a MaterialDialog input; after the positive action the
        // balance falls from 125 to 95, a 30-point gift, with one exchanges row stored.
        tapRow(integral, R.id.rv_gift, 1);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("苏州市吴中区金山路18号");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "95".equals(points.getText().toString()));
        assertEquals(1, count("exchanges"));
    }

    /** Refusals of the exchange come back from the server and are shown: no address, too few points. */
    @Test
    public void integralExchangeRefusalsAreShown() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_integral);
        IntegralActivity integral = open(profile, IntegralActivity.class);

        // A single space counts as no address; the server's refusal is shown as a toast and
        // nothing is exchanged.
        tapRow(integral, R.id.rv_gift, 1);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText(" ");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "请填写收货地址".equals(ShadowToast.getTextOfLatestToast()));

        // Raising used points on the server's user row before the tap leaves too few for
        // membership meal 0, so the end date and the exchanges count must stay unchanged.
        u1().addProperty("integralUsed", 100);
        tapRow(integral, R.id.rv_member_meal, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2099-12-31", u1().get("validEndDate").getAsString());
        assertEquals(0, count("exchanges"));
    }

    /**
     * True when any attached calendar cell's tv_day text contains the 已签 marker.
     */
    private static boolean calendarHasSignedDay(RecyclerView calendar) {
        for (int n = 0; n < calendar.getChildCount(); n++) {
            TextView day = calendar.getChildAt(n).findViewById(R.id.tv_day);
            if (day.getText().toString().contains("已签")) return true;
        }
        return false;
    }

    /**
     * True if a fragment of the given type is currently in the activity's support fragment
     * manager.
     */
    private static boolean dialog(FragmentActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    /**
     * The first integral meal extends the end date by seven days and leaves a balance of 20
     * points.
     */
    @Test
    public void memberCentreShowsTheStateAndExchangesPointsForMembership() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_member);
        MemberActivity member = open(profile, MemberActivity.class);
        TextView state = member.findViewById(R.id.tv_member_state);
        await(() -> state.getText().toString().contains("2099-12-31"));

        tapRow(member, R.id.rv_integral_meal, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        await(() -> state.getText().toString().contains("2100-01-07"));
        assertEquals(20, u1().get("integralTotal").getAsInt() - u1().get("integralUsed").getAsInt());
    }

    /**
     * Profile, member centre, first paid meal: the shared route to the deposit page for both
     * purchase tests.
     */
    private MemberDepositActivity memberDeposit() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_member);
        MemberActivity member = open(profile, MemberActivity.class);
        tapRow(member, R.id.rv_pay_meal, 0);
        return open(member, MemberDepositActivity.class);
    }

    /**
     * With no PayTask shadow the payment stays unpaid: the result icon is unselected, confirm
     * toasts, one unpaid payOrders row is stored and the end date is unchanged.
     */
    @Test
    public void buyingMembershipUnpaidGrantsNothing() throws Exception {
        MemberDepositActivity deposit = memberDeposit();

        click(deposit, R.id.tv_ali_pay);
        // Peeks rather than takes, so open() can still consume the result activity's start.
        await(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        AliPayResultActivity result = open(deposit, AliPayResultActivity.class);
        assertTrue(!result.findViewById(R.id.iv_pay_icon).isSelected());
        click(result, R.id.bt_confirm);

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("payOrders"));
        assertTrue(!server.data().getAsJsonArray("payOrders").get(0).getAsJsonObject().get("paid").getAsBoolean());
        assertEquals("2099-12-31", u1().get("validEndDate").getAsString());
    }

    /** Alipay answering paid, set by the tests alone; the stand-in's order is marked paid as Alipay's notice would. */
    @Implements(className = "com.alipay.sdk.app.PayTask")
    public static class PaidPayTask {
        /**
         * Robolectric calls this in place of PayTask.payV2 when a test's Config lists this shadow
         * and instruments com.alipay.sdk.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // Keeps only the out_trade_no value: for a=1&out_trade_no=P7&b=2 the whole string
            // becomes P7; with no such key the string comes back unchanged.
            String order = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
            // Marks every payOrders row with that id paid before the app receives the answer.
            server.data().getAsJsonArray("payOrders").forEach(o -> {
                if (o.getAsJsonObject().get("id").getAsString().equals(order)) o.getAsJsonObject().addProperty("paid", true);
            });
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            // The answer echoes the order id and forms a trade number by prefixing T, for example
            // TP7.
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\"" + order + "\",\"trade_no\":\"T" + order + "\"}}");
            return result;
        }
    }

    /**
     * With the paid PayTask, the result page shows paid, the end date moves thirty days, and
     * confirm finishes the deposit page.
     */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void buyingMembershipPaidExtendsIt() throws Exception {
        MemberDepositActivity deposit = memberDeposit();

        click(deposit, R.id.tv_ali_pay);
        await(() -> shadowOf(deposit).peekNextStartedActivity() != null);

        AliPayResultActivity result = open(deposit, AliPayResultActivity.class);
        assertTrue(result.findViewById(R.id.iv_pay_icon).isSelected());
        assertEquals("2100-01-30", u1().get("validEndDate").getAsString());
        click(result, R.id.bt_confirm);
        assertTrue(deposit.isFinishing());
    }

    /**
     * The recommend page shows the signed-in member's personal code, checked exactly.
     */
    @Test
    public void recommendPageShowsTheOwnCode() throws Exception {
        ProfileActivity profile = profile();
        click(profile, R.id.tv_recommend);
        RecommendActivity recommend = open(profile, RecommendActivity.class);
        assertEquals("XX0001", ((TextView) recommend.findViewById(R.id.tv_personal_code)).getText().toString());
    }
}
