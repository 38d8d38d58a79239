/*
 * Runs the login screen, swapping a password-login fragment and an SMS-code login fragment in one
 * container. The launching intent picks the first mode and may carry a phone number, which is
 * stored in the activity-scoped AuthViewModel. Each fragment reports through a callback class that
 * calls presenter.login with the grant type for its mode. The presenter's toLoginAfterNext then
 * opens the main screen and finishes. The other-login link toggles between the modes using
 * currentType.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.auth.fragment.AuthPasswordLoginFragment;
import com.xd.xunxun.view.auth.fragment.CaptchaAuthFragment;
import com.xd.xunxun.view.auth.impl.LoginOwnedViewImpl;
import com.xd.xunxun.view.auth.presenter.LoginOwnedPresenter;
import com.xd.xunxun.view.auth.viewmodel.AuthViewModel;

import org.apache.commons.lang3.StringUtils;

public class LoginOwnedActivity extends LoadDataMvpActivity<LoginOwnedPresenter> implements LoginOwnedViewImpl {

    @BindView(R.id.tv_order_login_type)
    TextView tvOrderLoginType;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private AuthViewModel authViewModel;

    private static final String ENTER_TYPE_EXTRA = "enter_type_extra";
    private static final String PHONE_EXTRA = "phone_extra";
    /**
     * Mode values carried in the intent extra and kept in currentType.
     */
    public static final int ENTER_TYPE_PWD = 1;
    public static final int ENTER_TYPE_CAPTCHA = 2;

    /**
     * Static, so these values are shared by all instances of this activity and persist across
     * recreation in the same process.
     */
    private static int currentType;
    private static int enterType;

    public static Intent getCallIntent(Context context, String phoneNumber, int mode) {
        Intent intent = new Intent(context, LoginOwnedActivity.class);
        intent.putExtra(PHONE_EXTRA, phoneNumber);
        intent.putExtra(ENTER_TYPE_EXTRA, mode);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_owned;
    }

    @Override
    protected void setupView() {
        // Defaults to password mode when the extra is absent; any other value matches neither case
        // and shows no fragment.
        enterType = getIntent().getIntExtra(ENTER_TYPE_EXTRA, ENTER_TYPE_PWD);
        switch (enterType){
            case ENTER_TYPE_PWD:
                showAuthPwdView(false);
                break;
            case ENTER_TYPE_CAPTCHA:
                showCaptchaLoginView(false);
                break;
        }
    }

    @Override
    protected void initialize() {
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        // 存入缓存 用户手机号
        String phoneNumber = getIntent().getStringExtra(PHONE_EXTRA);
        // A null or blank number is not stored, leaving the view model's current value unchanged.
        if(StringUtils.isNotBlank(phoneNumber)){
            authViewModel.setPhoneNumber(phoneNumber);
        }


    }

    @OnClick(R.id.other_login)
    public void onViewClicked() {
        // Shows whichever mode is not current; the show methods update currentType.
        switch (currentType){
            case ENTER_TYPE_PWD:
                showCaptchaLoginView(false);
                break;
            case ENTER_TYPE_CAPTCHA:
                showAuthPwdView(false);
                break;
        }
    }


    /**
     * isBackPage decides whether the swap goes on the back stack; the toggle link always passes
     * false.
     */
    private void showAuthPwdView(boolean isBackPage) {
        currentType = ENTER_TYPE_PWD;
        changeFragmentView(AuthPasswordLoginFragment.newInstance(new AuthPasswordCallBack()), isBackPage);
        toolbarTitle.setText("登录");
        tvOrderLoginType.setText("短信验证码");
    }

    private void showCaptchaLoginView(boolean isBackPage) {
        currentType = ENTER_TYPE_CAPTCHA;
        changeFragmentView(CaptchaAuthFragment.newInstance(new CaptchaAuthCallBack()), isBackPage);
        toolbarTitle.setText("快速登录/注册");
        tvOrderLoginType.setText("用户名/密码");
    }

    private void toLogin(String phoneNumber, String password, String grantType) {
        // grantType is one of the CaptchaActivity business codes, chosen by the callback that
        // called this method.
        presenter.login(phoneNumber,password,grantType);
    }


    @Override
    public void toLoginAfterNext() {
        // navigation is injected into the base activity; finish removes login from the back stack
        // after moving on.
        navigation.toMain(this);
        finish();
    }

    private void changeFragmentView(Fragment fragment, boolean isBackPage) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment);
        if (isBackPage) {
            // 可以回退
            fragmentTransaction.addToBackStack(null).commit();
        } else {
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner, not static, so the callback can call the enclosing activity's toLogin.
     */
    class CaptchaAuthCallBack implements CaptchaAuthFragment.OnCaptchaLoginListener{

        @Override
        public void onToLogin(String phoneNumber, String password) {
            // 去登录
            toLogin(phoneNumber, password, CaptchaActivity.BUINESS_AUTH);
        }
    }

    class AuthPasswordCallBack implements AuthPasswordLoginFragment.OnAuthLoginListener{
        @Override
        public void onToLogin(String phoneNumber, String password) {
            // 去登录
            toLogin(phoneNumber, password, CaptchaActivity.BUINESS_PWD);
        }
        @Override
        public void changeLoginType(boolean isBack) {
            // Passes the fragment's flag through, so a switch started from the password form can
            // be undone with back.
            showCaptchaLoginView(isBack);
        }
    }


}
