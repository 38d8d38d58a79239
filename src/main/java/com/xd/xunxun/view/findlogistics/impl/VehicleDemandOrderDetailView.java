package com.xd.xunxun.view.findlogistics.impl;

import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;

/**
 * 单车需求订单详情页面
 */
public interface VehicleDemandOrderDetailView extends LoadDataView {

    /**
     * 设置单车需求详情
     *
     * @param demandOrderInfo
     * @param host            主订单信息
     */
    void setInfo(GetLogisticsVehicleDemandOrderInfoEntity demandOrderInfo,PayOrderInfo host);

    /**
     * 抢单成功
     */
    void scrambleOrderSuccess();

    /**
     * 更新成功
     */
    void updateSuccess();

    /**
     * 车主认证状态
     * @param authenticationStatus
     */
    void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationStatus);

    /**
     * 订单进入淘时间 和订单的状态
     *  @param orderId 订单主键
     * @param tapTime  时间戳
     * @param system   系统时间戳
     */
    void setEffectiveOrderTapTime(String orderId, long tapTime, long system);

}
