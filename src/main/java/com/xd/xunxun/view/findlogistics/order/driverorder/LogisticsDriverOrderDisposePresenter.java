/*
 * Loads one driver order by id through CoreCloudDs and hands its body to the view. The request is
 * subscribed when viewLogisticsDriverOrderInfo is called; on success the entity's body goes to
 * setData, and on failure the view is not called at all.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class LogisticsDriverOrderDisposePresenter extends LoadDataPresenter<LogisticsDriverOrderInfoView> {

    private CoreCloudDs coreCloudDs;

    @Inject
    public LogisticsDriverOrderDisposePresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    /**
     * The activity calls this on every resume, so each call starts a new request with its own
     * callback.
     */
    public void viewLogisticsDriverOrderInfo(String doid) {
        coreCloudDs.viewLogisticsDriverOrderInfo(doid)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsDriverOrderInfoEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderInfoEntity entity) {
                        LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody entityBody = entity.getBody();
                        // The body is passed as received, without a null check; setData reads its
                        // fields directly.
                        view.setData(entityBody);
                    }

                    @Override
                    protected void onFail(String resultCode, String message) {

                    }
                }));
    }
}
