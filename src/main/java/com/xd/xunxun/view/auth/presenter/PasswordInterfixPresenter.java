/*
 * Drives the set-password screen. sendCaptcha requests a code for a phone, setPassword submits
 * phone, code and new password, and toLogin logs in with the new password when that is needed.
 * Every request uses the business type "02". After the password is set, the exitIndex argument and
 * the login state decide between logging in first and reporting success at once; each path ends in
 * setPasswordSuccess when it succeeds.
 */
package com.xd.xunxun.view.auth.presenter;

import com.umeng.analytics.MobclickAgent;
import com.xd.xunxun.common.utils.tool.LogUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.NoBodyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.PasswordInterfixViewImpl;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * 设置登录密码界面的中转方法
 */

public class PasswordInterfixPresenter extends LoadDataPresenter<PasswordInterfixViewImpl> {

    private CoreCloudDs coreCloudDs;
    private AccountManager accountManager;
    private CoreDataRepository coreDataRepository;

    @Inject
    public PasswordInterfixPresenter(CoreCloudDs coreCloudDs, AccountManager accountManager, CoreDataRepository coreDataRepository) {
        this.coreCloudDs = coreCloudDs;
        this.accountManager = accountManager;
        this.coreDataRepository = coreDataRepository;
    }


    /**
     * 发送验证码
     */
    public void sendCaptcha(String phone) {
        // A blank phone returns before any loading is shown, so the view gets no callback at all.
        if (StringUtils.isBlank(phone)) {
            return;
        }
        showViewLoading();
        coreCloudDs
                .sendCaptcha(phone,"02")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
                        hideViewLoading();
                        view.sendCodeSuccess();
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideViewLoading();
                        showErrorMessage(msg);
                    }
                }));
    }

    /**
     * 设置密码
     */
    public void setPassword(final String phone, String captcha, final String pwd,final String exitIndex) {
        showViewLoading();
        // The captcha is used only in this request, so unlike phone and pwd it is not needed
        // inside the callback.
        coreCloudDs.setPassword(phone, captcha, pwd).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<NoBodyResultEntity>() {
            @Override
            protected void onSuccess(NoBodyResultEntity entity) {

                LogUtil.e("设置密码成功");
                view.showError("设置密码成功!");
                // Set before the branch, so every successful response records it, whichever path
                // follows.
                accountManager.setSetPassword(true);
                // Example: exitIndex "exit_index_to_main" with a logged-in account calls toLogin,
                // which reports success only after its login returns. Any other exitIndex, null
                // included, or a logged-out account reports success at once.
                if(StringUtils.equals("exit_index_to_main",exitIndex)){
                    if(accountManager.isLogin()){
                        toLogin(phone,pwd);
                    }else{
                        view.setPasswordSuccess();
                    }
                }else{
                    view.setPasswordSuccess();
                }

            }

            @Override
            protected void onFail(String code, String msg) {
                hideViewLoading();
                showErrorMessage(msg);
            }
        }));

    }


    /**
     * 登录的数据操作
     */
    public void toLogin(final String phone, final String pwd){
        // Can also be called on its own; it uses the same fixed business type "02" as sendCaptcha.
        showViewLoading();
        coreDataRepository.login(view.getContext(),phone, pwd,"02")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LoginResultEntity>() {
                    @Override
                    protected void onSuccess(LoginResultEntity entity) {
                        hideViewLoading();
                        // Phone and password are saved only after the server accepts the login; on
                        // failure this presenter does not touch them.
                        accountManager.setUserName(phone);
                        accountManager.setUserPwd(pwd);
                        // Registers the signed-in user with Umeng analytics under the auth_user_id
                        // taken from the login body.
                        MobclickAgent.onProfileSignIn(entity.getBody().getAuth_user_id());

                        view.setPasswordSuccess();

                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideViewLoading();
                        showErrorMessage(msg);
                    }
                }));
    }
}
