/*
 * Declares callbacks for a paged up-and-down list view and for a failed load-more step.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface UpAndDownDetailViewImpl extends LoadDataView {

    /**
     * Each page of entries comes with hasMore and clear flags.
     */
    void setGoodsUpDowns(boolean hasMore, boolean clear, List<GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent> list);

    void setLoadMoreFail();
}
