/*
 * Callbacks that deliver a list of factory goods entries and signal that cancelling follows
 * succeeded, on top of the LoadDataView contract.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PriceFollowStatusViewImpl extends LoadDataView {
    void setFactoryGoodsInfo(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list);
    void setCancelFollowsSuccess();
}
