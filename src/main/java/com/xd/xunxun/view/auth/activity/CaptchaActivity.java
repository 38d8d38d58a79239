/*
 * Shows the screen where the user types the SMS verification code sent to a phone number, with a
 * 60-second wait before a resend is allowed. initialize reads the phone number and business type
 * from the launching intent and hands both to the presenter. The code view's completion callback
 * stores the code in the presenter and enables the confirm button. Clicks go to the presenter to
 * resend or check the code; its callbacks either restart the countdown or return the code to the
 * caller and close. The countdown subscription is kept in a field so onDestroy can stop it.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.broadcastreceiver.SmsBroadcastReceiver;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.view.auth.impl.CaptchaViewImpl;
import com.xd.xunxun.view.auth.presenter.CaptchaPresenter;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CaptchaActivity extends LoadDataMvpActivity<CaptchaPresenter> implements CaptchaViewImpl {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verificationView)
    VerificationCodeView verificationView;
    @BindView(R.id.tv_second_register)
    TextView tvSecondRegister;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.bt_sms_confirm)
    Button btSmsConfirm;
    /**
     * Created and registered only by registerSmsReceiver; its listener copies each received
     * message into the code view.
     */
    private SmsBroadcastReceiver mSMSBroadcastReceiver;

    /**
     * Intent key under which setVerifyCaptchaSuccess returns the verified code to the caller.
     */
    public static final String CAPTCHA_RESULT_CAPTCHA_EXTRA = "captcha_result_captcha_extra";
    /**
     * Result code passed to setResult on successful verification, used in place of RESULT_OK.
     */
    public static final int CAPTCHA_RESULT_CODE = 1001;

    private static final String PHONE_EXTRA = "phone_extra";
    private static final String BUINESS_TYPE_EXTRA = "buiness_extra";

    /**
     * Business type codes; LoginOwnedActivity also passes these to the presenter as the grant
     * type, 01 for code login and 02 for password login.
     */
    public static final String BUINESS_AUTH = "01";
    public static final String BUINESS_PWD = "02";

    /**
     * 定时器
     */
    private Disposable disposable;

    /**
     * Both values are read back in initialize, so an omitted extra reaches the presenter as null.
     */
    public static Intent getCallIntent(Context context, String phoneNumber, String businessType) {
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(PHONE_EXTRA, phoneNumber);
        intent.putExtra(BUINESS_TYPE_EXTRA, businessType);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_captcha;
    }

    @Override
    protected void setupView() {
        // Starts the countdown as soon as the view is set up, so resend stays disabled for the
        // first 60 seconds.
        timerCountDown();
    }

    @Override
    protected void initialize() {
        String phoneNumber = getIntent().getStringExtra(PHONE_EXTRA);
        String businessType = getIntent().getStringExtra(BUINESS_TYPE_EXTRA);
        presenter.initialize(phoneNumber,businessType);
        // 设置电话号码展示
        tvPhone.setText(String.format(getString(R.string.captcha_phone), phoneNumber));

        verificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String content) {
                // Fires only once every digit is entered, so the confirm button is enabled only
                // for a full code.
                Log.d(TAG,"phone code input complete");
                // 设置验证码
                presenter.setCaptcha(content);
                // 可以验证
                btSmsConfirm.setEnabled(true);
                btSmsConfirm.setSelected(true);
            }

            @Override
            public void deleteContent() {
                // 不可验证
                btSmsConfirm.setEnabled(false);
                btSmsConfirm.setSelected(false);
            }
        });
    }

    @OnClick({R.id.tv_resend, R.id.bt_sms_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resend:
                presenter.sendCaptcha();
                break;
            case R.id.bt_sms_confirm:
                // 验证
                presenter.checkCaptcha();
                break;
        }
    }


    /**
     * 发送验证码成功
     */
    @Override
    public void sendCodeSuccess() {
        // 清空验证码
        verificationView.clearInputContent();
        // Restarts the 60-second wait after each successful resend and replaces the stored
        // subscription.
        timerCountDown();
    }

    /**
     * 短信验证成功
     */
    @Override
    public void setVerifyCaptchaSuccess() {
        Intent intent = new Intent();
        // Returns the code the presenter stored in inputComplete, not one re-read from the view.
        intent.putExtra(CAPTCHA_RESULT_CAPTCHA_EXTRA,presenter.getCaptcha());
        setResult(CAPTCHA_RESULT_CODE, intent);
        finish();
    }

    /**
     * 定时器
     */
    private void timerCountDown() {
        // interval emits from 0 with no initial delay, once per second, and take(61) keeps 61
        // ticks. getAndDecrement maps them to 60, 59 … 0, so the label counts down from 60 s and
        // reaches 0 after 60 seconds. The AtomicInteger is a final holder whose value the lambda
        // can still change.
        AtomicInteger integer = new AtomicInteger(60);
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(integer.intValue() + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return integer.getAndDecrement();
                    }
                })
                .compose(ApiTransformer.norTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Zero is the last emission: the resend link turns enabled and the seconds
                    // label is hidden.
                    if (time == 0) {
                        tvResend.setText("重新发送");
                        tvResend.setTextColor(getResources().getColor(R.color.app_btn_color));
                        tvResend.setEnabled(true);
                        tvSecondRegister.setVisibility(View.INVISIBLE);
                    } else {
                        // For 60 down to 1, the remaining seconds are shown and resend stays
                        // disabled.
                        tvResend.setText("后重新发送");
                        tvSecondRegister.setVisibility(View.VISIBLE);
                        tvSecondRegister.setText(time + "秒");
                        tvResend.setTextColor(getResources().getColor(R.color.text_color));
                        tvResend.setEnabled(false);
                    }
                });
    }

    private void registerSmsReceiver() {
        // Listens for incoming SMS broadcasts at priority 1000. Only senders holding READ_SMS can
        // deliver to this receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.setPriority(1000);
        mSMSBroadcastReceiver = new SmsBroadcastReceiver();
        registerReceiver(mSMSBroadcastReceiver, intentFilter, "android.permission.READ_SMS", null);
        mSMSBroadcastReceiver.setOnReceivedMessageListener(message -> verificationView.setTexts(message));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is disposed only if it exists and is still active.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

}
