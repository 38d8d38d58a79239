/*
 * Builds the request that reports which vehicle and driver were dispatched for a logistics vehicle
 * demand order. The constructor puts an empty body into the wrapper, and callers then fill that
 * body through its setters. No field is checked or given a default, so any field left unset stays
 * null.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReportLogisticsVehicleInfoRequest extends RequestWrappedModel<ReportLogisticsVehicleInfoRequest.ReportLogisticsVehicleInfoRequestBody> {
    /**
     * Assigns the inherited body field at once, so the body is non-null from construction and
     * callers can fill it without creating one first.
     */
    public ReportLogisticsVehicleInfoRequest() {
        this.body = new ReportLogisticsVehicleInfoRequestBody();
    }

    /**
     * With callSuper = true, equals and hashCode combine the RequestBody superclass result with
     * the eight fields here. Two bodies with identical values below can therefore still differ
     * through inherited state.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ReportLogisticsVehicleInfoRequestBody extends RequestBody {
        /**
         * 物流车辆需求单号
         * vdoid	string	物流车辆需求单号
         */
        private String vdoid;
        /**
         * 物流订单号
         * poid	string	物流订单号
         */
        private String poid;
        /**
         * 物流合作方ID(即调度方ID)
         * partnerId	string	物流合作方ID(即调度方ID)
         */
        private String partnerId;
        /**
         * 车牌号
         * licenseno	string	车牌号
         */
        private String licenseno;
        /**
         * 司机姓名
         * driverName	string	司机姓名
         */
        private String driverName;
        /**
         * 司机手机号
         * driverMobile	string	司机手机号
         */
        private String driverMobile;
        /**
         * 调度日期，格式 yyyy-MM-dd
         * dispatchDate	string	调度日期，格式 yyyy-MM-dd
         */
        private String dispatchDate;
        /**
         * 物流车辆调度单号
         * doid	string	物流车辆调度单号
         */
        private String doid;

        /**
         * Stores the string unchanged, and nothing here checks it against the yyyy-MM-dd format,
         * so the caller must supply a correctly formatted value.
         */
        public void setDispatchDate(String dispatchDate) {
            this.dispatchDate = dispatchDate;
        }

        public void setDoid(String doid) {
            this.doid = doid;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setLicenseno(String licenseno) {
            this.licenseno = licenseno;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public void setVdoid(String vdoid) {
            this.vdoid = vdoid;
        }
    }


}
