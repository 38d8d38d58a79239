/*
 * Phone entry step of captcha login or register. Once the user agrees to the terms and enters a
 * valid number, it stores the number in the activity-shared view model and has the presenter send
 * a code. On success it opens a captcha entry screen for a result. The code returned from that
 * screen is paired with the stored number and passed to the listener. If the view model already
 * holds a number at start, the code is requested at once without a tap. The next button stays
 * disabled unless the input holds exactly eleven characters once spaces are removed.
 */
package com.xd.xunxun.view.auth.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.view.auth.impl.CaptchaAuthViewImpl;
import com.xd.xunxun.view.auth.presenter.CaptchaAuthPresenter;
import com.xd.xunxun.view.auth.viewmodel.AuthViewModel;
import com.xd.xunxun.view.widget.PhoneInputEditText;

import org.apache.commons.lang3.StringUtils;

public class CaptchaAuthFragment extends LoadDataMvpFragment<CaptchaAuthPresenter> implements CaptchaAuthViewImpl {


    @BindView(R.id.et_phone_register)
    PhoneInputEditText etPhoneRegister;
    @BindView(R.id.btn_next_register)
    Button btnNextRegister;
    @BindView(R.id.check)
    CheckBox check;

    /**
     * Used both as the request code for the captcha screen and as the result code that screen must
     * return for its code to be accepted.
     */
    private static final int REQUEST_CODE_TO_CAPTCHA = 1001;
    private AuthViewModel authViewModel;
    private OnCaptchaLoginListener onCaptchaLoginListener;

    public OnCaptchaLoginListener getOnCaptchaLoginListener() {
        return onCaptchaLoginListener;
    }

    public void setOnCaptchaLoginListener(OnCaptchaLoginListener onCaptchaLoginListener) {
        this.onCaptchaLoginListener = onCaptchaLoginListener;
    }

    public static Fragment newInstance(OnCaptchaLoginListener onCaptchaLoginListener) {
        CaptchaAuthFragment captchaAuthFragment = new CaptchaAuthFragment();
        captchaAuthFragment.setOnCaptchaLoginListener(onCaptchaLoginListener);
        return captchaAuthFragment;
    }

    /**
     * Empty; the view model lookup and the automatic send happen in initialize instead.
     */
    @Override
    protected void setupView() {

    }

    @Override
    protected void initialize() {
        // Activity-scoped, so a number saved earlier by another fragment of the same activity
        // triggers the send below.
        authViewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
        String phoneNumber = authViewModel.getPhoneNumber();
        if (StringUtils.isNotBlank(phoneNumber)) {
            // The phone is set on the presenter before sendCaptcha, and sendCodeSuccess later
            // reads it back from the presenter.
            presenter.setCaptchaPhone(phoneNumber);
            presenter.sendCaptcha();
        }
    }

    @OnClick({R.id.btn_next_register, R.id.tv_user_protocol, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_register: //获取验证码
                // The agreement is checked first, so an unticked box stops the flow even with a
                // valid number.
                if (!check.isChecked()) {
                    showToastMessage("请阅读并同意用户政策和隐私协议");
                    return;
                }
                // Spaces are removed, then the blank check and the format check run, and each
                // failure stops with a toast.
                String phone = etPhoneRegister.getText().toString().trim().replaceAll(" ", "");
                if (StringUtils.isBlank(phone)) {
                    ToastUtil.show(getActivity(), "请输入手机号");
                    return;
                }
                if (!Util.ismobileNO(phone)) {
                    ToastUtil.show(getActivity(), "请输入正确的手机号");
                    return;
                }
                //存储手机号
                authViewModel.setPhoneNumber(phone);
                // The view model copy stored just above is the one onActivityResult pairs with the
                // returned code.
                presenter.setCaptchaPhone(phone);
                presenter.sendCaptcha();
                break;
            case R.id.tv_user_protocol:
                navigationController.toWeb(getActivity(), "http://h5.app-vendor.example/app_web/#/protocol/userProtocol", "用户协议");
                break;
            case R.id.tv_privacy_policy:
                navigationController.toWeb(getActivity(), "https://www.app-vendor.example/zsyj/privacyProtocol.html", "隐私政策");
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_captcha_login_register;
    }

    /**
     * Fires on every edit of the phone field to keep the next button in step with the input
     * length.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_phone_register)
    public void phoneTextChange(CharSequence text) {
        // For example, "123 4567 8901" has 13 characters, or 11 without spaces, so the button is
        // enabled. Any other length disables it. Only the count is checked here; the format is
        // checked on tap.
        String phone = text.toString().replaceAll(" ", "");
        if (phone.length() == 11) {
            btnNextRegister.setEnabled(true);
        } else {
            btnNextRegister.setEnabled(false);
        }
    }

    /**
     * Runs once a code is sent. It opens the captcha entry screen with the presenter's phone and
     * waits for its result under request code 1001.
     */
    @Override
    public void sendCodeSuccess() {
        //发送成功
        navigationController.toCaptchaForAuth(getActivity(), this, presenter.getCaptchaPhone(), REQUEST_CODE_TO_CAPTCHA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1001; any other result, including a cancel, is ignored.
        if (requestCode == REQUEST_CODE_TO_CAPTCHA && resultCode == REQUEST_CODE_TO_CAPTCHA) {
            String captchaCode = data.getStringExtra("captcha_result_captcha_extra");
            // The phone comes from the view model, which holds the number the code was sent to in
            // both the tap path and the automatic path.
            onCaptchaLoginListener.onToLogin(authViewModel.getPhoneNumber(), captchaCode);
        }
    }

    public interface OnCaptchaLoginListener {
        void onToLogin(String phone, String code);
    }
}
