/*
 * Contract the presenter uses to deliver a loaded order body to the screen, on top of the shared
 * LoadDataView callbacks.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface LogisticsDriverOrderInfoView extends LoadDataView {

    void setData(LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody entityBody);
}
