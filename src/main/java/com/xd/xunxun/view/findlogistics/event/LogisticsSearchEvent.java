package com.xd.xunxun.view.findlogistics.event;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class LogisticsSearchEvent {
    private String birthlandCity;//出发地
    private String birthlandArea;//出发县区
    private String birthlandProvince;//出发省
    private String destinationCity;//目的地
    private String destinationArea;//目的地的县区
    private String destinationProvince;//目的地的省份
    private String useDateBegin;//用车时间
    private String useDateEnd;
    private String vehicleType;//车辆要求
    private String freightType;//货物类型
    private String freightLittle;//重量 小
    private String freightBig;//重量 大
    private boolean isClear;
}
