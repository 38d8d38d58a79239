/*
 * Callbacks the reject presenter uses: one for each list request result, and one for the detail of
 * the first listed order.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface UnitDriverRejectView extends LoadDataView {

    /**
     * Receives the individual driver list; null or empty tells the view to show its empty state.
     */
    void setDriverOrders(List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders);

    /**
     * Receives the partner driver list, with the same empty handling as setDriverOrders.
     */
    void setLogisticDriverOrders(List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders);

    /**
     * body is the detail of the order whose id is doid; it comes only after a non-empty list.
     */
    void setData(LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody body, String doid);
}
