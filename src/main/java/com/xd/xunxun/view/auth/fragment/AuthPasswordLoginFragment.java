/*
 * Password login screen. It prefills the phone field from an activity-shared view model, checks
 * phone and password on login, and hands the credentials to a listener instead of signing in
 * itself. Other taps open the password reset flow, ask the listener to switch to captcha or
 * register mode, or open the user agreement and privacy pages through the navigation controller's
 * web route. Login only proceeds when the agreement checkbox is ticked.
 */
package com.xd.xunxun.view.auth.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.view.auth.viewmodel.AuthViewModel;
import com.xd.xunxun.view.widget.PhoneInputEditText;

import org.apache.commons.lang3.StringUtils;

public class AuthPasswordLoginFragment extends BaseFragment {

    @BindView(R.id.et_phone_login)
    PhoneInputEditText etPhoneLogin;
    @BindView(R.id.et_password_login)
    EditText etPasswordLogin;
    @BindView(R.id.check)
    CheckBox check;

    private AuthViewModel authViewModel;

    /**
     * A plain field set through the setter or newInstance, not through arguments. It must be set
     * before the login or register taps reach it.
     */
    private OnAuthLoginListener onAuthLoginListener;

    public OnAuthLoginListener getOnAuthLoginListener() {
        return onAuthLoginListener;
    }

    public void setOnAuthLoginListener(OnAuthLoginListener onAuthLoginListener) {
        this.onAuthLoginListener = onAuthLoginListener;
    }

    public static Fragment newInstance(OnAuthLoginListener onAuthLoginListener) {
        AuthPasswordLoginFragment authPasswordLoginFragment = new AuthPasswordLoginFragment();
        authPasswordLoginFragment.setOnAuthLoginListener(onAuthLoginListener);
        return authPasswordLoginFragment;
    }

    @Override
    protected void setupView() {
        // Scoped to the activity, not the fragment, so a phone number stored by another fragment
        // in the same activity is visible here.
        authViewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
        String phoneNumber = authViewModel.getPhoneNumber();
        // A blank stored number leaves the field as the layout defined it.
        if (StringUtils.isNotBlank(phoneNumber)) {
            etPhoneLogin.setText(phoneNumber);
        }
    }

    @OnClick({R.id.tv_password_login, R.id.btn_login, R.id.tv_register_login, R.id.tv_user_protocol, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_password_login: //忘记密码
                navigationController.toPassword(getActivity(), "enter_index_reset_pwd", "exit_index_back");
                break;
            case R.id.btn_login:
                // If the agreement box is unticked, only a toast is shown and no input checks run.
                if (check.isChecked()) {
                    toLogin();
                } else {
                    showToastMessage("请阅读并同意用户政策和隐私协议");
                }
                break;
            case R.id.tv_register_login:
                // true asks the host to switch to the captcha and register mode.
                onAuthLoginListener.changeLoginType(true);
                break;
            case R.id.tv_user_protocol:
                navigationController.toWeb(getActivity(), "http://h5.app-vendor.example/app_web/#/protocol/userProtocol", "用户协议");
                break;
            case R.id.tv_privacy_policy:
                navigationController.toWeb(getActivity(), "https://www.app-vendor.example/zsyj/privacyProtocol.html", "隐私政策");
                break;
        }
    }

    private void toLogin() {
        // Strips every space the formatted phone input contains before the checks, e.g. "123 4567
        // 8901" becomes "12345678901".
        String phone = etPhoneLogin.getText().toString().trim().replaceAll(" ", "");
        String password = etPasswordLogin.getText().toString().trim();
        // Checks run in this order: empty phone, empty password, phone format. The first failure
        // shows its toast and stops, so a blank password is reported even when the phone is
        // malformed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getActivity(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getActivity(), "请输入密码");
            return;
        }
        if (!Util.ismobileNO(phone)) {
            ToastUtil.show(getActivity(), "请输入正确的手机号");
            return;
        }
        // Only input that passed all three checks reaches the listener.
        onAuthLoginListener.onToLogin(phone, password);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_auth_password_login;
    }

    public interface OnAuthLoginListener {
        void onToLogin(String phone, String password);

        void changeLoginType(boolean isCaptchaRegister);
    }

}
