/*
 * Sends a captcha for the login or register flow. The screen first stores the phone number with
 * setCaptchaPhone and then calls sendCaptcha; the result comes back to CaptchaAuthViewImpl as
 * sendCodeSuccess or as an error message. The phone number is the only state, and sendCaptcha does
 * nothing while it is blank.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.CaptchaAuthViewImpl;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * @describe 登录/注册 页面之前进行发送验证码使用的presenter
 */

public class CaptchaAuthPresenter extends LoadDataPresenter<CaptchaAuthViewImpl> {

    private CoreCloudDs coreCloudDs;
    private String captchaPhone;

    public String getCaptchaPhone() {
        return captchaPhone;
    }

    public void setCaptchaPhone(String captchaPhone) {
        // Removes every space, so "123 456" is stored as "123456"; a null argument throws
        // NullPointerException here.
        this.captchaPhone = captchaPhone.replaceAll(" ", "");
    }

    @Inject
    public CaptchaAuthPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    /** 发送验证码 */
    public void sendCaptcha() {
        // Blank covers null and empty, so before setCaptchaPhone is called no request is made and
        // no loading is shown.
        if (StringUtils.isBlank(captchaPhone)) {
            return;
        }
        // Both callbacks below call hideViewLoading, so the loading shown here is cleared on
        // success and on failure.
        showViewLoading();
        coreCloudDs
                .sendCaptchaBusinessForAuth(captchaPhone)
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

}
