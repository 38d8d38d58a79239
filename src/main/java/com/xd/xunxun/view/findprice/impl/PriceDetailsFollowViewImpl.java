/*
 * Declares a callback that delivers a list of factory goods content entries to a view, with no
 * paging flags.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PriceDetailsFollowViewImpl extends LoadDataView {

    void setFactoryGoodsInfo(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list);
}
