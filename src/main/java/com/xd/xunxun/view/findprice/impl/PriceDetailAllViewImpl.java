/*
 * Declares callbacks for a view that shows a paged list of factory goods entries. It also receives
 * category, area and province lists, and two signals that end or fail a load-more step.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PriceDetailAllViewImpl extends LoadDataView {

    /**
     * Each list arrives with two flags: whether to show the no-data state and whether more pages
     * remain.
     */
    void setFactoryGoodsInfo(boolean isShowNodata, boolean hasMore,
                             List<FactoryInsideInfosResultEntity.
                                     FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list);

    void setCategorys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> bodies);

    void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> bodies);

    void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> bodies);

    void setLoadMoreEnd();

    void setLoadMoreFail();

}
