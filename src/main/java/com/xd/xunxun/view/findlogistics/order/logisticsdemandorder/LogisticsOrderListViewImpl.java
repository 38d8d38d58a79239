/*
 * View contract for LogisticsOrderListPresenter: setData takes one page of order content along
 * with the isLast, isMore and isEmpty paging flags, on top of LoadDataView's loading callbacks.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsOrderListViewImpl extends LoadDataView {


    void setData(boolean isLast, boolean isMore, boolean isEmpty, List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> content);

}
