/*
 * Runs the two-step quick login or registration screen: the user enters a phone number,
 * RegisterPresenter requests a verification code, and the entered or SMS-filled code is sent back
 * for login. Which step is shown depends only on whether phone is empty, so viewLogic runs from
 * setupView and again from sendCodeFinish once phone has been set. sendCodeFinish also starts a
 * 60-second resend countdown, a receiver registered in initialize fills the code view from
 * incoming SMS, and jumpLogc routes to the next screen from the login result. onDestroy disposes
 * the countdown and unregisters the receiver.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xd.xunxun.R;
import com.xd.xunxun.base.PermissionBaseActivity;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.broadcastreceiver.SmsBroadcastReceiver;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.view.auth.impl.RegisterViewImpl;
import com.xd.xunxun.view.auth.presenter.RegisterPresenter;
import com.xd.xunxun.view.widget.PhoneInputEditText;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 手机号、验证码输入界面
 */
public class RegisterActivity extends LoadDataMvpActivity<RegisterPresenter> implements RegisterViewImpl {
    /**
     * Intent extra key shared by getCallIntent and setupView; a non-empty value opens the screen
     * directly on the code step.
     */
    private static final String EXTRA_PHONE = "phone";
    @BindView(R.id.tv_phone1_register)
    TextView tvPhone1Register;
    @BindView(R.id.tv_phone2_register)
    TextView tvPhone2Register;
    @BindView(R.id.et_phone_register)
    PhoneInputEditText etPhoneRegister;
    @BindView(R.id.img_line_register)
    ImageView imgLineRegister;
    @BindView(R.id.img_phone_register)
    ImageView imgPhoneRegister;
    @BindView(R.id.btn_next_register)
    Button btnNextRegister;

    @BindView(R.id.tv_remark1)
    TextView tvRemark1;
    @BindView(R.id.tv_remark2)
    TextView tvRemark2;

