/*
 * Contract for a screen that lists information categories and also gets the loading callbacks it
 * inherits from LoadDataView.
 */
package com.xd.xunxun.view.findinformation.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface InformationCoustomViewImpl extends LoadDataView {

    void setInformationCustom(List<AllCategoryResultEntity.AllCategoryResultEntityBody> informationCustom);
}
