/*
 * Holds the parsed result of a paged list of logistics vehicle demand orders. The outer entity
 * adds a body to the shared result wrapper, and the body takes its paging from PageWrappedEntity,
 * with Content as the item type. Each Content holds one order's route, vehicle counts, money,
 * status and timestamps, and implements Parcelable so it can be passed through an Android Parcel.
 * The Parcel writer and the Parcel constructor depend on each other: they must handle the same
 * fields, with the same types, in the same order.
 */
package com.xd.xunxun.data.core.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, the generated equals and hashCode also compare the ResultWrappedEntity
 * fields, not only body.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LogisticsVehicleDemandOrderListResultEntity extends ResultWrappedEntity {
    private LogisticsVehicleDemandOrderListResultEntityBody body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class LogisticsVehicleDemandOrderListResultEntityBody extends PageWrappedEntity<LogisticsVehicleDemandOrderListResultEntityBody.Content> {

        @Data
        public static class Content implements Parcelable {

            /** 目的省份 */
            private String destinationProvince;
            /** 目的地详细 */
            private String destinationAddress;
            /** 目的地全部地址 */
            private String destinationAddrFull;
            /** 运费金额 */
            private int freight;
            /** 出发地详细 */
            private String birthlandAddress;
            /** 更新时间 */
            private long updateTime;
            /** 规模：01 零担 */
            private String freightType;
            /** 发布人用户id */
            private String publishUid;
            /** 目的城市 */
            private String destinationCity;
            /** 目的地区 */
            private String destinationArea;
            /** 用车时间 */
            private String useDate;
            /** 出发地区 */
            private String birthlandArea;
            /** 创建时间 */
            private long createTime;
            /** 出发省份 */
            private String birthlandProvince;
            /** 出发城市 */
            private String birthlandCity;
            /** 状态名称 */
            private String statusName;
            private String id;
            /** 所需车辆数 */
            private int requiredVehicleNum;
            /** 还需车辆数 */
            private int alsoNeedVehicleNum;
            /** 已成交车辆数 */
            private int acceptedVehicleNum;
            /** 车辆类型 */
            private String vehicleType;
            /** 车辆类型名称 */
            private String vehicleTypeName;
            /** 出发地全部地址 */
            private String birthlandAddrFull;
            /** 定金额度 */
            private double earnestMoney;
            /** 状态 */
            private String status;
            /** 备注 */
            private String remark;
            /** 货物 */
            private String goods;

            @Override
            public int describeContents() {
                // Zero means the parcel holds no special objects such as file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.destinationProvince);
                dest.writeString(this.destinationAddress);
                dest.writeString(this.destinationAddrFull);
                dest.writeInt(this.freight);
                dest.writeString(this.birthlandAddress);
                dest.writeLong(this.updateTime);
                dest.writeString(this.freightType);
                dest.writeString(this.publishUid);
                dest.writeString(this.destinationCity);
                dest.writeString(this.destinationArea);
                dest.writeString(this.useDate);
                dest.writeString(this.birthlandArea);
                dest.writeLong(this.createTime);
                dest.writeString(this.birthlandProvince);
                dest.writeString(this.birthlandCity);
                dest.writeString(this.statusName);
                dest.writeString(this.id);
                dest.writeInt(this.requiredVehicleNum);
                dest.writeInt(this.alsoNeedVehicleNum);
                dest.writeInt(this.acceptedVehicleNum);
                dest.writeString(this.vehicleType);
                dest.writeString(this.vehicleTypeName);
                dest.writeString(this.birthlandAddrFull);
                // earnestMoney is the only double, so it must be paired with readDouble; a readInt
                // or readLong here would misalign every field after it.
                dest.writeDouble(this.earnestMoney);
                dest.writeString(this.status);
                dest.writeString(this.remark);
                dest.writeString(this.goods);
            }

            protected Content(Parcel in) {
                this.destinationProvince = in.readString();
                this.destinationAddress = in.readString();
                this.destinationAddrFull = in.readString();
                this.freight = in.readInt();
                this.birthlandAddress = in.readString();
                this.updateTime = in.readLong();
                this.freightType = in.readString();
                this.publishUid = in.readString();
                this.destinationCity = in.readString();
                this.destinationArea = in.readString();
                this.useDate = in.readString();
                this.birthlandArea = in.readString();
                this.createTime = in.readLong();
                this.birthlandProvince = in.readString();
                this.birthlandCity = in.readString();
                this.statusName = in.readString();
                this.id = in.readString();
                this.requiredVehicleNum = in.readInt();
                this.alsoNeedVehicleNum = in.readInt();
                this.acceptedVehicleNum = in.readInt();
                this.vehicleType = in.readString();
                this.vehicleTypeName = in.readString();
                this.birthlandAddrFull = in.readString();
                this.earnestMoney = in.readDouble();
                this.status = in.readString();
                this.remark = in.readString();
                this.goods = in.readString();
            }

            /**
             * Android uses this static creator to rebuild Content from a parcel, for example when
             * a list of orders is put into an Intent or Bundle.
             */
            public static final Creator<Content> CREATOR = new Creator<Content>() {
                @Override
                public Content createFromParcel(Parcel source) {
                    return new Content(source);
                }

                @Override
                public Content[] newArray(int size) {
                    return new Content[size];
                }
            };

            /**
             * Calls equals on the literal, so a null freightType returns false instead of
             * throwing; any code other than exactly "01" also returns false.
             */
            public boolean isFareTypeScattered() {
                return "01".equals(freightType);
            }
        }
    }
}
