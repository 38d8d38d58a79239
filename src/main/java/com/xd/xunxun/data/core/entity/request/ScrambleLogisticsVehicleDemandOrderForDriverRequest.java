/*
 * Builds the request that scrambles a logistics vehicle demand order for a driver, carrying the
 * driver's identity and vehicle. The constructor installs an empty body in the wrapper, and
 * callers fill it through the setters. Values are stored as given without checks, and fields that
 * are never set remain null.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScrambleLogisticsVehicleDemandOrderForDriverRequest extends RequestWrappedModel<ScrambleLogisticsVehicleDemandOrderForDriverRequest.ScrambleLogisticsVehicleDemandOrderForDriverRequestBody> {
    /**
     * Creates the body up front, so the wrapped body is never null before any setter is called.
     */
    public ScrambleLogisticsVehicleDemandOrderForDriverRequest() {
        this.body = new ScrambleLogisticsVehicleDemandOrderForDriverRequestBody();
    }

    /**
     * The field table marks dispatchDate with n and every other field with y, but nothing in this
     * class enforces either mark. Equality also includes the RequestBody superclass part.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ScrambleLogisticsVehicleDemandOrderForDriverRequestBody extends RequestBody {

        /**
         * 物流车辆需求单号
         * vdoid	string	y	物流车辆需求单号
         */
        private String vdoid;
        /**
         * 司机ID
         * driverId	string	y	司机ID
         */
        private String driverId;
        /**
         * 车牌号
         * licenseno	string	y	车牌号
         */
        private String licenseno;
        /**
         * 司机姓名
         * driverName	string	y	司机姓名
         */
        private String driverName;
        /**
         * 司机手机号
         * driverMobile	string	y	司机手机号
         */
        private String driverMobile;
        /**
         * 调度日期，格式 yyyy-MM-dd
         * dispatchDate	string	n	调度日期，格式 yyyy-MM-dd
         */
        private String dispatchDate;

        /**
         * Accepts null or any string, and no date parsing happens here.
         */
        public void setDispatchDate(String dispatchDate) {
            this.dispatchDate = dispatchDate;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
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

        public void setVdoid(String vdoid) {
            this.vdoid = vdoid;
        }
    }


}
