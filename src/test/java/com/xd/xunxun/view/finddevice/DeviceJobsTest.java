/*
 * Robolectric tests that drive the device tab of MainActivity against a BackendServer whose JSON
 * data they seed and read back. Each test saves an account to preferences and reaches MainActivity
 * through LaunchTest's launchToMain, called by reflection. It then switches the bottom navigation
 * to the device tab and works the tab's DevicesAdapter and RecyclerView. Detail and editor screens
 * are built from the intent the previous click started, so each step depends on the click before
 * it. tearDown destroys the detail, main and guide screens in that order, then stops the server.
 */
package com.xd.xunxun.view.finddevice;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.PublishDeviceActivity;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.finddevice.activity.DeviceDetailActivity;
import com.xd.xunxun.view.finddevice.adapter.DevicesAdapter;
import com.xd.xunxun.view.user.adapter.VerifyImagesAdapter;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.angmarch.views.NiceSpinner;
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

/** The device tab: list, search, paging, following; a device's detail and the seller's phone. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private BackendServer server;
    @SuppressWarnings("unchecked")
    private final ActivityController<GuideActivity>[] guide = new ActivityController[1];
    private MainActivity main;
    /**
     * Set by tests that open a device's detail; tearDown destroys only the last one, so a test
     * that replaces it destroys the earlier one itself.
     */
    private ActivityController<DeviceDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Screens go newest first and the server is stopped last.
        if (detail != null) detail.destroy();
        // MainActivity has no controller here, only the instance launchToMain returned, so its
        // destruction goes through the instrumentation.
        if (main != null) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        if (guide[0] != null) guide[0].destroy();
        AppTestSupport.stopServer(server);
    }

    private DeviceFragment deviceTab() throws Exception {
        // Default account, the owner of the seeded device that is not e1; the detail test relies
        // on that.
        return deviceTab("13900000000");
    }

    private DeviceFragment deviceTab(String mobile) throws Exception {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        // Turns off the first-open flag and stores the account and password before the app
        // launches.
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", mobile);
        prefs.set("key_userpwd", "123456");
        // launchToMain is not reachable from this package, so it is looked up and made accessible;
        // it is static, hence the null receiver, and the array is cast to Object so invoke passes
        // it as one argument instead of spreading it as varargs.
        Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
        launch.setAccessible(true);
        MainActivity activity = (MainActivity) launch.invoke(null, (Object) guide);
        main = activity;
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.deviceFragment);
        // The tab fragment is looked up by a tag equal to the decimal string of the menu item id.
        return (DeviceFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.deviceFragment));
    }

    private static DevicesAdapter adapter(DeviceFragment tab) {
        // Needs the tab's view to exist already, so call it only after deviceTab returned.
        return (DevicesAdapter) ((RecyclerView) tab.getView().findViewById(R.id.rv_devices)).getAdapter();
    }

    @Test
    public void deviceTabPagesSearchesAndFollows() throws Exception {
        // Appends 20 copies of the first seeded device with ids x0 to x19 and rising creation
        // times, so the server holds 22 devices: a first page of 20 and 2 more after it.
        JsonArray devices = server.data().getAsJsonArray("devices");
        for (int i = 0; i < 20; i++) {
            JsonObject copy = devices.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", "x" + i);
            copy.addProperty("creatTime", 1700000000000L + i);
            devices.add(copy);
        }
        DeviceFragment tab = deviceTab();
        DevicesAdapter adapter = adapter(tab);
        // The first load stops at 20 rows; scrolling to the last row loads the next page, which
        // brings the other 2.
        await(() -> adapter.getData().size() == 20);
        RecyclerView list = tab.getView().findViewById(R.id.rv_devices);
        list.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 22);

        EditText search = tab.getView().findViewById(R.id.et_search);
        // A term that the assertions below expect to match device e2 alone.
        search.setText("叉车");
        // Submits the search through the IME search action on the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> adapter.getData().size() == 1);
        assertEquals("e2", adapter.getData().get(0).getId());

        // Scrolling back and idling gives row 0 a bound view holder before its follow checkbox is
        // looked up.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox collect = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_device_collect);
        collect.performClick();
        await(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Checks the server side: the first stored follow record carries the device's id.
        assertEquals("e2", server.data().getAsJsonArray("deviceFollows").get(0).getAsJsonObject().get("id").getAsString());
        // Waits until the single row is reported as followed before looking at its checkbox again.
        await(() -> adapter.getData().size() == 1 && adapter.getData().get(0).isFollow());

        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the row may have been rebound after its data changed.
        CheckBox shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_device_collect);
        assertTrue(shown.isChecked());
        // Clicking the checked box unfollows, which must empty the server's follow list.
        shown.performClick();
        await(() -> "取消收藏成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().getAsJsonArray("deviceFollows").size());
    }

    @Test
    public void eachListedPhotoOpensAndTheOwnSeededDeviceOpensForEdit() throws Exception {
        DeviceFragment tab = deviceTab("13800000000");
        DevicesAdapter adapter = adapter(tab);
        await(() -> adapter.getData().size() == 2);
        RecyclerView list = tab.getView().findViewById(R.id.rv_devices);
        // For every row, scroll it in and idle so it has a holder, then tap its photo.
        for (int i = 0; i < adapter.getData().size(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_img).performClick();
            Dialog preview = ShadowDialog.getLatestDialog();
            // The preview is the latest dialog; its image is taken as the first child of the
            // content frame.
            ImageView photo = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
            await(() -> photo.getDrawable() != null); // fetched from the stand-in's /oss/
            // Dismissed so that the next row's preview becomes the latest dialog.
            preview.dismiss();
        }

        // Server order is not relied on: the row holding e1 is found by id. e1 belongs to this
        // account, so its detail shows the edit entry.
        int own = "e1".equals(adapter.getData().get(0).getId()) ? 0 : 1;
        // Calls the adapter's item listener directly with a null view; the intent it starts is
        // then used to build DeviceDetailActivity.
        adapter.getOnItemClickListener().onItemClick(adapter, null, own);
        detail = Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup();
        View edit = detail.get().findViewById(R.id.cl_device_edit);
        await(() -> edit.getVisibility() == View.VISIBLE);
        edit.performClick();
        // Tapping edit starts PublishDeviceActivity; building it from that intent loads the device
        // into the form.
        ActivityController<PublishDeviceActivity> editor =
                Robolectric.buildActivity(PublishDeviceActivity.class, shadowOf(detail.get()).getNextStartedActivity()).setup();
        PublishDeviceActivity form = editor.get();
        EditText title = form.findViewById(R.id.et_title);
        // The form fills in after loading, so the wait comes before any field is checked.
        await(() -> title.getText().length() > 0);
        assertEquals("九成新160吨液压打包机转让", title.getText().toString());
        assertEquals("2022", ((NiceSpinner) form.findViewById(R.id.spinner_device_year)).getSelectedItem());
        assertEquals("5", ((NiceSpinner) form.findViewById(R.id.spinner_device_month)).getSelectedItem());
        // The form's first image is the device photo URL under the server's oss path.
        assertEquals(server.url() + "oss/device/e1.png",
                ((VerifyImagesAdapter) ((RecyclerView) form.findViewById(R.id.rv_images)).getAdapter()).getData().get(0));
        // editor is local, so it is destroyed here; tearDown knows only detail.
        editor.destroy();
    }

    @Test
    public void detailShowsTheDeviceAndSendsTheSellersPhone() throws Exception {
        DeviceFragment tab = deviceTab();
        DevicesAdapter adapter = adapter(tab);
        await(() -> adapter.getData().size() == 2);
        // Index of the e1 row; 1 - row is the other device, which belongs to this account.
        int row = "e1".equals(adapter.getData().get(0).getId()) ? 0 : 1;
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1 - row);
        detail = Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup();
        View edit = detail.get().findViewById(R.id.cl_device_edit);
        await(() -> edit.getVisibility() == View.VISIBLE); // the user's own device: no contact-seller button
        assertEquals(View.GONE, detail.get().findViewById(R.id.bt_contact_seller).getVisibility());
        // Destroyed before detail is replaced, since tearDown destroys only the last controller.
        detail.destroy();
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        // The second click queues a new intent, this time for e1, a device of another seller.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        detail = Robolectric.buildActivity(DeviceDetailActivity.class, next).setup();
        DeviceDetailActivity activity = detail.get();
        TextView title = activity.findViewById(R.id.tv_device_title);
        await(() -> title.getText().toString().contains("打包机"));
        assertEquals(View.GONE, activity.findViewById(R.id.cl_device_edit).getVisibility()); // another seller's device

        activity.findViewById(R.id.bt_contact_seller).performClick();
        // Idling lets the confirmation dialog fragment be added before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        CueInfoDialogFragment confirm = (CueInfoDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CueInfoDialogFragment).findFirst().get();
        confirm.getDialog().findViewById(R.id.bt_confirm).performClick();
        // e1 is the first seeded device; after the confirm, the test waits for its contactNumber
        // on the server to reach 3 and then checks its view records.
        JsonObject e1 = server.data().getAsJsonArray("devices").get(0).getAsJsonObject();
        await(() -> e1.get("contactNumber").getAsInt() == 3);
        assertTrue(e1.getAsJsonArray("viewRecords").toString().contains("联系卖家"));
    }
}
