/*
 * Logs in an existing user with phone, password and business type through CoreDataRepository,
 * using the view's context. On success it shows a fixed message and calls toLoginAfterNext. On
 * failure it clears the stored login info through AccountManager, then shows the error.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.LoginOwnedViewImpl;

import javax.inject.Inject;

/**  用户存在直接登录的操作 */
public class LoginOwnedPresenter extends LoadDataPresenter<LoginOwnedViewImpl> {

    private CoreDataRepository coreDataRepository;
    private AccountManager accountManager;


    @Inject
    public LoginOwnedPresenter(CoreDataRepository coreDataRepository, AccountManager accountManager) {
        this.coreDataRepository = coreDataRepository;
        this.accountManager = accountManager;
    }


    /**
     * 登录数据
     */
    public void login(String phone, String pwd,String businessType) {
        showViewLoading();
        // Reads view.getContext() when the call starts, so a view must be attached before login is
        // called.
        coreDataRepository.login(view.getContext(),phone, pwd,businessType)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LoginResultEntity>() {
                    @Override
                    protected void onSuccess(LoginResultEntity entity) {
                        hideViewLoading();
                        view.showError("登录成功!");
                        view.toLoginAfterNext();
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideViewLoading();
                        // Runs on every failure, whatever the error code, before the message is
                        // shown.
                        accountManager.cleanLoginInfo();
                        showErrorMessage(msg);
                    }
                }));
    }


}
