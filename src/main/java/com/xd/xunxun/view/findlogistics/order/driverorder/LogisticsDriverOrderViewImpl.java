/*
 * Contract the driver order presenter calls with each loaded page: three paging flags and that
 * page's order rows; or, when a load fails, setLoadMoreFail.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsDriverOrderViewImpl extends LoadDataView {
    void setData(boolean isLast, boolean isMore, boolean isEmpty, List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> content);

    void setLoadMoreFail();
}
