/*
 * Runs the set-password or reset-password flow as fragments that take turns in one container.
 * First a phone step asks the presenter to send a captcha, and then a captcha screen is opened for
 * a result. When that result returns, a new-password step asks the presenter to set the password.
 * The presenter reports back through sendCodeSuccess and setPasswordSuccess. The phone number is
 * read from an activity-scoped PasswordViewModel, and the captcha and exit index are kept in
 * fields so the last callback can read them.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.auth.fragment.PasswordVerifyPhoneFragment;
import com.xd.xunxun.view.auth.fragment.SetPasswordFragment;
import com.xd.xunxun.view.auth.impl.PasswordInterfixViewImpl;
import com.xd.xunxun.view.auth.presenter.PasswordInterfixPresenter;
import com.xd.xunxun.view.auth.viewmodel.PasswordViewModel;

import org.apache.commons.lang3.StringUtils;

/**
 * 设置/找回密码：校验手机号 -> 短信验证码 -> 设置新密码
 */
public class PasswordInterfixActivity extends LoadDataMvpActivity<PasswordInterfixPresenter> implements PasswordInterfixViewImpl {

    /**
     * Extra keys read in setupView. Build the intent with getCallIntent so that both are set.
     */
    private static final String ENTER_INDEX_EXTRA = "enter_index_extra";
    private static final String EXIT_INDEX_EXTRA = "exit_index_extra";

    public static final String ENTER_INDEX_RESET_PWD = "enter_index_reset_pwd";
    public static final String EXIT_INDEX_TO_MAIN = "exit_index_to_main";

    private static final int REQUEST_CODE_TO_CAPTCHA = 1002;

    private PasswordViewModel passwordViewModel;
    private String exitIndex;
    private String captcha;

    public static Intent getCallIntent(Context context, String enterIndex, String exitIndex) {
        Intent intent = new Intent(context, PasswordInterfixActivity.class);
        intent.putExtra(ENTER_INDEX_EXTRA, enterIndex);
        intent.putExtra(EXIT_INDEX_EXTRA, exitIndex);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_password_interfix;
    }

    @Override
    protected void setupView() {
        String enterIndex = getIntent().getStringExtra(ENTER_INDEX_EXTRA);
        exitIndex = getIntent().getStringExtra(EXIT_INDEX_EXTRA);
        // StringUtils.equals treats null as unequal, so only ENTER_INDEX_RESET_PWD gives 找回密码. A
        // missing or different value gives 设置密码.
        toolBarTitle.setText(StringUtils.equals(ENTER_INDEX_RESET_PWD, enterIndex) ? "找回密码" : "设置密码");
        // The lambda reads passwordViewModel only when the fragment fires it, not when the
        // fragment is created.
        changeFragmentView(PasswordVerifyPhoneFragment.newInstance(() -> presenter.sendCaptcha(passwordViewModel.getPhoneNumber())));
    }

    @Override
    protected void initialize() {
        passwordViewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);
    }

    /**
     * 验证码已发送，去输入验证码
     */
    @Override
    public void sendCodeSuccess() {
        navigation.toCaptchaForPwd(this, passwordViewModel.getPhoneNumber(), REQUEST_CODE_TO_CAPTCHA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold. On a back press or any other result, nothing changes and the
        // phone step stays shown.
        if (requestCode == REQUEST_CODE_TO_CAPTCHA && resultCode == CaptchaActivity.CAPTCHA_RESULT_CODE && data != null) {
            captcha = data.getStringExtra(CaptchaActivity.CAPTCHA_RESULT_CAPTCHA_EXTRA);
            changeFragmentView(SetPasswordFragment.newInstance(
                    pwd -> presenter.setPassword(passwordViewModel.getPhoneNumber(), captcha, pwd, exitIndex)));
        }
    }

    @Override
    public void setPasswordSuccess() {
        // Only EXIT_INDEX_TO_MAIN opens the main screen before finishing. Any other or null exit
        // index just finishes, returning to whatever started this screen.
        if (StringUtils.equals(EXIT_INDEX_TO_MAIN, exitIndex)) {
            navigation.toMain(this);
        }
        finish();
    }

    /**
     * replace removes the previous step, so the container shows one fragment. The fragment manager
     * applies the commit asynchronously.
     */
    private void changeFragmentView(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
