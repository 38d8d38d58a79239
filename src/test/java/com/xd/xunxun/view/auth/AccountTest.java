/*
 * Drives the account screens under Robolectric against the local backend server. Each activity is
 * built from the intent the previous one started, and the tests check toasts, started intents and
 * the server's stored users. setUp registers Picasso's provider under its manifest authority and
 * copies System.out into a buffer so the SMS codes the server prints can be read back. It then
 * starts the server and clears the first-open flag. tearDown destroys every built controller
 * newest first, stops the server and restores System.out. Helpers chain the steps: started waits
 * for and takes the next intent, open builds and records an activity, and confirmCaptcha completes
 * one SMS code round.
 */
package com.xd.xunxun.view.auth;

import static com.xd.xunxun.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.xd.xunxun.AppTestSupport;
import com.xd.xunxun.LaunchTest;
import com.xd.xunxun.MainActivity;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.auth.activity.CaptchaActivity;
import com.xd.xunxun.view.auth.activity.LoginOwnedActivity;
import com.xd.xunxun.view.auth.activity.PasswordInterfixActivity;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.findprice.activity.BannerDetailWebViewActivity;
import com.xd.xunxun.view.user.activity.CalculateRecyclePriceActivity;
import com.xd.xunxun.view.user.activity.FollowsActivity;
import com.xd.xunxun.view.user.activity.IssuedActivity;
import com.xd.xunxun.view.user.activity.SettingActivity;
import com.xd.xunxun.view.user.activity.UserCustomActivity;
import com.xd.xunxun.view.user.activity.UserInfoActivity;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/** Account jobs: password and SMS sign-in, agreement pages, password reset, my page, profile, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;
    /**
     * Every controller built in a test, in order, so tearDown can destroy them in reverse.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * Holds everything printed during the test; written and read under its own lock because
     * printing can happen off the test thread while smsCode reads it.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();
    /**
     * The original System.out, still written to so output stays visible, and restored in tearDown.
     */
    private PrintStream out;

    @Before
    public void setUp() {
        // Android creates the manifest's providers at start, Picasso's among them; Robolectric only on request
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.xd.xunxun.com.squareup.picasso");
        out = System.out;
        // Each byte goes to the original stream and to sms; autoflush is on.
        System.setOut(new PrintStream(new OutputStream() { // the stand-in prints the SMS codes
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (sms) {
                    sms.write(b);
                }
            }
        }, true));
        // Started after the copying stream is installed, so codes printed from the first request
        // on are captured.
        server = AppTestSupport.startServer();
        // Called after startServer, so it uses the preferences instance recreated after the
        // singleton reset.
        prefs().setBoolean("key_first_open", false);
    }

    @After
    public void tearDown() {
        for (int n = built.size() - 1; n >= 0; n--) built.get(n).destroy();
        AppTestSupport.stopServer(server);
        System.setOut(out);
    }

    private static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private MainActivity launch() throws Exception {
        ActivityController<GuideActivity>[] holder = new ActivityController[1];
        // The cast to Object keeps invoke from spreading the holder array into its argument list.
        Method launch = LaunchTest.class.getDeclaredMethod("launchToMain", ActivityController[].class);
        launch.setAccessible(true);
        try {
            return (MainActivity) launch.invoke(null, (Object) holder);
        } finally {
            // Recorded even when the launch throws, so tearDown can destroy the launcher.
            built.add(holder[0]);
        }
    }

    private static Intent started(Activity from) {
        // peek waits without taking the intent; getNext then takes it, so successive calls return
        // intents in start order.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checked first, so a tap that opened a different screen fails with a clear message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so views and presenters exist when this
        // returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        return open(type, started(from));
    }

    private String smsCode(String phone) {
        // Matches the line printed per SMS to this phone; the loop keeps the last match, so after
        // a resend the newer code wins.
        Pattern p = Pattern.compile("SMS to " + phone + ": (\\d{6})");
        String[] code = new String[1];
        await(() -> {
            synchronized (sms) {
                Matcher m = p.matcher(sms.toString());
                while (m.find()) code[0] = m.group(1);
            }
            // Polling goes on until at least one code for this phone has been printed.
            return code[0] != null;
        });
        return code[0];
    }

    /** Types the code the stand-in sent, confirms it and hands the result back to the screen that asked. */
    private void confirmCaptcha(Activity asker, Intent request, String phone, String code) {
        // The code entry screen is opened from the caller's own request intent, so the later
        // result can be paired with it.
        CaptchaActivity captcha = open(CaptchaActivity.class, request);
        // The second-register text, the resend link and the confirm button must each come fully
        // into view when scrolled to.
        for (int id : new int[] {R.id.tv_second_register, R.id.tv_resend, R.id.bt_sms_confirm}) assertTrue(AppTestSupport.reachable(captcha.findViewById(id)));
        VerificationCodeView entry = captcha.findViewById(R.id.verificationView);
        ViewGroup boxes = (ViewGroup) entry.getChildAt(0);
        for (int i = 0; i < 6; i++) assertNotNull(boxes.getChildAt(i).getBackground()); // each empty digit shows as a box
        // The whole six-digit code is entered at once.
        entry.setTexts(code);
        click(captcha.findViewById(R.id.bt_sms_confirm));
        // An accepted code finishes the captcha screen; its result code and data are then
        // delivered to the asker by hand, as separately built activities do not pass results
        // between them.
        await(captcha::isFinishing);
        shadowOf(asker).receiveResult(request, shadowOf(captcha).getResultCode(), shadowOf(captcha).getResultIntent());
    }

    /**
     * Focusing the field before setting text mirrors a user tapping into it first.
     */
    private static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Clicks and idles: ButterKnife ignores a second click until the main looper has run. */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The latest toast text, or null when none has been shown yet.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Finds a user by id or by mobile number in a copy of the server's users; null when none
     * matches.
     */
    private JsonObject user(String id) {
        for (JsonObject u : AppTestSupport.rows(server, "users")) {
            if (id.equals(u.get("id").getAsString()) || id.equals(u.get("mobileNumber").getAsString())) return u;
        }
        return null;
    }

    /**
     * Signs in as the seeded account 13800000000, opens the my page from the home account icon and
     * waits until the name 张伟 has loaded.
     */
    private ProfileActivity signedInProfile() throws Exception {
        prefs().set("key_username", "13800000000");
        prefs().set("key_userpwd", "123456");
        MainActivity main = launch();
        click(main.findViewById(R.id.iv_account));
        ProfileActivity profile = openNext(main, ProfileActivity.class);
        await(() -> "张伟".contentEquals(((TextView) profile.findViewById(R.id.tv_name)).getText()));
        return profile;
    }

    @Test
    public void passwordLoginFromTheHomePhoneEntry() throws Exception {
        // No account is stored, so the home phone field is what leads to the password sign-in
        // screen.
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.et_phone_splash)).setText("13800000000");
        click(main.findViewById(R.id.btn_register));
        LoginOwnedActivity login = openNext(main, LoginOwnedActivity.class);
        // The phone typed on the home screen is carried over into the sign-in form.
        assertEquals("13800000000", ((TextView) login.findViewById(R.id.et_phone_login)).getText().toString());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        type(login, R.id.et_password_login, "123456");
        click(login.findViewById(R.id.btn_login));

        // A successful sign-in starts a new MainActivity, stores the seeded uid u1 and finishes
        // the sign-in screen.
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("u1", prefs().get("key_uid"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginChecksItsInputAndShowsTheRefusal() {
        LoginOwnedActivity login = open(LoginOwnedActivity.class, LoginOwnedActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", 1));
        // Checks are reported one per click in a fixed order: agreement, phone present, password
        // present, phone format. 12800000000 has eleven digits yet is still refused by the format
        // check.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请阅读并同意用户政策和隐私协议", toast());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone_login, "12800000000");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());
        type(login, R.id.et_password_login, "000000");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", toast());

        // With a valid phone but the wrong password 000000 the server refuses: the screen stays
        // open and key_uid stays empty.
        type(login, R.id.et_phone_login, "13800000000");
        click(login.findViewById(R.id.btn_login));
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", prefs().get("key_uid"));
    }

    @Test
    public void smsCaptchaRegistersANewPhoneAndAsksForTheProfile() throws Exception {
        MainActivity main = launch();
        click(main.findViewById(R.id.iv_account));
        LoginOwnedActivity login = openNext(main, LoginOwnedActivity.class);
        // Seven digits leave the next button disabled; the full eleven-digit number enables it.
        type(login, R.id.et_phone_register, "1350000");
        assertFalse(login.findViewById(R.id.btn_next_register).isEnabled());
        type(login, R.id.et_phone_register, "13500000000");
        assertTrue(login.findViewById(R.id.btn_next_register).isEnabled());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login.findViewById(R.id.btn_next_register));

        // The intent to the captcha screen is kept and passed back with its result, pairing them
        // as a result request would.
        Intent request = started(login);
        // The code is read from what the server printed for this phone, so it is the one it will
        // accept.
        confirmCaptcha(login, request, "13500000000", smsCode("13500000000"));

        // Once the code is accepted, the new phone gets a server user row, its id becomes key_uid,
        // and UserInfoActivity opens for the profile.
        assertEquals(UserInfoActivity.class.getName(), started(login).getComponent().getClassName());
        JsonObject created = user("13500000000");
        assertEquals(created.get("id").getAsString(), prefs().get("key_uid"));
    }

    @Test
    public void wrongCaptchaKeepsTheCodeScreenOpen() {
        CaptchaActivity captcha = open(CaptchaActivity.class, CaptchaActivity.getCallIntent(RuntimeEnvironment.getApplication(), "13800000000", "01"));
        ((VerificationCodeView) captcha.findViewById(R.id.verificationView)).setTexts("000000");
        click(captcha.findViewById(R.id.bt_sms_confirm));
        await(() -> "验证码错误".equals(toast()));
        assertFalse(captcha.isFinishing());
    }

    @Test
    public void signInScreensOpenTheAgreementAndPrivacyPages() {
        LoginOwnedActivity login = open(LoginOwnedActivity.class, LoginOwnedActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", 2));
        // The agreement link opens the web view, which must have loaded the user protocol page.
        click(login.findViewById(R.id.tv_user_protocol));
        BannerDetailWebViewActivity page = openNext(login, BannerDetailWebViewActivity.class);
        assertEquals("http://h5.app-vendor.example/app_web/#/protocol/userProtocol", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // other_login switches the form; the extra idle lets that switch settle before the privacy
        // link is tapped.
        click(login.findViewById(R.id.other_login));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(login.findViewById(R.id.tv_privacy_policy));
        assertTrue(started(login).getStringExtra("extra_url").endsWith("privacyProtocol.html"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginOwnedActivity login = open(LoginOwnedActivity.class, LoginOwnedActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", 1));
        // On this screen tv_password_login leads to the password reset flow.
        click(login.findViewById(R.id.tv_password_login));
        PasswordInterfixActivity password = openNext(login, PasswordInterfixActivity.class);
        type(password, R.id.et_phone_register, "13800000000");
        click(password.findViewById(R.id.btn_next_register));
        Intent request = started(password);
        confirmCaptcha(password, request, "13800000000", smsCode("13800000000"));
        // Idled so the delivered captcha result is handled before the new password is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        type(password, R.id.et_password_pwd, "abc12345");
        // A differing confirmation is refused first; then abc_12 is refused as badly formed;
        // finally abc12346 in both fields is saved as u1's password on the server.
        type(password, R.id.et_password_pwd_affirm, "abc12346");
        click(password.findViewById(R.id.btn_sub_password));
        assertEquals(password.getString(R.string.input_pwd_no_equals), toast());
        type(password, R.id.et_password_pwd, "abc_12");
        click(password.findViewById(R.id.btn_sub_password));
        assertEquals("密码格式不正确", toast());
        type(password, R.id.et_password_pwd, "abc12346");
        click(password.findViewById(R.id.btn_sub_password));

        await(password::isFinishing);
        assertEquals("abc12346", user("u1").get("password").getAsString());
    }

    @Test
    public void myPageShowsTheSummaryAndOpensItsEntries() throws Exception {
        ProfileActivity profile = signedInProfile();
        // Waits until the follow count shows text, taken here as the summary having loaded.
        await(() -> ((TextView) profile.findViewById(R.id.tv_focus_count)).getText().length() > 0);
        assertEquals("13800000000", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

        // Parallel arrays: the n-th view opens the n-th screen; started takes each intent, so each
        // pass sees only its own.
        int[] ids = {R.id.tv_setting, R.id.layout_focus, R.id.layout_publish, R.id.tv_calc, R.id.tv_user_custom, R.id.iv_head};
        Class<?>[] screens = {SettingActivity.class, FollowsActivity.class, IssuedActivity.class, CalculateRecyclePriceActivity.class,
                UserCustomActivity.class, UserInfoActivity.class};
        for (int n = 0; n < ids.length; n++) {
            click(profile.findViewById(ids[n]));
            assertEquals(screens[n].getName(), started(profile).getComponent().getClassName());
        }
    }

    /**
     * Unlike LaunchTest.shown, this waits up to the await limit for the fragment instead of
     * returning null.
     */
    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void profileIsEditedWithTheIndustryWheelAndANewPhoto() throws Exception {
        ProfileActivity profile = signedInProfile();
        click(profile.findViewById(R.id.iv_head));
        UserInfoActivity info = openNext(profile, UserInfoActivity.class);
        await(() -> "张伟".contentEquals(((EditText) info.findViewById(R.id.et_name)).getText()));

        click(info.findViewById(R.id.tv_industry));
        DialogFragment wheel = (DialogFragment) shown(info, WheelDialogFragment.class);
        WheelPicker single = wheel.getDialog().findViewById(R.id.wheel_single);
        // Setting the wheel position is retried on each poll until it holds, as it may not stick
        // before the wheel has its data and layout.
        await(() -> {
            single.setSelectedItemPosition(2, false);
            return single.getCurrentItemPosition() == 2;
        });
        View confirm = wheel.getDialog().findViewById(R.id.tv_confirm);
        // The wheel and its confirm button must be on screen with real heights, not merely
        // present.
        assertTrue(single.isShown() && single.getHeight() > 0 && confirm.getHeight() > 0);
        click(confirm);
        // Position 2 shows as 废钢 and is later saved on the server as industryCode 00003.
        assertEquals("废钢", ((TextView) info.findViewById(R.id.tv_industry)).getText().toString());

        // A real 4x4 JPEG in the cache dir is the file the pick result points to.
        File photo = new File(info.getCacheDir(), "me.jpg");
        try (FileOutputStream file = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        click(info.findViewById(R.id.iv_head));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the avatar dialog starts a pick; its result is delivered by hand with the
        // file's uri.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        Intent pick = started(info);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The presenter is read from BaseMvpActivity's private field, to wait until its update
        // request names the chosen file.
        java.lang.reflect.Field field = com.xd.xunxun.base.mvp.BaseMvpActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        com.xd.xunxun.view.user.presenter.UserInfoPresenter presenter = (com.xd.xunxun.view.user.presenter.UserInfoPresenter) field.get(info);
        await(() -> presenter.getUpdateUserInfoRequest().getAvatarUrl().endsWith("me.jpg"));

        // An empty nickname is refused with a toast before anything is sent.
        type(info, R.id.et_name, "");
        click(info.findViewById(R.id.bt_confirm));
        assertEquals("请输入昵称", toast());
        type(info, R.id.et_name, "张伟伟");
        click(info.findViewById(R.id.bt_confirm));
        await(info::isFinishing);
        // After saving, the server row holds the new nickname, the industry code and an avatar
        // path ending in the picked file's name.
        JsonObject u1 = user("u1");
        assertEquals("张伟伟", u1.get("nickname").getAsString());
        assertEquals("00003", u1.get("industryCode").getAsString());
        assertTrue(u1.get("avatarUrl").getAsString().endsWith("magic_business_img/head/android/me.jpg"));
    }

    @Test
    public void settingsTurnOffMessagesAndLogOut() throws Exception {
        ProfileActivity profile = signedInProfile();
        click(profile.findViewById(R.id.tv_setting));
        SettingActivity setting = openNext(profile, SettingActivity.class);
        SwitchCompat messages = setting.findViewById(R.id.sw_msg);
        // The switch starts checked once settings load; turning it off must reach the server as
        // msgFlag false.
        await(messages::isChecked);
        messages.setChecked(false);
        await(() -> !user("u1").get("msgFlag").getAsBoolean());

        // Logging out goes through a confirm dialog. Afterwards the sign-in screen opens, key_uid
        // is empty and settings finishes.
        click(setting.findViewById(R.id.tv_back_login));
        CueInfoDialogFragment confirm = (CueInfoDialogFragment) shown(setting, CueInfoDialogFragment.class);
        click(confirm.getDialog().findViewById(R.id.bt_confirm));
        assertEquals(LoginOwnedActivity.class.getName(), started(setting).getComponent().getClassName());
        assertEquals("", prefs().get("key_uid"));
        assertTrue(setting.isFinishing());
    }
}
