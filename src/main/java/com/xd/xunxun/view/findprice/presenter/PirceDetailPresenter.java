/*
 * Parent presenter for the price detail screen. Its one request passes an id and a goods name to
 * CoreCloudDs.getOtherIndustryLevels and subscribes through the base ApiCallbackSubscriber with
 * success and failure callbacks.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.OtherLevelsResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailViewImpl;

import javax.inject.Inject;

/**
 * 价格详情-父类
 */
public class PirceDetailPresenter extends LoadDataPresenter<PriceDetailViewImpl> {
    private CoreCloudDs coreCloudDs;
    private String fid;

    @Inject
    public PirceDetailPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * The id and goods name come in as arguments rather than from fields, and no loading indicator
     * is shown around this call.
     */
    public void getOtherIndustryLevels(String fid,String goodsName) {
        coreCloudDs.getOtherIndustryLevels(fid,goodsName).subscribe(new ApiCallbackSubscriber(new NetCallBack<OtherLevelsResultEntity>() {
            @Override
            protected void onSuccess(OtherLevelsResultEntity entity) {

            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }
}
