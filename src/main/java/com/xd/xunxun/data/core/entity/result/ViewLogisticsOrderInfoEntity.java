/*
 * Holds the parsed result of viewing a logistics order: the inherited wrapper fields plus a body
 * with route, vehicle, freight and contact details and a list of driver orders. Lombok's @Data
 * generates the accessors, equals, hashCode and toString for each class.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 浏览物流订单详情
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class ViewLogisticsOrderInfoEntity extends ResultWrappedEntity {

    public static final int TYPE_LOGISTIC_ORDER = 1;
    public static final int TYPE_DRIVER_ORDER = 2;
    /**
     * Order payload; because equals and hashCode call the superclass, two results are equal only
     * if both the inherited wrapper fields and this body match.
     */
    private ViewLogisticsOrderInfoBody body;


    /**
     * Each endpoint has its address split into province, city, area and street, with the combined
     * form kept separately.
     */
    @Data
    public class ViewLogisticsOrderInfoBody {
        private String partnerName;
        private String partnerOrderStatusName;
        private String birthlandProvince;
        private String birthlandCity;
        private String birthlandArea;
        private String birthlandAddress;
        private String birthlandAddrFull;
        private String destinationProvince;
        private String destinationCity;
        private String destinationArea;
        private String destinationAddress;
        private String destinationAddrFull;
        private String useDate;
        private String vehicleType;
        private String freightType;
        private int freight;
        private String vehicleTypeName;
        private String contactUser;
        private String contactMobilenum;
        private String company;
        private String companyNumber;
        private long demandOrderTime;
        /**
         * Primitive int, so it reads 0 rather than null when no value has been set.
         */
        private int alsoNeedReportVehicleNum;
        private String selectType;
        /**
         * Stays null until set, so callers should check it before iterating.
         */
        private List<DriverOrderEntity> driverOrderVOList;
    }

    @Data
    public class DriverOrderEntity {

        private String vdoid;
        private String licenseno;
        /**
         * Creation and update times are longs, while dispatchDate stays a String.
         */
        private long createTime;
        private String dispatchDate;
        private String auditStatus;
        private String driverMobile;
        private String driverName;
        private long updateTime;
        private String id;
        private String poid;
        private String status;
        private String auditReason;
        private String driverId;
    }

}
