/*
 * View contract for InformationPresenter: beyond LoadDataView, it only receives the article type
 * list from getTypes, and only when that list is non-empty.
 */
package com.xd.xunxun.view.findinformation;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface InformationViewImpl extends LoadDataView {
    void setTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> list);
}
