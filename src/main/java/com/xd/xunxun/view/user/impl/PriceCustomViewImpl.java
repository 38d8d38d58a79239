/*
 * Callbacks for a price screen that receives province lists, area lists, category lists and a list
 * of factory goods entries. Each list arrives whole, with no paging flags, in addition to the
 * LoadDataView contract.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PriceCustomViewImpl extends LoadDataView {
    void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> Provinces);

    void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> Areas);

    void setCategorys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> Categorys);

    void setFactoryGoodsInfo(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list);
}
