package com.xd.xunxun.view.findlogistics.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

/**
 * 发布物流需求
 */
public interface PublishLogisticsDemandView extends LoadDataView {

    /**
     * 设置车辆信息
     *
     * @param entityBodies
     */
    void setVehicleTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> entityBodies);

    /**
     * 发布物流信息成功
     */
    void setPublishLogisticsVehicleDemandSuccess();

    /**
     * 编辑物流需求请调用此接口
     *
     * @param getLogisticsVehicleDemandOrderInfoEntityBody
     */
    void setLogisticsVehhicleDemandOrderInfo(GetLogisticsVehicleDemandOrderInfoEntity.GetLogisticsVehicleDemandOrderInfoEntityBody getLogisticsVehicleDemandOrderInfoEntityBody);
}
