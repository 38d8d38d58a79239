/*
 * Sends and checks captchas for a phone number and business type held as fields. The screen fills
 * phone and business type with initialize or the setters, stores the entered code with setCaptcha,
 * then calls sendCaptcha and later checkCaptcha; both requests read the fields at call time.
 * Results reach CaptchaViewImpl through sendCodeSuccess, setVerifyCaptchaSuccess and showError.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.CheckCaptchaResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.CaptchaViewImpl;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CaptchaPresenter extends LoadDataPresenter<CaptchaViewImpl> {

    private CoreCloudDs coreCloudDs;
    private String captchaPhone;

    private String buinessType;

    private String captcha;

    public String getCaptchaPhone() {
        return captchaPhone;
    }

    public void setCaptchaPhone(String captchaPhone) {
        this.captchaPhone = captchaPhone;
    }

    public String getBuinessType() {
        return buinessType;
    }

    public void setBuinessType(String buinessType) {
        this.buinessType = buinessType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Inject
    public CaptchaPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * Sets the two fields sendCaptcha needs in one call; the phone is stored as given, spaces
     * included.
     */
    public void initialize(String phone,String buinessType){
        this.captchaPhone = phone;
        this.buinessType = buinessType;
    }

    /** 发送验证码 */
    public void sendCaptcha() {
        // Only the phone is checked here; the business type is passed on as it is, even when null.
        if (StringUtils.isBlank(captchaPhone)) {
            return;
        }
        showViewLoading();
        coreCloudDs
                .sendCaptcha(captchaPhone,buinessType)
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

    public void checkCaptcha() {
        showViewLoading();
        // Sends phone, captcha and business type in that order, without checking any of them for
        // blank.
        coreCloudDs.checkCaptcha(captchaPhone,captcha,buinessType).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<CheckCaptchaResultEntity>() {
            @Override
            protected void onSuccess(CheckCaptchaResultEntity entity) {
                CheckCaptchaResultEntity.CheckCaptchaResultEntityBody body = entity.getBody();
                // The verdict comes from the response body, so a request that completes can still
                // carry a failed check.
                if(body.checkCaptchaSuccess()){
                    view.setVerifyCaptchaSuccess();
                }
                // Runs after the if in both outcomes, so the body's message is shown whether or
                // not the check passed.
                view.showError(body.getMsg());
            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }
}
