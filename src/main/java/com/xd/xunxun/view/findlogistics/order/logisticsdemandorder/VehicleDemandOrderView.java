package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

/**
 * Desc : 平台车托单据View
 */
public interface VehicleDemandOrderView extends LoadDataView {
}
