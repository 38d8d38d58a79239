/*
 * Sets or recovers a password in one activity with three panels: phone entry, SMS code and new
 * password. viewLogic and showPassword each leave exactly one panel visible. The launch flag only
 * chooses the titles. The panel that viewLogic shows depends on whether phone has been filled in,
 * which happens only when the next button passes validation. The presenter sends the code and
 * calls back sendCodeFinish, which redraws the panels and starts a 60-second resend countdown.
 * Confirming the code only switches panels locally; the code is sent to the presenter together
 * with phone and the new password on submit. An SMS receiver registered in initialize can fill in
 * the code view, and onDestroy unregisters it.
 */
package com.xd.xunxun.view.auth.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.broadcastreceiver.SmsBroadcastReceiver;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.view.auth.impl.PasswordViewImpl;
import com.xd.xunxun.view.auth.presenter.PasswordPresenter;
import com.xd.xunxun.view.widget.PhoneInputEditText;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PasswordActivity extends LoadDataMvpActivity<PasswordPresenter> implements PasswordViewImpl {

    // 标识符
    public static final String FLAG_RESET = "01";//重置密码
    public static final String FLAG_RETRIEVE = "02";//找回密码
    /**
     * Intent extra key that is read back in setupView. viewLogic calls equals on the flag, so
     * every launch must supply it.
     */
    private static final String EXTRA_FLAG = "flag";
    @BindView(R.id.include_phone)
    View includePhone;
    @BindView(R.id.include_code)
    View includeCode;
    @BindView(R.id.include_password)
    View includePassword;
    @BindView(R.id.et_phone_register)
    PhoneInputEditText etPhoneRegister;
    @BindView(R.id.tv_phone2_register)
    TextView tvPhone2Register;
    @BindView(R.id.verificationView)
    VerificationCodeView verificationView;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.bt_sms_confirm)
    Button btSmsCodeConfirm;
    @BindView(R.id.tv_remark1)
    TextView tvRemark1;
    @BindView(R.id.tv_remark2)
    TextView tvRemark2;
    @BindView(R.id.tv_phone1_register)
    TextView tvPhone1Register;
    @BindView(R.id.et_password_pwd)
    EditText etPasswordPwd;
    @BindView(R.id.et_password_pwd_affirm)
    EditText etPasswordPwdAffirm;
    @BindView(R.id.btn_sub_password)
    Button btnSubPassword;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.tv_second_register)
    TextView tvSecondRegister;
    @BindView(R.id.btn_next_register)
    Button btnNextRegister;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.cb_eye_affirm)
    CheckBox cbEyeAffirm;
    /**
     * Stays empty until the next button validates a number. While it is empty, viewLogic shows the
     * phone panel.
     */
    private String phone;
    private String password;
    /**
     * Set by the code view's completion callback. It is sent with the new password on submit.
     */
    private String code;
    private String flag;
    private SmsBroadcastReceiver mSMSBroadcastReceiver;
    /**
     * Countdown subscription. It is disposed when the code is confirmed or the screen is
     * destroyed.
     */
    private Disposable disposable;

    /**
     * 启动方法
     *
     * @param context      上下文
     * @param flagPassword 标识 ：FLAG_RESET / FLAG_RETRIEVE
     * @return Intent
     */
    public static Intent getCallIntent(Context context, String flagPassword) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra(EXTRA_FLAG, flagPassword);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_password;
    }

    @Override
    protected void initialize() {
        registerSmsReceiver();
    }

    @Override
    protected void setupView() {
        // The flag must be read before viewLogic runs, because viewLogic branches on it.
        flag = getIntent().getStringExtra(EXTRA_FLAG);
        viewLogic();


        // The confirm button is enabled only while the code view reports complete input, and
        // deleting a digit disables it again. code keeps the last complete value, because
        // deleteContent does not clear it.
        verificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String content) {
                btSmsCodeConfirm.setEnabled(true);
                btSmsCodeConfirm.setSelected(true);
                code = content;
            }

            @Override
            public void deleteContent() {
                btSmsCodeConfirm.setEnabled(false);
                btSmsCodeConfirm.setSelected(false);
            }
        });
    }

    /**
     * 标识符：重置密码//找回密码
     */
    private void viewLogic() {
        if (flag.equals(FLAG_RESET)) {
            toolBarTitle.setText("设置密码");
            tvPhone1Register.setText("设置密码");
        } else if (flag.equals(FLAG_RETRIEVE)) {
            toolBarTitle.setText("找回密码");
            tvPhone1Register.setText("找回密码");
        }
        tvRemark1.setVisibility(View.GONE);
        tvRemark2.setVisibility(View.GONE);
        llPolicy.setVisibility(View.GONE);
        //加载输入手机号或验证码页面
        if (TextUtils.isEmpty(phone)) {//如果没有手机号，加载输入手机号页面
            tvPhone2Register.setText("请输入注册时使用的手机号");
            includePassword.setVisibility(View.GONE);
            includeCode.setVisibility(View.GONE);
            includePhone.setVisibility(View.VISIBLE);
        } else {//如果有手机号，显示验证码页面
            // For a number that passes the check, a space is inserted after indexes 2 and 6. For
            // example, 13800138000 becomes "138 0013 8000". Any other value is shown unchanged.
            StringBuilder builder = new StringBuilder();
            if (Util.ismobileNO(phone)) {
                char[] strChar = phone.toCharArray();
                for (int i = 0; i < strChar.length; i++) {
                    builder.append(strChar[i]);
                    if (i == 2 || i == 6) {
                        builder.append(" ");
                    }
                }
            } else
                builder.append(phone);

            tvPhone2Register.setText("验证码已发送到" + builder);
            includePassword.setVisibility(View.GONE);
            includeCode.setVisibility(View.VISIBLE);
            includePhone.setVisibility(View.GONE);
            // Clears any earlier input, so a newly sent code starts from an empty box.
            verificationView.clearInputContent();
        }
    }

    @OnTextChanged(value = {R.id.et_phone_register, R.id.et_password_pwd, R.id.et_password_pwd_affirm},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void phoneTextChange(CharSequence s) {
        // The callback does not say which field changed, so the id of the focused view decides the
        // case. With no focus the id is NO_ID and nothing changes.
        int id = getCurrentFocus() == null ? View.NO_ID : getCurrentFocus().getId();
        switch (id) {
            case R.id.et_phone_register://下一步按钮是否可以被点击
                // The length counts the raw text, spaces included, so exactly 13 characters enable
                // the next button. The number is stripped and checked again when the button is
                // tapped.
                btnNextRegister.setEnabled(s.length() == 13);
                break;
            case R.id.et_password_pwd://按钮是否可以被点击
                // Enabled when the other field is non-empty and this one has 6 to 20 characters
                // (more than 5, fewer than 21). The other field's length is not checked here, so
                // submit runs its own format and equality checks.
                btnSubPassword.setEnabled(!TextUtils.isEmpty(etPasswordPwdAffirm.getText().toString()) && s.length() > 5 && s.length() < 21);
                break;
            case R.id.et_password_pwd_affirm://按钮是否可以被点击
                btnSubPassword.setEnabled(!TextUtils.isEmpty(etPasswordPwd.getText().toString()) && s.length() > 5 && s.length() < 21);
                break;
        }
    }

    @OnCheckedChanged(value = {R.id.cb_eye, R.id.cb_eye_affirm})
    public void onCheckedChangedEye(CompoundButton button, boolean b) {
        switch (button.getId()) {
            // Both branches play the same scale-in animation on the eye icon. Only the input type
            // differs: visible password or hidden password.
            case R.id.cb_eye:
                if (b) {
                    startViewAnim(cbEye);
                    etPasswordPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                } else {
                    startViewAnim(cbEye);
                    etPasswordPwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                }
                break;
            case R.id.cb_eye_affirm:
                if (b) {
                    startViewAnim(cbEyeAffirm);
                    etPasswordPwdAffirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                } else {
                    startViewAnim(cbEyeAffirm);
                    etPasswordPwdAffirm.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                }
                break;
        }
    }

    @Override
    public void sendCodeFinish() {
        // phone is set by now, so viewLogic shows the code panel and clears the code boxes.
        viewLogic();
        // take(61) lets through 61 ticks, and getAndDecrement maps them to 60, 59, …, 0. The first
        // tick comes at once because the initial delay is 0, and each later tick comes one second
        // after the previous one.
        AtomicInteger time = new AtomicInteger(60);
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(time.intValue() + 1)
                .map(aLong -> time.getAndDecrement())
                .compose(ApiTransformer.norTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // At 0 the resend link becomes enabled again and the seconds label is hidden.
                    // On every other tick the link stays disabled and shows the remaining seconds,
                    // for example "59秒".
                    if (aLong == 0) {
                        tvResend.setText("重新发送");
                        tvResend.setTextColor(getResources().getColor(R.color.app_btn_color));
                        tvResend.setEnabled(true);
                        tvSecondRegister.setVisibility(View.INVISIBLE);
                    } else {
                        tvResend.setText("后重新发送");
                        tvSecondRegister.setVisibility(View.VISIBLE);
                        tvSecondRegister.setText(aLong + "秒");
                        tvResend.setTextColor(getResources().getColor(R.color.text_color));
                        tvResend.setEnabled(false);
                    }
                });
    }

    @Override
    public void setCode(String code) {
        viewLogic();
    }

    /**
     * 注册短信接收广播
     */
    private void registerSmsReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver early among the ordered receivers of the incoming-SMS
        // broadcast.
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(1000);
        mSMSBroadcastReceiver = new SmsBroadcastReceiver();
        registerReceiver(mSMSBroadcastReceiver, filter);
        // Any code that the receiver passes on is written into the code view.
        mSMSBroadcastReceiver.setOnReceivedMessageListener(code1 -> verificationView.setTexts(code1));
    }

    /**
     * Switches to the new-password panel and changes both header texts. In this class it is called
     * only from the code-confirm tap.
     */
    public void showPassword() {
        tvPhone1Register.setText("设置新密码");
        tvPhone2Register.setText("长度6-20位，可使用数字、字母（区分大小写）");
        includePassword.setVisibility(View.VISIBLE);
        includeCode.setVisibility(View.GONE);
        includePhone.setVisibility(View.GONE);
    }

    @Override
    public void backActivity() {
        finish();
    }

    @OnClick({R.id.bt_sms_confirm, R.id.tv_resend, R.id.btn_next_register, R.id.btn_sub_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sms_confirm://确认验证码
                if (disposable != null && !disposable.isDisposed()) {//如果还没有停止倒计时就自动停止
                    disposable.dispose();
                    disposable = null;
                }
                // The panel switch happens only on the device; the code is checked only later,
                // when it is submitted with the password.
                showPassword();
                break;
            case R.id.tv_resend://重新发送（发送验证码）
                // Resend reuses the phone stored by the next button and restarts the same flow
                // through sendCodeFinish.
                presenter.sendCode(phone);
                break;
            case R.id.btn_next_register://获取验证码
                // Uses the same normalisation as the login screen: trim, then remove spaces. After
                // that come an empty check and a format check, and each failure shows a toast and
                // returns before any code is sent.
                phone = etPhoneRegister.getText().toString().trim();
                phone = phone.replaceAll(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (!Util.ismobileNO(phone)) {
                    ToastUtil.show(this, "请输入正确的手机号");
                    return;
                }
                presenter.sendCode(phone);
                break;
            case R.id.btn_sub_password://提交密码
                password = etPasswordPwd.getText().toString().trim();
                String passwordAffirm = etPasswordPwdAffirm.getText().toString().trim();
                // The checks run in order: non-empty, format via Util.isPassword, then equality
                // with the trimmed confirmation. A mismatch is reported through showError instead
                // of a toast.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(this, "请输入密码");
                    return;
                }
                if (!Util.isPassword(password)) {
                    ToastUtil.show(this, "密码格式不正确");
                    return;
                }
                if (!TextUtils.equals(password, passwordAffirm)) {
                    showError(getString(R.string.input_pwd_no_equals));
                    return;
                }
                // phone and code come from the two earlier panels, so this submit only makes sense
                // after both steps have been completed.
                presenter.setPassword(phone, code, password);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {//销毁时自动停止倒计时
            disposable.dispose();
            disposable = null;
        }
        // Matches the registration in initialize. The receiver is registered there once per
        // activity, so unregistering it here once is balanced.
        unregisterReceiver(mSMSBroadcastReceiver);
    }

    /**
     * 属性动画
     */
    public ValueAnimator startViewAnim(View v) {
        // Scales the view from 0 to 1 on both axes over 200 ms, linearly, with no repeat. The
        // update listener applies each frame's values to the view, and the started animator is
        // returned.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holderX, holderY);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            float scaleX = (float) animation.getAnimatedValue("scaleX");
            float scaleY = (float) animation.getAnimatedValue("scaleY");
            v.setScaleX(scaleX);
            v.setScaleY(scaleY);
        });
        animator.setTarget(v);
        animator.start();
        return animator;
    }
}
