/*
 * Saves a user's chosen area and industries through CoreCloudDs and reports the outcome to the
 * view. On success it shows a message, marks the account as no longer new in AccountManager, and
 * then calls followSuccess. On failure it shows a failure message.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.GuidPreferenceViewImpl;

import javax.inject.Inject;

public class GuidPreferencePresenter extends LoadDataPresenter<GuidPreferenceViewImpl> {
    private CoreCloudDs coreCloudDs;
    private AccountManager accountManager;


    @Inject
    public GuidPreferencePresenter(CoreCloudDs coreCloudDs, AccountManager accountManager) {
        this.coreCloudDs = coreCloudDs;
        this.accountManager = accountManager;
    }

    public void addUserCustoms(String areaCode, String industries) {
        showViewLoading();
        coreCloudDs.addUserCustoms(areaCode, industries).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                view.showError("关注成功!");
                // The flag is cleared only after the server accepts the preferences, so a failed
                // request leaves the account marked as new.
                accountManager.setNewUser(false);
                view.followSuccess();
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {
                view.showError("关注失败!");
            }
        }));
    }
}