    @BindView(R.id.verificationView)
    VerificationCodeView verificationView;
    @BindView(R.id.tv_second_register)
    TextView tvSecondRegister;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.bt_sms_confirm)
    Button btSmsCodeConfirm;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    /**
     * phone holds digits only after onViewClicked strips spaces, or the raw extra otherwise; code
     * is set only when the verification view reports complete input.
     */
    private String phone; // 手机号
    private String code; // 验证码
    private Disposable disposable;
    private SmsBroadcastReceiver mSMSBroadcastReceiver;

    /**
     * Passing null or an empty phone starts on the number entry step, and any other value skips
     * it.
     */
    public static Intent getCallIntent(Context context, String phone) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        return intent;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("快捷登录/注册");
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        viewLogic();
    }

    /**
     * Toggles between the two step layouts and can be called repeatedly; the code branch also
     * clears any earlier code input.
     */
    private void viewLogic() {
        if (TextUtils.isEmpty(phone)) {
            tvPhone1Register.setText("快捷登录/注册");
            tvPhone2Register.setText("请输入手机号");

            etPhoneRegister.setVisibility(View.VISIBLE);
            imgPhoneRegister.setVisibility(View.VISIBLE);
            imgLineRegister.setVisibility(View.VISIBLE);

            btnNextRegister.setVisibility(View.VISIBLE);
            tvRemark1.setVisibility(View.VISIBLE);
            tvRemark2.setVisibility(View.VISIBLE);
            llPolicy.setVisibility(View.VISIBLE);

            tvSecondRegister.setVisibility(View.GONE);
            tvResend.setVisibility(View.GONE);

            verificationView.setVisibility(View.GONE);
            verificationView.setFocusable(false);
            btSmsCodeConfirm.setVisibility(View.GONE);
        } else {
            tvPhone1Register.setText("请输入短信验证码");
            StringBuilder phoneSb = new StringBuilder();
            // Non-mobile values are shown as given. For a valid number a space follows the 3rd and
            // 7th characters, e.g. 13800000000 gives 138 0000 0000, and trim only matters if that
            // space would be last.
            if (Util.ismobileNO(phone)) {
                char[] raw = phone.toCharArray();
                for (int i = 0; i < raw.length; i++) {
                    phoneSb.append(raw[i]);
                    if (i == 2 || i == 6) {// 3-4 7-8
                        phoneSb.append(" ");
                    }
                }
            } else {
                phoneSb.append(phone);
            }
            tvPhone2Register.setText("验证码已发送到" + phoneSb.toString().trim());

            etPhoneRegister.setVisibility(View.GONE);
            imgPhoneRegister.setVisibility(View.GONE);
            imgLineRegister.setVisibility(View.GONE);

            btnNextRegister.setVisibility(View.GONE);
            tvRemark1.setVisibility(View.GONE);
            tvRemark2.setVisibility(View.GONE);
            llPolicy.setVisibility(View.GONE);
            tvSecondRegister.setVisibility(View.VISIBLE);
            tvResend.setVisibility(View.VISIBLE);

            verificationView.setVisibility(View.VISIBLE);
            btSmsCodeConfirm.setVisibility(View.VISIBLE);
            // 清空验证的内容
            verificationView.clearInputContent();
        }
    }

    @Override
    protected void initialize() {
        // 验证码组件输入监听
        verificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String content) {
                Log.d(TAG, "send phone code input complete");
                code = content;
                btSmsCodeConfirm.setEnabled(true);
                btSmsCodeConfirm.setSelected(true);
            }

            @Override
            public void deleteContent() {
                btSmsCodeConfirm.setEnabled(false);
                btSmsCodeConfirm.setSelected(false);
            }
        });

        // 广播动态注册
        registerSmsReceiver();
    }

    /**
     * 动态注册短信监听广播接收者
     */
    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Priority 1000 makes this receiver run early among the receivers of the same action.
        intentFilter.setPriority(1000);
        //注册广播变量
        mSMSBroadcastReceiver = new SmsBroadcastReceiver();
        // The permission argument limits delivery to broadcasters holding READ_SMS, and the null
        // scheduler means onReceive runs on the main thread, where the listener can touch
        // verificationView directly.
        registerReceiver(mSMSBroadcastReceiver, intentFilter, "android.permission.READ_SMS", null);
        // The received message text is passed straight into the code view.
        mSMSBroadcastReceiver.setOnReceivedMessageListener(message -> verificationView.setTexts(message));
    }

    @OnClick({R.id.bt_sms_confirm, R.id.btn_next_register, R.id.tv_resend, R.id.tv_privacy_policy, R.id.tv_user_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_register:
                // Spaces are stripped before validation so the formatted input checks as plain
                // digits; the result stays in phone for resend and login.
                phone = etPhoneRegister.getText().toString().trim();
                // 需要把中间的空格去掉
                phone = phone.replaceAll(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (!Util.ismobileNO(phone)) {
                    ToastUtil.show(this, "请输入正确的手机号");
                    return;
                }
                // 检查权限
                checkPermission(new PermissionBaseActivity.CheckPermissionListener() {
                    @Override
                    public void hasPermission() {
                        presenter.sendCode(phone);
                    }

                    @Override
                    public void noPermission() {
                        presenter.sendCode(phone);
                    }
                }, "android.permission.READ_SMS");
                break;
            case R.id.tv_resend:
                // Resend reuses the phone from the previous step, and it is only enabled once the
                // countdown reaches 0.
                presenter.sendCode(phone);
                break;
            case R.id.bt_sms_confirm:
                presenter.login(phone, code);
                break;
            // Both policy links open an in-app web page through navigation with a fixed address
            // and title.
            case R.id.tv_privacy_policy:
                navigation.toWeb(RegisterActivity.this, "http://protocol.example/ms_web/#/protocol/privacyProtocol", "隐私政策");
                break;
            case R.id.tv_user_protocol:
                navigation.toWeb(RegisterActivity.this, "http://protocol.example/ms_web/#/protocol/userProtocol", "用户协议");
                break;
        }
    }

    /**
     * 监听 EditText 的变化
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_phone_register)
    public void phoneTextChange(CharSequence source) {
        // Exactly 13 characters enables the next button, as with an 11-digit number that has two
        // separating spaces, such as 138 0000 0000; any other length, including 11 digits without
        // spaces, keeps it disabled.
        if (source.length() == 13) {
            btnNextRegister.setEnabled(true);
        } else {
            btnNextRegister.setEnabled(false);
        }
    }

    @Override
    public void sendCodeFinish() {
        // Runs with phone already set, so viewLogic now shows the code step.
        viewLogic();
        final AtomicInteger atomic = new AtomicInteger(60);
        // interval fires at once and then every second; take(61) with getAndDecrement maps the
        // ticks to 60, 59, ... 0, so the last tick arrives after 60 seconds.
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).take(atomic.intValue() + 1)
                .map(integer -> atomic.getAndDecrement())
                .compose(ApiTransformer.norTransformer())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // At 0 resend becomes clickable and the seconds label is hidden but keeps its
                    // space; every other value shows the remaining seconds and keeps resend
                    // disabled.
                    if (time == 0) {
                        tvResend.setText("重新发送");
                        tvResend.setTextColor(getResources().getColor(R.color.app_btn_color));
                        tvResend.setEnabled(true);
                        tvSecondRegister.setVisibility(View.INVISIBLE);
                    } else {
                        tvResend.setText("后重新发送");
                        tvSecondRegister.setVisibility(View.VISIBLE);
                        tvSecondRegister.setText(time + "秒");
                        tvResend.setTextColor(getResources().getColor(R.color.text_color));
                        tvResend.setEnabled(false);
                    }
                });
    }

    @Override
    public void jumpLogc(LoginResultEntity entity) {
        if (entity.getBody().isNewUser()) {
            navigation.toGuidPreference(RegisterActivity.this);
        } else {
            if (entity.getBody().isSetUserInfo()) {
                navigation.toMain(RegisterActivity.this);
            } else {
                navigation.toPerfectUserInfo(RegisterActivity.this);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown from updating views of a destroyed activity.
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Pairs with the registration in initialize; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(mSMSBroadcastReceiver);
        mSMSBroadcastReceiver = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }
}
