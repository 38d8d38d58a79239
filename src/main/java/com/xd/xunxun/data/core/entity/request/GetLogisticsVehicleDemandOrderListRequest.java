/*
 * Request model for listing logistics vehicle demand orders, along with the status code constants
 * used for them. The constructor puts a fresh body into the inherited body field. That body adds
 * publisher, use date, status and paging fields to the search fields it inherits.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取物流车源需求订单列表
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetLogisticsVehicleDemandOrderListRequest extends RequestWrappedModel<GetLogisticsVehicleDemandOrderListRequest.GetLogisticsVehicleDemandOrderListRequestBody> {

    public static final String LOGISTICS_DEMAND_NEW_STATUS = "01";//新提出的需求状态
    public static final String LOGISTICS_DEMAND_AUDITED_STATUS = "22";//已审核的需求状态
    public static final String LOGISTICS_DEMAND_PENDING_REVIEW_STATUS = "11";//待审核的需求状态
    public static final String LOGISTICS_DEMAND_LIST_STATUS = "00";//列表查询需求订单消息
    /**
     * This constant and LOGISTICS_ING have the same value "03", so a status of "03" matches both
     * of them.
     */
    public static final String LOGISTICS_VEHICLE_DEMAND_ORDER_STATUS_03 = "03";//车源需求订单状态
    public static final String LOGISTICS_WAIT_PAY = "02"; //待支付
    public static final String LOGISTICS_ING = "03"; //进行中
    public static final String LOGISTICS_CANCEL = "04"; //已取消
    public static final String LOGISTICS_FINISH = "05"; //已完成

    public GetLogisticsVehicleDemandOrderListRequest() {
        body = new GetLogisticsVehicleDemandOrderListRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetLogisticsVehicleDemandOrderListRequestBody extends LogisticsSearchRequest {

        private String publishUid;//发布人ID
        private String useDate;//使用日期
        private String status;//订单状态
        /**
         * Unlike the other request bodies here, size and page have no initializer, so both stay 0
         * until a caller sets them.
         */
        private int size;//页容量
        private int page;//页码
    }
}
