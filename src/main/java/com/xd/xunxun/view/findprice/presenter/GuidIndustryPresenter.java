/*
 * Requests the category dictionary from CoreCloudDs and passes a non-empty list to the view. The
 * constructor starts the request, so it begins as soon as the presenter is built. getIndustrys is
 * public and can be called again to repeat it.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.GuidIndustryViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class GuidIndustryPresenter extends LoadDataPresenter<GuidIndustryViewImpl> {
    private CoreCloudDs coreCloudDs;

    @Inject
    public GuidIndustryPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
        getIndustrys();
    }

    public void getIndustrys() {
        coreCloudDs.queryDictionaryForType("").subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
            @Override
            protected void onSuccess(AllCategoryResultEntity entity) {
                List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = entity.getBody();
                // A null or empty body leaves the view unchanged, and onFail does nothing, so a
                // failed request has no visible effect here.
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                view.setIndustrys(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

}
