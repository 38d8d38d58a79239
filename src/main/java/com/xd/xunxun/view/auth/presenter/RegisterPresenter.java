/*
 * Handles the register-by-code screen. sendCode requests a captcha for the phone with type "01"
 * and tells the view when it has been sent. login then signs in with the phone and the received
 * code, also with "01". Both calls show the loading state before the request and hide it in either
 * outcome, showing the server's message on failure. A successful login reports the user id to the
 * analytics agent and hands the whole LoginResultEntity to the view's jumpLogc, leaving navigation
 * to the view.
 */
package com.xd.xunxun.view.auth.presenter;

import com.umeng.analytics.MobclickAgent;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.RegisterViewImpl;

import javax.inject.Inject;

/**
 * 注册
 */
public class RegisterPresenter extends LoadDataPresenter<RegisterViewImpl> {
    /**
     * 普通云存储
     */
    private CoreCloudDs coreCloudDs;
    /**
     * 数据仓库
     */
    private CoreDataRepository coreDataRepository;

    @Inject
    public RegisterPresenter(CoreCloudDs coreCloudDs, CoreDataRepository coreDataRepository) {
        this.coreCloudDs=coreCloudDs;
        this.coreDataRepository=coreDataRepository;
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone){
        showViewLoading();
        coreCloudDs.sendCaptcha(phone,"01")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity noBodyResultEntity) {
                        hideViewLoading();
                        view.sendCodeFinish();
                    }

                    @Override
                    protected void onFail(String errorCode, String message) {
                        hideViewLoading();
                        showErrorMessage(message);
                    }
                }));
    }

    /**
     * The code goes into the slot LoginPresenter fills with the password; the type string, "01"
     * here and "02" there, is the only other difference in the call.
     */
    public void login(String phone,String code){
        showViewLoading();
        coreDataRepository.login(view.getContext(),phone,code,"01")
                .subscribe(new ApiCallbackSubscriber( new NetCallBack<LoginResultEntity>() {
                    @Override
                    protected void onSuccess(LoginResultEntity loginResultEntity) {
                        hideViewLoading();
                        // getBody is read before the view is called, so a successful result must
                        // carry a body.
                        MobclickAgent.onProfileSignIn(loginResultEntity.getBody().getAuth_user_id());
                        view.jumpLogc(loginResultEntity);
                    }

                    @Override
                    protected void onFail(String errorCode, String message) {
                        hideViewLoading();
                        showErrorMessage(message);
                    }
                }));
    }
}
