/*
 * Holds the result of a request for one logistics vehicle demand order: the wrapper fields come
 * from ResultWrappedEntity and the order data sits in the nested body. Lombok generates the
 * accessors, toString and equals/hashCode, and the body adds one check that reads the freight type
 * code.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode also compare the fields inherited from ResultWrappedEntity, not only the
 * body.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@Getter
public class GetLogisticsVehicleDemandOrderInfoEntity extends ResultWrappedEntity {
    /**
     * This is an inner (non-static) class, so each body instance needs an enclosing entity
     * instance to be created.
     */
    @ToString
    @EqualsAndHashCode
    public class GetLogisticsVehicleDemandOrderInfoEntityBody {
        @Getter
        @Setter
        private String //目的省
                destinationProvince;
        @Getter
        @Setter
        private String //目的地
                destinationAddress;
        @Getter
        @Setter
        private String //目的地详细地址
                destinationAddrFull;
        /**
         * Freight is held as a whole-number int, while the earnest money below is a double.
         */
        @Getter
        @Setter
        private int //运价
                freight;
        @Getter
        @Setter
        private String//出生地
                birthlandAddress;
        @Getter
        @Setter
        private long //最后更新时间
                updateTime;
        @Getter
        @Setter
        private String//联系电话
                contactMobilenum;
        @Getter
        @Setter
        private String//货运方式  01：零担 02：整车
                freightType;
        @Getter
        @Setter
        private String//发布人id
                publishUid;
        @Getter
        @Setter
        private String//目的地市
                destinationCity;
        @Getter
        @Setter
        private String//目的地区
                destinationArea;
        @Getter
        @Setter
        private String //具体用车时间
                useDate;
        @Getter
        @Setter
        private String//出生地地区
                birthlandArea;
        @Getter
        @Setter
        private long //创建时间
                createTime;
        @Getter
        @Setter
        private String//出生地省
                birthlandProvince;
        @Getter
        @Setter
        private String//出生地市
                birthlandCity;
        @Getter
        @Setter
        private String//状态名称
                statusName;
        @Getter
        @Setter
        private String//联系人
                contactUser;
        @Getter
        @Setter
        private String //id
                id;
        @Getter
        @Setter
        private int //总共需要求车数量
                requiredVehicleNum;
        @Getter
        @Setter
        private int //还需要加的求车数量
                alsoNeedVehicleNum;
        @Getter
        @Setter
        private int //已接该货源的车辆数
        acceptedVehicleNum;
        @Getter
        @Setter
        private String //车辆类型
                vehicleType;
        @Getter
        @Setter
        private String //车辆类型名称
                vehicleTypeName;
        @Getter
        @Setter
        private String //出生地详细地址
                birthlandAddrFull;
        @Getter
        @Setter
        private String //状态
                status;
        @Getter
        @Setter
        private long //系统当前时间
                sysCurrentTime;
        @Getter
        @Setter
        private double //保证金
                earnestMoney;
        @Getter
        @Setter
        private String//货物名称
                goods;

        /**
         * Calling equals on the literal makes a null freightType give false rather than an
         * exception. For example, "01" gives true, while "02" or null gives false.
         */
        public boolean isFareTypeScattered(){
            return "01".equals(freightType);
        }
    }
    /**
     * The body stays null until it is set, and Lombok's toString and equals include it.
     */
    @Setter
    @Getter
    private GetLogisticsVehicleDemandOrderInfoEntityBody body;
}
