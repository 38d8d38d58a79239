/*
 * Builds a smaller request that scrambles a logistics vehicle demand order by vehicle and partner
 * rather than by driver. It follows the same pattern as the others: the constructor creates an
 * empty body, and callers then fill it through the setters.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScrambleLogisticsVehicleDemandOrderRequest extends RequestWrappedModel<ScrambleLogisticsVehicleDemandOrderRequest.ScrambleLogisticsVehicleDemandOrderRequestBody> {
    public ScrambleLogisticsVehicleDemandOrderRequest() {
        this.body = new ScrambleLogisticsVehicleDemandOrderRequestBody();
    }

    /**
     * Here the demand order number travels in id and the plate number in vehicleNum, not in vdoid
     * and licenseno as in the driver request. Callers must map those values onto these names.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ScrambleLogisticsVehicleDemandOrderRequestBody extends RequestBody {
        /**
         * 物流车辆需求单号
         * id  string   y   物流车辆需求单号
         */
        private String id;
        /**
         * 车牌号
         * vehicleNum string y 车牌号
         */
        private String vehicleNum;
        /**
         * 物流合作方ID
         * partnerId string y 物流合作方ID
         */
        private String partnerId;

        public void setId(String id) {
            this.id = id;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }
    }
}
