/*
 * Drives the app under Robolectric against a local BackendServer. Each test launches to
 * MainActivity through HomeFragmentTest.launch, taps through a publishing screen, then reads the
 * server's stored rows to check what the app sent. The helpers share state: open takes the next
 * activity started from a screen, checks its class, sets it up and records its controller in
 * built. tearDown destroys those controllers, drops the main screen's EventBus registration,
 * destroys the guide controller held in the one-slot guide array and stops the server.
 */
package com.xd.xunxun.view.auth;

import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.AppTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.auth.activity.PriceIssuedDetailActivity;
import com.xd.xunxun.view.auth.activity.PublishDeviceActivity;
import com.xd.xunxun.view.auth.activity.PublishInfosActivity;
import com.xd.xunxun.view.auth.activity.PublishPriceInfoActivity;
import com.xd.xunxun.view.auth.activity.VerifyPeopleInfoActivity;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.enter.HomeFragmentTest;
import com.xd.xunxun.view.findlogistics.LogisticsDemandTest;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import static com.xd.xunxun.view.enter.HomeFragmentTest.click;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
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
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** Publishing from the app's start: a device with photo and location, a factory price and its detail, factory verification. */
@RunWith(RobolectricTestRunner.class)
public class PublishingTest {
    /**
     * Started fresh in setUp and stopped in tearDown; rows(server, name) reads the collections the
     * app's requests wrote to.
     */
    private BackendServer server;
    /**
     * One-slot array so HomeFragmentTest.launch can hand back the GuideActivity controller it
     * creates for tearDown to destroy; creating a generic array needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private final ActivityController<GuideActivity>[] guide = new ActivityController[1];
    /**
     * Every activity built by open or built directly in a test is added here so tearDown can
     * destroy it.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Set before any launch, so every test starts with key_first_open already false.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setBoolean("key_first_open", false);
    }

    @After
    public void tearDown() {
        // Built screens go first, then the main screen's EventBus subscription, then the guide
        // controller, and the server is stopped last.
        for (ActivityController<?> c : built) c.destroy();
        HomeFragmentTest.release();
        if (guide[0] != null) guide[0].destroy();
        AppTestSupport.stopServer(server);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call to open needs its own
     * start from the given screen. A start of any other class fails the test; a match is set up
     * (created, started, resumed) and its controller is kept for tearDown.
     */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        built.add(c);
        return c.get();
    }

    /** Taps the "publish" button of one of MainActivity's tabs. */
    private static MainActivity tapPublishOnTab(MainActivity main, int tab) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Each tab's fragment is tagged with its menu item id as a string, so after selecting the
        // tab it is found by String.valueOf(tab).
        click(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab)).getView().findViewById(R.id.add_publish));
        return main;
    }

    private JsonObject user(String id) {
        // Linear scan of the server's users rows by id; an id that is not there fails the test
        // with the id as its message.
        for (JsonObject u : rows(server, "users")) if (id.equals(u.get("id").getAsString())) return u;
        throw new AssertionError(id);
    }

    /** Picks a photo from the gallery through the add tile of a screen's image list. */
    private static void addPhoto(Activity activity) throws IOException {
        RecyclerView images = activity.findViewById(R.id.rv_images);
        // The add tile is the adapter's last item, so before - 1 is its position, and a successful
        // pick grows the count by exactly one.
        int before = images.getAdapter().getItemCount();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A RecyclerView has no view holders until it is measured and laid out; without these two
        // calls findViewHolderForAdapterPosition would return null.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        click(images.findViewHolderForAdapterPosition(before - 1).itemView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo));
        // A real 40x30 JPEG is written to the cache so the Uri handed back to the screen points at
        // a readable image.
        File photo = new File(activity.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Intents started for result earlier are skipped until the ACTION_PICK one, which is the
        // one answered.
        Intent pick;
        do pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction()));
        // The pick is answered with RESULT_OK and the file's Uri as data, the way a gallery
        // replies.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The image is added after the result is handled, so the helper waits for the count to
        // reach before + 1.
        await(() -> images.getAdapter().getItemCount() == before + 1);
    }

    private static int status(String url) throws IOException {
        // Returns the HTTP status of a plain GET on the URL; used below to check that the uploaded
        // photo is served.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void deviceIsPublishedWithAnUploadedPhotoAndAPickedAreaWhenTheFixHasNoPlace() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        MainActivity main = tapPublishOnTab(HomeFragmentTest.launch(guide, "13800000000"), R.id.deviceFragment);
        PublishDeviceActivity publish = open(main, PublishDeviceActivity.class);

        Intent locate;
        // The publish screen starts LocationService; other started services are skipped until it
        // is found, and it is created and given a start command here since Robolectric does not
        // run a started service by itself.
        do locate = shadowOf(app).getNextStartedService();
        while (!LocationService.class.getName().equals(locate.getComponent().getClassName()));
        Robolectric.buildService(LocationService.class, locate).create().startCommand(0, 1);
        TextView area = publish.findViewById(R.id.tv_area);
        // Robolectric's Geocoder knows no place for the fix: it is answered as a failed location, and the area is picked
        await(() -> "定位失败!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed fix the area field stays empty and shows only its hint, so the area has
        // to be chosen by hand.
        assertEquals("", area.getText().toString());
        assertEquals("所在地区", String.valueOf(area.getHint()));
        for (int id : new int[] {R.id.rv_images, R.id.tv_area, R.id.bt_confirm}) assertTrue(AppTestSupport.reachable(publish.findViewById(id)));
        click(area);
        // Waits until the WheelDialogFragment is showing and its areas have loaded; confirming
        // then takes the wheel's default choice, which is where the addressDetail checked below
        // comes from.
        await(() -> LogisticsDemandTest.dialog(publish, WheelDialogFragment.class) != null
                && LogisticsDemandTest.loaded(LogisticsDemandTest.dialog(publish, WheelDialogFragment.class), "areas"));
        click(LogisticsDemandTest.dialog(publish, WheelDialogFragment.class).getView().findViewById(R.id.tv_confirm));

        setText(publish, R.id.et_title, "九成新打包机");
        setText(publish, R.id.et_des, "用了两年");
        setText(publish, R.id.et_factory, "某机械厂");
        setText(publish, R.id.et_price, "12000");
        setText(publish, R.id.et_name, "王先生");
        setText(publish, R.id.et_phone, "138000");
        // With every text field filled but no photo, the completeness check fails first; once a
        // photo is added, the six-digit phone is what fails.
        click(publish.findViewById(R.id.bt_confirm));
        assertEquals("填写信息不完整!", ShadowToast.getTextOfLatestToast());
        addPhoto(publish);
        click(publish.findViewById(R.id.bt_confirm));
        assertEquals("请输入合法手机号!", ShadowToast.getTextOfLatestToast());
        setText(publish, R.id.et_phone, "13811112222");
        click(publish.findViewById(R.id.bt_confirm));

        // Saving is asynchronous, so the test waits for a device with this title before reading it
        // back.
        await(() -> rows(server, "devices").stream().anyMatch(d -> "九成新打包机".equals(d.get("title").getAsString())));
        JsonObject device = rows(server, "devices").stream().filter(d -> "九成新打包机".equals(d.get("title").getAsString())).findFirst().get();
        // u1 is the account signed in with 13800000000.
        assertEquals("u1", device.get("supplierId").getAsString());
        assertEquals(1, device.get("status").getAsInt());
        assertEquals("上海市上海市浦东新区", device.get("addressDetail").getAsString());
        String photo = device.getAsJsonArray("attachments").get(0).getAsJsonObject().get("url").getAsString();
        // The stored photo URL must lie under the server's oss device path, and the GET below must
        // return 200, so the file was both uploaded and served.
        assertTrue(photo, photo.startsWith(server.url() + "oss/magic_business_img/device/android/"));
        assertEquals(200, status(photo));
    }

    @Test
    public void factoryPublishesAPriceAndSeesItsDetail() {
        // With this identityCode on u1 the price tab's publish button opens
        // PublishPriceInfoActivity, whereas u2 in the verification test is sent to
        // VerifyPeopleInfoActivity.
        user("u1").addProperty("identityCode", "03");
        MainActivity main = tapPublishOnTab(HomeFragmentTest.launch(guide, "13800000000"), R.id.priceFragment);
        PublishPriceInfoActivity publish = open(main, PublishPriceInfoActivity.class);
        RecyclerView levels = publish.findViewById(R.id.rv_levels);
        // The price levels load asynchronously; confirm is only tried once at least one row
        // exists.
        await(() -> levels.getAdapter().getItemCount() > 0);

        click(publish.findViewById(R.id.bt_confirm));
        // Confirming before any price is edited is refused with a toast.
        assertEquals("请先修改价格!", ShadowToast.getTextOfLatestToast());
        // Laid out so the first row's view holder exists and its edit icon can be tapped.
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 2000);
        click(levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        // The edit icon opens a MaterialDialog with a text input; the positive button applies 2468
        // to the first level.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("2468");
        click(input.getActionButton(DialogAction.POSITIVE));
        click(publish.findViewById(R.id.bt_confirm));

        await(() -> !rows(server, "pricePublishes").isEmpty());
        JsonObject record = rows(server, "pricePublishes").get(0);
        // The delta of 0 requires the stored price of the first record to be exactly 2468.
        assertEquals(2468, record.getAsJsonArray("priceRecordVOS").get(0).getAsJsonObject().get("price").getAsDouble(), 0);
        // The detail screen is opened straight from the stored record's id rather than by
        // navigation.
        Intent detailIntent = PriceIssuedDetailActivity.getCallIntent(publish, record.get("id").getAsString());
        ActivityController<PriceIssuedDetailActivity> detail = Robolectric.buildActivity(PriceIssuedDetailActivity.class, detailIntent).setup();
        built.add(detail);
        TextView title = detail.get().findViewById(R.id.tv_title);
        // The title is filled in after the detail is fetched, so the test waits for it to equal
        // the record's publishTitle.
        await(() -> record.get("publishTitle").getAsString().contentEquals(title.getText()));
        assertEquals("u1", record.get("publishUid").getAsString());
    }

    private static boolean hasText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // For a TextView, findViewsWithText matches when the view's text contains the searched
        // text, ignoring case, so a partial message is enough.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void unverifiedUserVerifiesTheFactoryAndIsThenUnderReview() throws IOException {
        // 13900000000 signs in as u2, who has no factory verification, so the price tab's publish
        // button opens VerifyPeopleInfoActivity.
        MainActivity main = tapPublishOnTab(HomeFragmentTest.launch(guide, "13900000000"), R.id.priceFragment);
        VerifyPeopleInfoActivity verify = open(main, VerifyPeopleInfoActivity.class);

        click(verify.findViewById(R.id.bt_add_factory));
        // Adding a factory with an empty name is refused with a toast.
        assertEquals("请输入工厂名称!", ShadowToast.getTextOfLatestToast());
        android.widget.AutoCompleteTextView factory = verify.findViewById(R.id.et_factory_name);
        // Uses the first seeded factory's name so the app's lookup finds at least one suggestion.
        JsonObject seeded = rows(server, "factories").get(0);
        String name = seeded.get("name").getAsString();
        factory.setText(name);
        click(verify.findViewById(R.id.bt_add_factory));
        await(() -> factory.getAdapter() != null && factory.getAdapter().getCount() > 0);
        // The first suggestion is chosen by calling the field's item-click listener with a
        // throwaway ListView over the same adapter at position 0, not by tapping a dropdown row.
        ListView list = new ListView(verify);
        list.setAdapter(factory.getAdapter());
        factory.getOnItemClickListener().onItemClick(list, null, 0, 0);
        setText(verify, R.id.et_name, "李四");
        setText(verify, R.id.et_phone, "1390000");
        click(verify.findViewById(R.id.bt_confirm));
        // Checks run in order: the seven-digit phone fails first, then the missing licence photo,
        // and only after both does the request go out.
        assertEquals("请输入合法手机号!", ShadowToast.getTextOfLatestToast());
        setText(verify, R.id.et_phone, "13900000000");
        click(verify.findViewById(R.id.bt_confirm));
        assertEquals("请上传营业执照照片!", ShadowToast.getTextOfLatestToast());
        addPhoto(verify);
        click(verify.findViewById(R.id.bt_confirm));

        // First waits for the server to store status 1 on u2, then for the app's success dialog.
        await(() -> user("u2").get("factoryAuthenticationStatus").getAsInt() == 1);
        // the app marks itself under review once the answer reaches it, not when the stand-in has stored it
        await(() -> ShadowDialog.getLatestDialog() != null && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功,请等待审核!"));
        assertEquals(name, user("u2").get("factoryName").getAsString());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        tapPublishOnTab(main, R.id.priceFragment);
        main.getSupportFragmentManager().executePendingTransactions();
        // Under review, tapping publish again starts no activity and shows a dialog instead.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在审核,请稍后再试!"));
    }

    @Test
    public void publishHubOpensPriceOrDevicePublishing() {
        MainActivity main = HomeFragmentTest.launch(guide, "13400000000");
        // The hub is built from its own call intent on top of the signed-in main screen.
        ActivityController<PublishInfosActivity> hub = Robolectric.buildActivity(PublishInfosActivity.class, PublishInfosActivity.getCallIntent(main)).setup();
        built.add(hub);
        // The device and price entries are each checked by the class of the activity they start;
        // the price entry's target is named by string.
        click(hub.get().findViewById(R.id.tv_publish_device));
        assertEquals(PublishDeviceActivity.class.getName(), shadowOf(hub.get()).getNextStartedActivity().getComponent().getClassName());
        click(hub.get().findViewById(R.id.tv_publish_price));
        assertEquals("com.xd.xunxun.view.user.activity.PublishIdentityIssuedPriceActivity",
                shadowOf(hub.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
