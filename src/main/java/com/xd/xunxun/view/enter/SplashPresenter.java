/*
 * Tries a login from the splash screen and routes the view by the result. The injected constructor
 * stores the data sources. login passes the view's context, the account, the password and the
 * fixed code "02" to the repository, and the subscriber calls back onSuccess or onFail. On success
 * the view goes to the main screen with the body's isSetUserInfo flag. On failure saved login data
 * is cleared first, and then the view goes to the login screen.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.common.utils.tool.LogUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.system.SystemCloudDs;

import javax.inject.Inject;

public class SplashPresenter extends LoadDataPresenter<SplashViewImpl> {

    private CoreCloudDs coreCloudDs;
    private SystemCloudDs systemCloudDs;

    private CoreDataRepository coreDataRepository;
    private AccountManager accountManager;


    @Inject
    public SplashPresenter(CoreCloudDs coreCloudDs,
                           SystemCloudDs systemCloudDs,
                           CoreDataRepository coreDataRepository,
                           AccountManager accountManager) {
        this.coreCloudDs = coreCloudDs;
        this.systemCloudDs = systemCloudDs;
        this.coreDataRepository = coreDataRepository;
        this.accountManager = accountManager;
    }

    /**
     * The inherited view field must be attached before this is called, because its context is read
     * straight away.
     */
    public void login(String account, String mPassword) {
        coreDataRepository.login(view.getContext(), account, mPassword, "02")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<LoginResultEntity>() {
                    @Override
                    protected void onSuccess(LoginResultEntity entity) {
                        LogUtil.e("登陆成功:" + entity.getBody().getAuth_user_id());
                        view.toMainActivity(entity.getBody().isSetUserInfo());
                    }

                    @Override
                    protected void onFail(String cd, String msg) {
                        // Saved login data is cleared before navigating, whatever the failure code
                        // or message.
                        accountManager.cleanLoginInfo();
                        //登录失败 跳到登录界面
                        view.toLogin();
                    }
                }));
    }
}
