/*
 * Callbacks the unit order presenter uses: one page of rows with its paging flags on success, and
 * a signal when loading more fails.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsUnitOrderViewImpl extends LoadDataView {

    /**
     * driverOrderList holds only the rows of the page just fetched, not the rows accumulated so
     * far.
     */
    void setData(boolean isLast, boolean isMore, boolean isEmpty,
                 List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrderList);

    void setLoadMoreFail();
}
