/*
 * Callbacks for a paged factory goods list plus the province and area lists used alongside it. The
 * goods setter takes two flags, isLastData and show, ahead of the list, and two further methods
 * signal a failed page load and the end of loading more.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PublishIdentityIssuedPriceViewImpl extends LoadDataView {
    void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> Provinces);

    void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> Areas);

    void setFactoryGoodsInfo(boolean isLastData, boolean show, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list);

    void setLoadMoreFail();

    void setLoadMoreEnd();
}
