/*
 * Runs the jobs reached from the profile page: the recycle price calculator, factory and device
 * follows, subscriptions, published items and arrival counts. UserScreens signs in, opens each
 * page from its profile entry and closes every screen in tearDown before the server stops; click,
 * text and await also come from it. Results are checked on screen, in toasts, and in the backend
 * server's JSON tables through rows(), which matches one field by value.
 */
package com.xd.xunxun.view.user;

import static com.xd.xunxun.view.user.UserScreens.await;
import static com.xd.xunxun.view.user.UserScreens.click;
import static com.xd.xunxun.view.user.UserScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.R;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.auth.activity.PublishPriceInfoActivity;
import com.xd.xunxun.view.user.activity.ArrivalVehicleCountListActivity;
import com.xd.xunxun.view.user.activity.CalculateRecyclePriceActivity;
import com.xd.xunxun.view.user.activity.FollowsActivity;
import com.xd.xunxun.view.user.activity.IssuedActivity;
import com.xd.xunxun.view.user.activity.PublishIdentityIssuedPriceActivity;
import com.xd.xunxun.view.user.activity.UserCustomActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** The jobs of "我的" (follows, subscriptions, published items, tools), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    private BackendServer server;
    /**
     * Opens and tracks screens; closeAll in tearDown shuts them before the server stops.
     */
    private final UserScreens screens = new UserScreens();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        AppTestSupport.stopServer(server);
    }

    /**
     * Returns the rows of a collection whose field equals value, each as its JSON string so
     * callers can count them or search the text; rows without the field are skipped.
     */
    private List<String> rows(String collection, String field, String value) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : AppTestSupport.rows(server, collection)) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) out.add(o.toString());
        }
        return out;
    }

    /**
     * Opens the title-bar menu dialog, clicks the option with the given id in the latest dialog,
     * and returns that option's view.
     */
    private View issuedOption(IssuedActivity issued, int option) {
        click(issued.findViewById(R.id.imb_title_right));
        View view = ShadowDialog.getLatestDialog().findViewById(option);
        click(view);
        return view;
    }

    @Test
    public void calculatorSuggestsRecyclePriceAndRejectsMissingInput() {
        CalculateRecyclePriceActivity calc = screens.open(screens.profile(), R.id.tv_calc, CalculateRecyclePriceActivity.class);
        TextView result = calc.findViewById(R.id.tv_recycle_price);

        // With every field empty, the calculation is refused and the result keeps its --
        // placeholder.
        click(calc.findViewById(R.id.bt_calc));
        assertEquals("请输入正确的计算项!", ShadowToast.getTextOfLatestToast());
        assertEquals("建议收货价格:--元/公斤", result.getText().toString());

        calc.findViewById(R.id.et_price).onCreateInputConnection(new EditorInfo()).commitText("2000元", 1); // typed: the field takes numbers only
        ((EditText) calc.findViewById(R.id.et_stay)).setText("10");
        ((EditText) calc.findViewById(R.id.et_fare)).setText("100");
        ((EditText) calc.findViewById(R.id.et_pack_cost)).setText("50");
        // Price 2000, stay 10 percent, fare 100, packing 50: 2000 - 200 - 100 - 50 = 1650, and
        // 1650 / 1000 = 1.65 per kilogram.
        click(calc.findViewById(R.id.bt_calc));
        // (2000 - 2000*10% - 100 - 50) / 1000
        assertEquals("建议收货价格:1.65元/公斤", result.getText().toString());

        ((EditText) calc.findViewById(R.id.et_price)).setText("."); // a lone point is no number: told, not a crash
        // A refusal also resets the result to -- rather than keeping the earlier 1.65.
        click(calc.findViewById(R.id.bt_calc));
        assertEquals("请输入正确的计算项!", ShadowToast.getTextOfLatestToast());
        assertEquals("建议收货价格:--元/公斤", result.getText().toString());
    }

    @Test
    public void followsListFollowedFactoriesAndUnfollowTheTickedOnes() {
        FollowsActivity follows = screens.open(screens.profile(), R.id.layout_focus, FollowsActivity.class);
        // The factory name view exists only once the follows list has bound a row.
        await(() -> follows.findViewById(R.id.tv_factory_name) != null);
        assertTrue(((TextView) follows.findViewById(R.id.tv_factory_name)).getText().toString().startsWith("玖龙纸业(太仓)有限公司"));
        View firstRow = ((RecyclerView) follows.findViewById(R.id.rv_content)).getChildAt(0);
        assertTrue(AppTestSupport.reachable(firstRow)); // the list shows one whole row

        click(follows.findViewById(R.id.iv_filter));
        click(follows.findViewById(R.id.btn_confirm));
        assertEquals("请至少勾选一个工厂,进行关注!", ShadowToast.getTextOfLatestToast());

        // After ctv_filter is ticked, confirm empties u1's priceFollows, and the list then shows
        // its empty text.
        click(follows.findViewById(R.id.ctv_filter));
        click(follows.findViewById(R.id.btn_confirm));
        await(() -> rows("priceFollows", "uid", "u1").isEmpty());
        await(() -> text(follows, "您还未关注任何厂家信息") != null);
    }

    @Test
    public void areaWheelResetsTheDeviceFollowFilterToAll() {
        // Gives u1 one followed device, e2, so the device page has a row; Gson's add replaces any
        // deviceFollows table already present.
        server.data().add("deviceFollows", new JsonParser().parse("[{\"key\": \"u1/e2\", \"userId\": \"u1\", \"id\": \"e2\"}]"));
        FollowsActivity follows = screens.open(screens.profile(), R.id.layout_focus, FollowsActivity.class);
        ((ViewPager) follows.findViewById(R.id.vp_detail)).setCurrentItem(1, false); // the 设备 page
        RecyclerView devices = follows.findViewById(R.id.rv_devices);
        await(() -> devices.getChildCount() > 0 && devices.getChildAt(0).findViewById(R.id.iv_img) != null);
        assertTrue(AppTestSupport.reachable(devices.getChildAt(0))); // the followed device shows whole

        TextView area = follows.findViewById(R.id.sp_addr_device);
        // A province is set by hand first; confirming the wheel must reset it to 全部 and close the
        // dialog.
        area.setText("江苏省");
        click(area);
        Dialog wheel = ShadowDialog.getLatestDialog();
        click(wheel.findViewById(R.id.tv_confirm));
        assertEquals("全部", area.getText().toString());
        assertTrue(!wheel.isShowing());
    }

    @Test
    public void subscriptionsAddTickedFactoriesAndSaveInformationTypes() {
        UserCustomActivity custom = screens.open(screens.profile(), R.id.tv_user_custom, UserCustomActivity.class);
        await(() -> custom.findViewById(R.id.img_select) != null);

        // Select all and then cancel leaves nothing ticked, so submit is refused with a toast.
        click(custom.findViewById(R.id.btn_all_custom));
        click(custom.findViewById(R.id.btn_cancle_custom));
        click(custom.findViewById(R.id.btn_sub_custom));
        assertEquals("请至少勾选一个工厂,进行关注!", ShadowToast.getTextOfLatestToast());

        // Counted before subscribing, so the wait below can detect any added follow.
        int before = rows("priceFollows", "uid", "u1").size();
        click(custom.findViewById(R.id.btn_all_custom));
        click(custom.findViewById(R.id.btn_all_custom));
        click(custom.findViewById(R.id.btn_sub_custom));
        await(() -> rows("priceFollows", "uid", "u1").size() > before);

        // Ticking the information type 政策法规 and saving stores one infoCustoms row with code 02.
        await(() -> text(custom, "政策法规") != null);
        click(text(custom, "政策法规"));
        click(custom.findViewById(R.id.btn_follow_information));
        await(() -> rows("infoCustoms", "code", "02").size() == 1);
    }

    /**
     * u1's published list: the trade option is refused with a toast, and the arrival count option
     * with a rights dialog.
     */
    @Test
    public void publishedItemsListMineAndTheMenuChecksRights() {
        IssuedActivity issued = screens.open(screens.profile(), R.id.layout_publish, IssuedActivity.class);
        await(() -> text(issued, "九成新160吨液压打包机转让") != null);

        issuedOption(issued, R.id.tv_issued_trade);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());

        issuedOption(issued, R.id.tv_arrival_vehicle_count);
        Dialog refused = ShadowDialog.getLatestDialog();
        // The refusal text is found through the dialog window's decor view.
        assertNotNull(text(refused.getWindow().getDecorView(), "对不起,您无权限发布到厂车次!"));
    }

    @Test
    public void arrivalCountIsPublishedAfterItsChecks() {
        // Signed in with a second account, whose rows are stored under u5 and which may publish
        // arrival counts.
        IssuedActivity issued = screens.open(screens.profile("13400000000"), R.id.layout_publish, IssuedActivity.class);
        issuedOption(issued, R.id.tv_arrival_vehicle_count);
        ArrivalVehicleCountListActivity arrivals = screens.next(issued, ArrivalVehicleCountListActivity.class);
        await(() -> text(arrivals, "玖龙纸业(太仓)有限公司") != null);

        // a second count of the day replaces the first
        String[][] cases = {{"", "请输入已到厂车次!"}, {"abc", "请输入数字!"}, {"17", "修改成功!"}, {"23", "修改成功!"}};
        for (String[] c : cases) {
            // Reset so each wait sees only this round's toast; the last two rounds give the same
            // text, so a stale toast would end the wait early.
            ShadowToast.reset();
            click(arrivals.findViewById(R.id.iv_edit));
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_change_count)).setText(c[0]);
            click(dialog.getActionButton(DialogAction.POSITIVE));
            await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Four rounds and two accepted saves, yet one u5 row holding 23: the second save replaced
        // the first.
        assertEquals(1, rows("arrivals", "userId", "u5").size());
        assertTrue(rows("arrivals", "userId", "u5").toString().contains("\"arrivedNum\":23"));
        await(() -> text(arrivals, "到厂车次: 23") != null);
    }

    @Test
    public void factoryIdentityPriceListOpensThePublishScreen() {
        // Tapping the first entry of the identity price list must start PublishPriceInfoActivity,
        // which next() checks.
        IssuedActivity issued = screens.open(screens.profile("13400000000"), R.id.layout_publish, IssuedActivity.class);
        issuedOption(issued, R.id.tv_issued_price);
        PublishIdentityIssuedPriceActivity prices = screens.next(issued, PublishIdentityIssuedPriceActivity.class);
        await(() -> text(prices, "【1】玖龙纸业(太仓)有限公司") != null);

        click(text(prices, "【1】玖龙纸业(太仓)有限公司"));
        screens.next(prices, PublishPriceInfoActivity.class);
    }
}
