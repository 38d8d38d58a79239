/*
 * Converts logistics order result entities into the view-layer DriverInfo and PayOrderInfo
 * objects. Each static method reads one entity and copies its fields through a Lombok builder,
 * with no shared state and no required call order. The methods differ mainly in which ID fields
 * they fill. A list item's own id becomes poid, a demand-order detail's id becomes vdoid, and a
 * driver order supplies doid, vdoid and poid from separate fields. Any builder field a method does
 * not set keeps the builder's default value.
 */
package com.xd.xunxun.view.findlogistics.mapper;

import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;

/**
 * Holds only static methods and no fields, so callers never need an instance.
 */
public class LogisticMapper {

    /**
     *  转换物流公司或物流车队订单
     */
    public static DriverInfo mapperLogisticDemandOrderInfo(LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content content) {
        // Maps one item from a company or fleet order list. The item's getId() goes into poid, and
        // vdoid comes from the item's own vdoid field. driverId and doid stay unset, so use the
        // three-argument overload when a driver order is already known.
        return DriverInfo.builder()
                .destinationAddress(content.getDestinationAddress())
                .freight(content.getFreight())
                .birthlandAddress(content.getBirthlandAddress())
                .birthlandAddrFull(content.getBirthlandAddrFull())
                .contactMobilenum(content.getContactMobilenum())
                .freightType(content.getFreightType())
                .destinationArea(content.getDestinationArea())
                .birthlandArea(content.getBirthlandArea())
                .birthlandProvince(content.getBirthlandProvince())
                .vehicleType(content.getVehicleType())
                .vehicleTypeName(content.getVehicleTypeName())
                .destinationProvince(content.getDestinationProvince())
                .destinationAddrFull(content.getDestinationAddrFull())
                .demandOrderTime(content.getDemandOrderTime())
                .destinationCity(content.getDestinationCity())
                .vdoid(content.getVdoid())
                .useDate(content.getUseDate())
                .birthlandCity(content.getBirthlandCity())
                .contactUser(content.getContactUser())
                .poid(content.getId())
                .build();
    }

    /**
     *  转换物流公司或物流车队订单
     */
    public static DriverInfo mapperLogisticDemandOrderInfo(LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content content,String doid,String driverId) {
        // Performs the same field copy as the one-argument overload and then adds doid and
        // driverId, which the list item does not carry. If the caller passes null for either, that
        // field on the result is null.
        return DriverInfo.builder()
                .destinationAddress(content.getDestinationAddress())
                .freight(content.getFreight())
                .birthlandAddress(content.getBirthlandAddress())
                .birthlandAddrFull(content.getBirthlandAddrFull())
                .contactMobilenum(content.getContactMobilenum())
                .freightType(content.getFreightType())
                .destinationArea(content.getDestinationArea())
                .birthlandArea(content.getBirthlandArea())
                .birthlandProvince(content.getBirthlandProvince())
                .vehicleType(content.getVehicleType())
                .vehicleTypeName(content.getVehicleTypeName())
                .destinationProvince(content.getDestinationProvince())
                .destinationAddrFull(content.getDestinationAddrFull())
                .demandOrderTime(content.getDemandOrderTime())
                .destinationCity(content.getDestinationCity())
                .vdoid(content.getVdoid())
                .useDate(content.getUseDate())
                .birthlandCity(content.getBirthlandCity())
                .contactUser(content.getContactUser())
                .poid(content.getId())
                .driverId(driverId)
                .doid(doid)
                .build();
    }


    /**
     *
     *    物流订单转换为物流司机订单
     */
    public static DriverInfo mapperLogisticDemandOrderInfo(GetLogisticsVehicleDemandOrderInfoEntity.GetLogisticsVehicleDemandOrderInfoEntityBody body) {
        // Maps a demand-order detail body. Here the body's id becomes vdoid rather than poid, and
        // createTime fills demandOrderTime. poid, doid and driverId are never set, so code reading
        // them from this result gets the builder defaults.
        return DriverInfo.builder()
                .destinationAddress(body.getDestinationAddress())
                .freight(body.getFreight())
                .birthlandAddress(body.getBirthlandAddress())
                .birthlandAddrFull(body.getBirthlandAddrFull())
                .contactMobilenum(body.getContactMobilenum())
                .freightType(body.getFreightType())
                .destinationArea(body.getDestinationArea())
                .birthlandArea(body.getBirthlandArea())
                .birthlandProvince(body.getBirthlandProvince())
                .vehicleType(body.getVehicleType())
                .vehicleTypeName(body.getVehicleTypeName())
                .destinationProvince(body.getDestinationProvince())
                .destinationAddrFull(body.getDestinationAddrFull())
                .demandOrderTime(body.getCreateTime())
                .destinationCity(body.getDestinationCity())
                .vdoid(body.getId())
                .useDate(body.getUseDate())
                .birthlandCity(body.getBirthlandCity())
                .contactUser(body.getContactUser())
                .build();
    }


    /**
     *  转换物流司机订单
     */
    public static DriverInfo mapperUnitDriverOrderInfo(LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody body) {
        // Maps a driver order body, which carries all three IDs: its own id becomes doid, while
        // vdoid and poid come from their matching fields. It also adds dispatchDate. Freight,
        // freight type, contact and vehicle fields are not copied, so they stay unset.
        return DriverInfo.builder()
                .destinationAddress(body.getDestinationAddress())
                .birthlandAddress(body.getBirthlandAddress())
                .birthlandAddrFull(body.getBirthlandAddrFull())
                .destinationAddrFull(body.getDestinationAddrFull())
                .destinationArea(body.getDestinationArea())
                .birthlandArea(body.getBirthlandArea())
                .birthlandProvince(body.getBirthlandProvince())
                .destinationProvince(body.getDestinationProvince())
                .demandOrderTime(body.getCreateTime())
                .destinationCity(body.getDestinationCity())
                .birthlandCity(body.getBirthlandCity())
                .driverId(body.getDriverId())
                .useDate(body.getUseDate())
                .dispatchDate(body.getDispatchDate())
                .doid(body.getId())
                .vdoid(body.getVdoid())
                .poid(body.getPoid())
                .build();
    }


    /**
     *  转换支付
     */
    public static PayOrderInfo transformPayOrderInfo(GetLogisticsVehicleDemandOrderInfoEntity.GetLogisticsVehicleDemandOrderInfoEntityBody body) {
        // Reads the same detail body type as the demand-order mapper, so for one body both results
        // share the same vdoid. earnestMoney is copied as a double, and bizType is not set, so it
        // is null here.
        return PayOrderInfo.builder()
                .vdoid(body.getId())
                .earnestMoney(body.getEarnestMoney())
                .build();
    }
}
