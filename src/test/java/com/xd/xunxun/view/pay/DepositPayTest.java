/*
 * Exercises the logistics deposit page for one waiting order, paying by Alipay and by WeChat, and
 * checks the order's status and pay records in the backend server data. It reuses MemberJobsTest's
 * static server field, sign-in helper and click, so setUp must assign that field before signing
 * in, and every lookup here reads through it. The deposit page is built directly from its call
 * intent; the WeChat result page is built without an intent and given its answer by calling
 * onResp.
 */
package com.xd.xunxun.view.pay;

import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.view.member.MemberJobsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.R;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.view.member.MemberJobsTest;
import com.xd.xunxun.wxapi.WXPayEntryActivity;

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

/** A logistics order's deposit, as the order detail opens it for u1's order vdo2 (waiting for payment), and WeChat's result page. */
@RunWith(RobolectricTestRunner.class)
public class DepositPayTest {
    /**
     * Controllers from sign-in, the deposit page and the WeChat pages, destroyed newest first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Assigned before sign-in so MemberJobsTest's helpers and the vdo2 and payOrders lookups
        // all see this test's server.
        MemberJobsTest.server = AppTestSupport.startServer();
        // Only the signed-in state matters here; the returned main activity is unused.
        MemberJobsTest.signedInMain(controllers);
    }

    @After
    public void tearDown() {
        for (int n = controllers.size() - 1; n >= 0; n--) controllers.get(n).destroy();
        AppTestSupport.stopServer(MemberJobsTest.server);
    }

    private OrderDepositActivity deposit() {
        // The same order id and earnest money the checks rely on: vdo2 in demandOrders, and 200
        // shown as 200.00 on the paid WeChat page.
        PayOrderInfo info = PayOrderInfo.builder().vdoid("vdo2").earnestMoney(200).build();
        ActivityController<OrderDepositActivity> c = Robolectric.buildActivity(OrderDepositActivity.class,
                OrderDepositActivity.getCallIntent(RuntimeEnvironment.getApplication(), info)).setup();
        controllers.add(c);
        return c.get();
    }

    private static JsonObject vdo2() {
        // Scans demandOrders for id vdo2 and fails with AssertionError when it is absent.
        for (JsonElement o : MemberJobsTest.server.data().getAsJsonArray("demandOrders"))
            if (o.getAsJsonObject().get("id").getAsString().equals("vdo2")) return o.getAsJsonObject();
        throw new AssertionError();
    }

    private static List<JsonObject> payOrders() {
        return AppTestSupport.rows(MemberJobsTest.server, "payOrders");
    }

    @Test
    public void unpaidAlipayDepositLeavesTheOrderWaiting() {
        OrderDepositActivity deposit = deposit();

        click(deposit, R.id.tv_ali_pay);
        await(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent next = shadowOf(deposit).getNextStartedActivity();
        assertEquals(AliPayResultActivity.class.getName(), next.getComponent().getClassName());
        AliPayResultActivity result = Robolectric.buildActivity(AliPayResultActivity.class, next).setup().get();
        assertTrue(!result.findViewById(R.id.iv_pay_icon).isSelected());
        click(result, R.id.bt_confirm);

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("vehicle", payOrders().get(0).get("kind").getAsString());
        assertEquals("02", vdo2().get("status").getAsString());
    }

    /** WeChat opens its result page with the answer: cancelled posts an unpaid result, paid records the deposit. */
    @Test
    public void weChatResultPagePostsThePayState() {
        OrderDepositActivity deposit = deposit();
        click(deposit, R.id.tv_wx_pay);
        // The wait ends once choosing WeChat has written its pay order to the server.
        await(() -> payOrders().size() == 1);
        assertEquals("02", payOrders().get(0).get("payType").getAsString());

        ActivityController<WXPayEntryActivity> page = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        controllers.add(page);
        WXPayEntryActivity cancelled = page.get();
        // One PayResp is reused: errCode first holds the cancelled answer and is later set to 0
        // for the paid one.
        PayResp resp = new PayResp();
        resp.errCode = -2;
        cancelled.onResp(resp);
        // The cancelled page shows -- for the price; confirming it toasts and leaves vdo2 in
        // status 02.
        assertEquals("--", ((TextView) cancelled.findViewById(R.id.tv_pay_price)).getText().toString());
        click(cancelled, R.id.bt_confirm);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("02", vdo2().get("status").getAsString());

        // The pay order is marked paid directly in the server data before the second page reads
        // it.
        payOrders().get(0).addProperty("paid", true);
        // A fresh page receives the second answer; the first stays in the list and is destroyed in
        // tearDown.
        ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        controllers.add(c);
        resp.errCode = 0;
        c.get().onResp(resp);
        // The 200 earnest money is rendered with two decimals; confirming then finishes the
        // deposit page and moves vdo2 to status 03.
        assertEquals("200.00", ((TextView) c.get().findViewById(R.id.tv_pay_price)).getText().toString());
        click(c.get(), R.id.bt_confirm);
        await(deposit::isFinishing);
        assertEquals("03", vdo2().get("status").getAsString());
    }
}
