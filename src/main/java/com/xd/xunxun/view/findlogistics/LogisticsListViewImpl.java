/*
 * View contract for the order list. LogisticsListPresenter passes each loaded page and its paging
 * flags to setData, and reports a failed load through setLoadMoreFail.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsListViewImpl extends LoadDataView{
    void setData(boolean isLast, boolean isMore, boolean isEmpty, List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> content);

    void setLoadMoreFail();
}
