/*
 * Asks for the inside factory goods list with an empty search string, a false flag and empty
 * filters, and uses the result only to tell the view whether to show the follow entry. The loading
 * indicator is hidden on success or failure. isShowFollow is reached only when the returned
 * content is non-empty.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailsViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 厂家搜索
 */
public class PirceDetailsPresenter extends LoadDataPresenter<PriceDetailsViewImpl> {
    private CoreCloudDs coreCloudDs;

    @Inject
    public PirceDetailsPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public void getFactoryGoodsInfoForInside() {
        showViewLoading();
        // Unlike the follow presenter, the search text here is always an empty string.
        coreCloudDs.getFactoryGoodsInfoForInside(
                "",
                false,
                "",
                "",
                "",
                "",
                ""
        ).subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInsideInfosResultEntity>() {

            @Override
            protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                hideViewLoading();
                List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody().getContent();

                // An empty or null list returns early, so the view is never told false and keeps
                // whatever state it already had.
                if (CollectionUtils.isEmpty(content)) {
                    return;
                }

                // After the check above, content is non-empty here, so the argument is always
                // true.
                view.isShowFollow(!CollectionUtils.isEmpty(content));
            }

            @Override
            protected void onFail(String code, String msg) {
                hideViewLoading();
            }
        }));

    }
}
