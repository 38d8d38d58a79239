/*
 * Callbacks the presenter calls on the activity after a successful report, a driver scramble, or a
 * fetch of authed driver details.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.entity.result.AuthedDriverInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface InputVehicleInfomationViewImpl extends LoadDataView {
    void reportSuccess();

    void scrambleLogisticsDemandForDriverSuccess();

    void setDriverInfo(AuthedDriverInfoResultEntity.AuthedDriverInfoBody body);
}
