/*
 * Drives the set-password screen through CoreCloudDs. sendCode requests a captcha for the phone
 * and tells the view when it has been sent. setPassword submits the phone together with both
 * password entries. Each request shows the loading state first, and on failure hides it and shows
 * the server's message. After a successful set, the phone and the second password are stored in
 * AccountManager and the view is told to go back.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.common.utils.tool.LogUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.NoBodyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.PasswordViewImpl;

import javax.inject.Inject;

/**
 * 设置密码
 */
public class PasswordPresenter extends LoadDataPresenter<PasswordViewImpl> {
    /**
     * 普通云存储类
     */
    private CoreCloudDs coreCloudDs;
    /**
     * 账户管理
     */
    private AccountManager accountManager;

    @Inject
    public PasswordPresenter(CoreCloudDs coreCloudDs, AccountManager accountManager) {
        this.coreCloudDs=coreCloudDs;
        this.accountManager=accountManager;
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone){
        showViewLoading();
        // Sends the type string "02"; the register flow sends "01" for the same call.
        coreCloudDs.sendCaptcha(phone,"02")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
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
     * 设置密码
     */
    public void setPassword(String phone,String pwd1,String pwd2){
        showViewLoading();
        // Both entries go to the server as given; nothing here compares pwd1 with pwd2.
        coreCloudDs.setPassword(phone,pwd1,pwd2)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<NoBodyResultEntity>() {
                    @Override
                    protected void onSuccess(NoBodyResultEntity entity) {
                        //设置密码成功后
                        LogUtil.e("设置密码成功");
                        view.showError("设置密码成功!");
                        // Phone and pwd2 are saved only after the server accepts, so a failed
                        // request stores nothing here.
                        accountManager.setUserName(phone);
                        accountManager.setUserPwd(pwd2);
                        view.backActivity();
                    }

                    @Override
                    protected void onFail(String errorCode, String message) {
                        hideViewLoading();
                        showErrorMessage(message);
                    }
                }));
    }
}
