/*
 * Loads one published factory price record by id through CoreCloudDs and hands its body to
 * PriceIssuedDetailViewImpl.setIssuedInfo. The id is passed on without checks, and a failure sends
 * no callback to the view.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.PriceIssuedInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.PriceIssuedDetailViewImpl;

import javax.inject.Inject;

public class PriceIssuedDetailPresenter extends LoadDataPresenter<PriceIssuedDetailViewImpl> {

    private CoreCloudDs coreCloudDs;

    @Inject
    public PriceIssuedDetailPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    public void getIssuedDetailInfo(String id) {

        showViewLoading();
        coreCloudDs.getPublishedFactoryPriceInfo(id)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<PriceIssuedInfoResultEntity>() {
                    @Override
                    protected void onSuccess(PriceIssuedInfoResultEntity entity) {
                        // Only the body reaches the view; the wrapping result entity is dropped
                        // here.
                        view.setIssuedInfo(entity.getBody());
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));

    }
}
