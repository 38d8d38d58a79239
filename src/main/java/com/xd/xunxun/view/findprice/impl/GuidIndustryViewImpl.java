/*
 * Declares a single callback through which a view receives the industry category list.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface GuidIndustryViewImpl extends LoadDataView {

    void setIndustrys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> bodies);

}
