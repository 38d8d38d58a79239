/*
 * Password login screen. A single click handler routes taps on the layout's views. It either opens
 * the reset-password or code-login screens, or checks the phone and password fields and hands them
 * to the presenter. The presenter answers through the two view callbacks, and each one opens the
 * next screen and then finishes this one.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.view.auth.impl.LoginViewImpl;
import com.xd.xunxun.view.auth.presenter.LoginPresenter;
import com.xd.xunxun.view.widget.PhoneInputEditText;

public class LoginActivity extends LoadDataMvpActivity<LoginPresenter> implements LoginViewImpl {

    @BindView(R.id.et_phone_login)
    PhoneInputEditText etPhoneLogin;
    @BindView(R.id.et_password_login)
    EditText etPasswordLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;

    private String phone;
    private String pwd;

    /**
     * Builds an explicit intent with no extras. Callers start the activity themselves.
     */
    public static Intent getCallIntent(Context mContext) {
        return new Intent(mContext, LoginActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void setupView() {
        // The title is set in setupView because toolBarTitle belongs to the base activity and has
        // to be bound before it can be used.
        toolBarTitle.setText("登录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_password_login, R.id.btn_login, R.id.tv_register_login, R.id.other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_password_login://忘记密码
                navigation.toPassword(this, "enter_index_reset_pwd", "exit_index_back");
                break;
            case R.id.btn_login://登录
                // The text is trimmed and then every space inside it is removed, so the checks see
                // only the bare number. For example, " 138 0013 8000 " becomes "13800138000".
                phone = etPhoneLogin.getText().toString().trim();
                phone = phone.replaceAll(" ", "");
                pwd = etPasswordLogin.getText().toString().trim();
                // The checks run in order: empty phone, empty password, then phone format. The
                // first failure shows a toast and returns, so the presenter is called only when
                // all three pass.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(this, "请输入密码");
                    return;
                }
                if (!Util.ismobileNO(phone)) {
                    ToastUtil.show(this, "请输入正确的手机号");
                    return;
                }
                // phone and pwd are stored in fields before this call, so they keep the last
                // values that were submitted.
                presenter.login(phone, pwd);
                break;
            // Register taps fall through to the other-login case, so both open the code-login
            // screen with an empty argument.
            case R.id.tv_register_login://注册
            case R.id.other_login://其它方式登录
                navigation.toCaptchaLogin(this, "");
                break;
        }
    }


    /**
     * Success path of login. finish() removes this screen, so pressing back from the main screen
     * does not return to it.
     */
    @Override
    public void toMainActivity() {
        navigation.toMain(this);
        finish();
    }

    /**
     * The second outcome of login opens the user-info completion screen instead of the main one.
     * It also finishes this screen.
     */
    @Override
    public void toPerfectActivity() {
        navigation.toPerfectUserInfo(this);
        finish();
    }
}
