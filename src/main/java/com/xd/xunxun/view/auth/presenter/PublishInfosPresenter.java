/*
 * Holds a CoreCloudDs and requests the user info from it through getUserInfo. Both of that
 * request's callbacks are empty, so this presenter never updates its view with the result.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.PublishInfosViewImpl;

import javax.inject.Inject;

public class PublishInfosPresenter extends LoadDataPresenter<PublishInfosViewImpl> {
    private CoreCloudDs coreCloudDs;

    @Inject
    public PublishInfosPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public void getUserInfo(){
        // Reads user info straight from CoreCloudDs, whereas ProfilePresenter goes through
        // CoreDataRepository.
        coreCloudDs.getUserInfo()
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<UserInfoResultEntity>() {
                    @Override
                    protected void onSuccess(UserInfoResultEntity userInfoResultEntity) {

                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }
}
