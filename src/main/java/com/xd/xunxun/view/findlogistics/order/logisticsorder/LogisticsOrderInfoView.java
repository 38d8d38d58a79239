/*
 * Callbacks for the logistics order info screen; setData receives the driver order list that
 * LogisticsOrderInfoPresenter fetches.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.entity.result.ViewLogisticsOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsOrderInfoView extends LoadDataView{
    void setData(List<ViewLogisticsOrderInfoEntity.DriverOrderEntity> data);
    void setAuditSuccess();
}
