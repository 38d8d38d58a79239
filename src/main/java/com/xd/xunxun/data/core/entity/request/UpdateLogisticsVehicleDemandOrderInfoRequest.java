/*
 * Builds the request that updates a logistics vehicle demand order's publisher, status and trade
 * number. The constructor installs an empty body, and callers set only the fields they need. Every
 * field is a String passed through unchecked, so this class does not limit status to any set of
 * values.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateLogisticsVehicleDemandOrderInfoRequest extends RequestWrappedModel<UpdateLogisticsVehicleDemandOrderInfoRequest.UpdateLogisticsVehicleDemandOrderInfoRequestBody> {

    public UpdateLogisticsVehicleDemandOrderInfoRequest() {
        this.body = new UpdateLogisticsVehicleDemandOrderInfoRequestBody();
    }


    /**
     * Equality and hash code include the superclass part as well as id, publishUid, status and
     * tradeNo.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class UpdateLogisticsVehicleDemandOrderInfoRequestBody extends RequestBody {
        /**
         * 物流车辆需求单号
         * id	string	物流车辆需求单号
         */
        private String id;
        /**
         * 货主司机编号
         * publishUid	string	货主司机编号
         */
        private String publishUid;
        /**
         * 车辆信息 在程状态
         * status	string	车辆信息 在程状态
         */
        private String status;
        /**
         * 交易单号
         * tradeNo	string	交易单号
         */
        private String tradeNo;

        public void setId(String id) {
            this.id = id;
        }

        public void setPublishUid(String publishUid) {
            this.publishUid = publishUid;
        }

        /**
         * Stores the status text as given; nothing here maps it or checks it against allowed
         * states.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }
}
