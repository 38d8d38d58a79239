/*
 * Robolectric tests of the identity checks that guard publishing and grabbing vehicle demands,
 * reusing a LogisticsDemandTest instance for its server, launch and screen helpers. Each test
 * first edits one user's records (u1, u2 or u3) in the server's auths array. It then walks from
 * the logistics tab or a hall demand to the matching verify screen, fills it in, attaches a camera
 * photo and submits. The new record is read back from the server and its status set to 2 by hand,
 * and the blocked action is tried again to reach the next screen. Setup and teardown go through
 * the helper instance, so it also destroys the controllers it built.
 */
package com.xd.xunxun.view.findlogistics;

import static com.xd.xunxun.AppTestSupport.await;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.click;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.dialog;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.tap;
import static com.xd.xunxun.view.findlogistics.LogisticsDemandTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xd.xunxun.R;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandOrderDetailActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticCompanyIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticUnitIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyVehicleDemandIdentityActivity;
import com.xd.xunxun.view.findlogistics.fragment.InputReportNumDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.SelectionIdentityDialogFragment;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity;
import com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Identity verification of demand publishers, logistics companies and individual drivers, from the logistics tab on. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyTest {
    /**
     * Not run as a test from here: its setUp, tearDown and helpers are called directly, and its
     * server field is read within the package.
     */
    private final LogisticsDemandTest app = new LogisticsDemandTest();

    @Before
    public void setUp() {
        // Starts the server that every helper of app talks to.
        app.setUp();
    }

    @After
    public void tearDown() {
        app.tearDown();
    }

    /** The user's latest identity in the stand-in's store (null if none); drop = remove them all. */
    private JsonObject identity(String uid, boolean drop) {
        // Walks from the end so that the first match is the latest record and removals do not
        // shift the indexes still to visit; without drop the array is left untouched.
        JsonArray auths = app.server.data().getAsJsonArray("auths");
        JsonObject found = null;
        for (int n = auths.size() - 1; n >= 0; n--) {
            if (!uid.equals(auths.get(n).getAsJsonObject().get("uid").getAsString())) continue;
            if (found == null) found = auths.get(n).getAsJsonObject();
            if (drop) auths.remove(n);
        }
        return drop ? null : found;
    }

    /** Gives the driver u3 the profile without which the splash sends him to fill it in. */
    private void driverProfile() {
        // u3 is taken as the third entry of the seeded users; the fields are set on the server's
        // own JSON, so its replies include them.
        JsonObject u3 = app.server.data().getAsJsonArray("users").get(2).getAsJsonObject();
        u3.addProperty("address", "相城区");
        u3.addProperty("identityName", "司机");
        u3.addProperty("industryName", "物流");
    }

    /** Takes a photo with the camera through the add tile of the screen's image list. */
    private static void photo(Activity a) throws IOException {
        RecyclerView images = a.findViewById(R.id.rv_images);
        // The add tile is the last item, so its index is the count before the photo minus one.
        int before = images.getAdapter().getItemCount();
        // Camera and storage permissions are granted up front so the tap leads straight to the
        // capture intent.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fixed measure and layout give the RecyclerView children, so a holder exists for the
        // last position.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        tap(images.findViewHolderForAdapterPosition(before - 1).itemView);
        // Robolectric records a for-result start in both queues, so the plain queue is popped too
        // and later next() calls do not take the camera for a new screen.
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app names the file it wants through EXTRA_OUTPUT; a 40 by 30 JPEG is written under
        // the head folder of external storage with that last path segment before the result is
        // delivered.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "head/" + out.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        // RESULT_OK with an empty intent, since the image already sits at the EXTRA_OUTPUT
        // location.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Passes once the list has grown by exactly one item.
        await(() -> images.getAdapter().getItemCount() == before + 1);
    }

    /** The message of the cue dialog shown over the activity, confirmed. */
    private static String confirmCue(FragmentActivity a) {
        // The cue appears only after the server's reply, so it is awaited; its text is read before
        // confirm is tapped.
        await(() -> dialog(a, CueInfoDialogFragment.class) != null);
        DialogFragment cue = dialog(a, CueInfoDialogFragment.class);
        String shown = ((TextView) cue.getView().findViewById(R.id.tv_content)).getText().toString();
        tap(cue.getView().findViewById(R.id.bt_confirm));
        return shown;
    }

    private static void pickArea(FragmentActivity a) {
        click(a, R.id.tv_area);
        // Confirm is tapped only once the wheel's areas list is non-empty.
        DialogFragment wheel = dialog(a, WheelDialogFragment.class);
        await(() -> LogisticsDemandTest.loaded(wheel, "areas"));
        tap(wheel.getView().findViewById(R.id.tv_confirm));
    }

    private static int status(String url) throws IOException {
        // HTTP status of a GET to url, used to check that an uploaded attachment can be fetched
        // back.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void unverifiedPublisherVerifiesIsUnderReviewAndOnceApprovedPublishes() throws IOException {
        // u1 starts without any identity, so the add button leads to verification instead of the
        // publish screen.
        identity("u1", true);
        LogisticsFragment tab = app.logisticsTab("13800000000");
        FragmentActivity main = tab.getActivity();
        tap(tab.getView().findViewById(R.id.iv_add));
        VerifyVehicleDemandIdentityActivity verify = app.next(main, VerifyVehicleDemandIdentityActivity.class);

        text(verify, R.id.et_name, "张伟");
        text(verify, R.id.et_phone, "13800000000");
        pickArea(verify);
        text(verify, R.id.et_address, "金山路18号");
        photo(verify);
        // Submitting shows a cue with the expected text, and the screen finishes once it is
        // confirmed.
        click(verify, R.id.bt_confirm);
        assertEquals("认证信息提交成功,请等待审核!", confirmCue(verify));
        assertTrue(verify.isFinishing());

        JsonObject made = identity("u1", false);
        // The verify screen decides userType: 01 here, 03 for the individual driver and 02 for the
        // company.
        assertEquals("01", made.get("userType").getAsString());
        assertEquals(1, made.get("status").getAsInt());
        assertEquals("金山路18号", made.get("address").getAsString());
        assertTrue(made.get("area").getAsString().length() > 0);
        // The attachment URL must answer 200, showing that the photo upload reached the server.
        String url = made.getAsJsonArray("attachments").get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(200, status(url));

        // While status is 1 the add button only shows a waiting cue; changing status on the
        // server's own object lets the next tap reach the publish screen without resubmitting.
        tap(tab.getView().findViewById(R.id.iv_add));
        assertEquals("正在审核,请稍后再试!", confirmCue(main));
        made.addProperty("status", 2);
        tap(tab.getView().findViewById(R.id.iv_add));
        app.next(main, PublishLogisticsDemandActivity.class);
    }

    @Test
    public void driverWithoutIdentityChoosesIndividualDriverVerifiesAndOnceApprovedGrabs() throws IOException {
        // u3 has no identity but has a profile, so grabbing opens the identity choice.
        identity("u3", true);
        driverProfile();
        VehicleDemandOrderDetailActivity detail = app.grabFromHall("13700000000");
        await(() -> dialog(detail, SelectionIdentityDialogFragment.class) != null);
        DialogFragment choice = dialog(detail, SelectionIdentityDialogFragment.class);
        // cl_unit selects the individual driver option; the company test confirms without
        // selecting, which leads to the company screen.
        tap(choice.getView().findViewById(R.id.cl_unit));
        tap(choice.getView().findViewById(R.id.bt_confirm));
        VerifyLogisticUnitIdentityActivity verify = app.next(detail, VerifyLogisticUnitIdentityActivity.class);

        text(verify, R.id.et_name, "王磊");
        text(verify, R.id.et_phone, "13700000000");
        text(verify, R.id.et_plate, "苏E54321");
        // Vehicle types come from the server, so the tap is repeated until the wheel dialog is up.
        await(() -> {
            click(verify, R.id.tv_vehicle_type);
            return dialog(verify, SingleWheelDialogFragment.class) != null;
        });
        tap(dialog(verify, SingleWheelDialogFragment.class).getView().findViewById(R.id.tv_confirm));
        photo(verify);
        click(verify, R.id.bt_confirm);
        assertEquals("认证信息提交成功,请等待审核!", confirmCue(verify));

        JsonObject made = identity("u3", false);
        assertEquals("03", made.get("userType").getAsString());
        assertEquals(1, made.get("status").getAsInt());
        assertEquals("苏E54321", made.get("licenseno").getAsString());
        assertTrue(made.get("vehicleTypeName").getAsString().length() > 0);

        // Same order as the publisher: grab is refused while status is 1, then leads to vehicle
        // information once status is 2.
        click(detail, R.id.bt_grab);
        assertEquals("正在审核,请稍后再试!", confirmCue(detail));
        made.addProperty("status", 2);
        click(detail, R.id.bt_grab);
        app.next(detail, InputVehicleInfomationActivity.class);
    }

    @Test
    public void companyWithoutIdentityVerifiesAsLogisticsCompanyAndOnceApprovedReportsVehicles() throws IOException {
        identity("u2", true);
        // The grabbing account is u2, whose identity records were just removed.
        VehicleDemandOrderDetailActivity detail = app.grabFromHall("13900000000");
        await(() -> dialog(detail, SelectionIdentityDialogFragment.class) != null);
        // Confirming without tapping an option leads to the company verification.
        tap(dialog(detail, SelectionIdentityDialogFragment.class).getView().findViewById(R.id.bt_confirm));
        VerifyLogisticCompanyIdentityActivity verify = app.next(detail, VerifyLogisticCompanyIdentityActivity.class);

        text(verify, R.id.et_name, "李强");
        text(verify, R.id.et_phone, "13900000000");
        pickArea(verify);
        text(verify, R.id.et_address, "物流园8栋");
        text(verify, R.id.et_company, "苏州顺达物流有限公司");
        text(verify, R.id.et_company_number, "91320507MA1XXXXXX1");
        photo(verify);
        click(verify, R.id.bt_confirm);
        assertEquals("认证信息提交成功,请等待审核!", confirmCue(verify));

        JsonObject made = identity("u2", false);
        assertEquals("02", made.get("userType").getAsString());
        assertEquals(1, made.get("status").getAsInt());
        assertEquals("苏州顺达物流有限公司", made.get("company").getAsString());
        assertEquals("91320507MA1XXXXXX1", made.get("companyNumber").getAsString());

        // Set to 2 straight away; the company's grab then asks for a vehicle count instead of
        // vehicle information.
        made.addProperty("status", 2);
        click(detail, R.id.bt_grab);
        await(() -> dialog(detail, InputReportNumDialogFragment.class) != null);
    }

    @Test
    public void rejectedDriverIsToldWhyAndSentBackToItsScreenWhichRefusesEmptyFieldsBadMobileNoPhotoAndBadPlate() throws IOException {
        // The latest u3 record is edited in place to status 3 with a reason; grabbing then shows
        // that reason in a cue and, once it is confirmed, opens the driver verify screen.
        JsonObject rejected = identity("u3", false);
        rejected.addProperty("status", 3);
        rejected.addProperty("rejectReason", "照片不清晰");
        driverProfile();
        VehicleDemandOrderDetailActivity detail = app.grabFromHall("13700000000");
        assertEquals("原因:照片不清晰", confirmCue(detail));
        VerifyLogisticUnitIdentityActivity verify = app.next(detail, VerifyLogisticUnitIdentityActivity.class);
        // Count of identity records before any submit; it must stay the same because every attempt
        // fails its checks.
        int before = app.server.data().getAsJsonArray("auths").size();

        // The checks fire in this order, each showing a toast and stopping: empty field, mobile
        // number, photo, plate; the fields are put right one at a time so each toast is reached in
        // turn.
        click(verify, R.id.bt_confirm);
        assertEquals("输入项不能为空!", ShadowToast.getTextOfLatestToast());
        text(verify, R.id.et_name, "王磊");
        text(verify, R.id.et_phone, "1370000");
        text(verify, R.id.et_plate, "E5");
        await(() -> {
            click(verify, R.id.tv_vehicle_type);
            return dialog(verify, SingleWheelDialogFragment.class) != null;
        });
        tap(dialog(verify, SingleWheelDialogFragment.class).getView().findViewById(R.id.tv_confirm));
        click(verify, R.id.bt_confirm);
        assertEquals("手机号不合法!", ShadowToast.getTextOfLatestToast());
        text(verify, R.id.et_phone, "13700000000");
        click(verify, R.id.bt_confirm);
        assertEquals("请添加照片!", ShadowToast.getTextOfLatestToast());
        photo(verify);
        click(verify, R.id.bt_confirm);
        assertEquals("车牌号不合法!", ShadowToast.getTextOfLatestToast());
        // Nothing was sent: there is no new record and no success cue.
        assertEquals(before, app.server.data().getAsJsonArray("auths").size());
        assertNull(dialog(verify, CueInfoDialogFragment.class));
    }
}
