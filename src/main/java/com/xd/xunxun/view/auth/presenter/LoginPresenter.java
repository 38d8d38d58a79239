/*
 * Logs a user in with phone and password. login shows the loading state, calls
 * CoreDataRepository.login with the view's context and the type string "02", and subscribes an
 * ApiCallbackSubscriber. On success its callback sends the user on to the next screen; on failure
 * it shows the server's message. Both outcomes hide the loading state first, and a success also
 * reports the sign-in with the returned user id to the analytics agent.
 */
package com.xd.xunxun.view.auth.presenter;

import com.umeng.analytics.MobclickAgent;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.LoginViewImpl;

import javax.inject.Inject;

/**
 * 密码登录
 */
public class LoginPresenter extends LoadDataPresenter<LoginViewImpl> {

    /**
     * 数据仓库
     */
    private CoreDataRepository coreDataRepository;
    /**
     * 账户管理
     */
    private AccountManager accountManager;

    @Inject
    public LoginPresenter(CoreDataRepository coreDataRepository, AccountManager accountManager) {
        this.coreDataRepository=coreDataRepository;
        this.accountManager=accountManager;
    }

    /**
     * 登录
     */
    public void login(String phone,String pwd){
        showViewLoading();
        // view is used here before the request starts, so login needs an attached view.
        coreDataRepository.login(view.getContext(),phone,pwd,"02")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<LoginResultEntity>() {
                    @Override
                    protected void onSuccess(LoginResultEntity loginResultEntity) {
                        hideViewLoading();
                        view.showError("登录成功!");
                        MobclickAgent.onProfileSignIn(loginResultEntity.getBody().getAuth_user_id());
                        // isSetUserInfo picks the next screen: true goes to the main screen, false
                        // to the screen for completing the profile.
                        if(loginResultEntity.getBody().isSetUserInfo()){
                            view.toMainActivity();
                        }else{
                            view.toPerfectActivity();
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String message) {
                        hideViewLoading();
                        showErrorMessage(message);
                    }
                }));
    }
}
