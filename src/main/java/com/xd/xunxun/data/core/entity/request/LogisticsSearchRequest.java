/*
 * Holds the filter values for a logistics search as a flat body, not wrapped the way the other
 * requests here are. Every field is a String, including the loading dates and the weight bounds,
 * so parsing and range checks are left to the code that reads them.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * Generated equality compares these twelve fields plus the inherited body state.
 */
@Setter
@EqualsAndHashCode(callSuper = true)
@Data
public class LogisticsSearchRequest extends RequestBody {

    /**
     * 始发地市
     */
    private String birthlandCity;
    /**
     * 始发地区
     */
    private String birthlandArea;
    /**
     * 始发地省
     */
    private String birthlandProvince;
    /**
     * 目的地市
     */
    private String destinationCity;

    /**
     * 目的地区
     */
    private String destinationArea;
    /**
     * 目的地省
     */
    private String destinationProvince;
    /**
     * 装货开始时间
     */
    private String useDateBegin;
    /**
     * 装货结束时间
     */
    private String useDateEnd;
    /**
     * 车辆要求
     */
    private String vehicleType;
    /**
     * 货物类型
     */
    private String freightType;
    /**
     * 货物重量小值
     */
    private String freightLittle;
    /**
     * 货物重量大值
     */
    private String freightBig;
}
