/*
 * Models a paged order-list response. The inherited wrapper carries a body whose page items are
 * Content records. Each Content is Parcelable, so it can be passed between Android components. It
 * also implements MultiItemEntity, so a multi-type list adapter can choose a row layout from
 * getItemType. That method maps the string codes "01", "02" and "03" declared at the end of the
 * outer class to the item types 1, 2 and 3. Lombok generates accessors on the outer class and on
 * Content.
 */
package com.xd.xunxun.data.core.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Des: 物流公司 - 订单列表
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class LogisticsCompanyOrUnitOrderListResultEntity extends ResultWrappedEntity {

    /**
     * Holds the page of orders and is read and written through the Lombok getter and setter. It
     * has no initializer, so it stays null until it is assigned.
     */
    private LogisticsCompanyOrUnitOrderListResultEntityBody body;

    /**
     * Declares no members of its own; paging data comes from PageWrappedEntity typed to Content.
     * Because callSuper is true, equals and hashCode also take the superclass fields into account.
     */
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public static class LogisticsCompanyOrUnitOrderListResultEntityBody
            extends PageWrappedEntity<LogisticsCompanyOrUnitOrderListResultEntityBody.Content> {

        /**
         * The equality that Lombok generates here compares every field listed below, with no call
         * to a superclass.
         */
        @ToString
        @Setter
        @Getter
        @EqualsAndHashCode
        public static class Content implements Parcelable, MultiItemEntity {

            private String destinationAddress; // 收货地简单
            private int freight;                  // 预计运费
            private String birthlandAddress; // 出发地简单
            private long grabTime;        // 抢单时间
            private String contactMobilenum;      // 联系人手机号
            private String freightType;           // 运费类型
            private String destinationArea;       // 收货地 -区县
            private String birthlandArea;         // 出发区县
            private String birthlandProvince;     // 出发省
            // 需求id
            private String id;
            private String vehicleType;
            private String vehicleTypeName;
            private String destinationProvince;   // 收货地 -省
            private String destinationAddrFull; // 收货地详细
            private long demandOrderTime;         // 下单时间
            private String destinationCity;       // 收货地 -市
            private int grabVehicleNum;   // 已抢单车辆数
            private String partnerOrderStatusName; // 车辆上报信息
            private int reportVehicleNum; // 已上报车辆数（上报的车辆数量）
            private String vdoid;                 // 订单ID
            private String useDate; // 用车日期
            private String createTime;
            private String alsoNeedReportVehicleNum; // 还需上报车辆数
            private String birthlandCity;         // 出发城市
            private String contactUser;           // 联系人
            private String partnerId;
            private String birthlandAddrFull; // 出发地详细
            private String status; // 状态
            private String selectType;            // getItemType() 列表类型
            private String goods; // 货物名称

            /**
             * 是否是分散运费类型
             */
            public boolean isFareTypeScattered() {
                // Returns true only when freightType equals "01", the same constant that marks
                // pending list items. freightType must be non-null here, because equals is called
                // on it.
                return freightType.equals(PENDING_TYPE);
            }

            @Override
            public int getItemType() {
                // The case labels are the String constants of the outer class. A null selectType
                // throws NullPointerException, as a String switch does. Example: "02" returns 2,
                // and an unknown code such as "04" falls to the default and returns 1.
                switch (selectType) {
                    case PENDING_TYPE:
                        return PENDING_ITEM_TYPE;
                    case PROCESSED_TYPE:
                        return PROCESSED_ITEM_TYPE;
                    case OUT_OF_COURT_TYPE:
                        return OUT_OF_COURT_ITEM_TYPE;
                    default:
                        // 其他类型归入待上报中
                        return PENDING_ITEM_TYPE;
                }
            }

            /**
             * Returning 0 declares that the parcel holds no file descriptors.
             */
            @Override public int describeContents() { return 0; }
            /**
             * Parcel data is positional and carries no field names. The write order here must
             * therefore match the read order in the Parcel constructor exactly, one for one. For
             * example, freight is the second value written as an int, and it must be the second
             * value read with readInt.
             */
            @Override public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(destinationAddress);
                dest.writeInt(freight);
                dest.writeString(birthlandAddress);
                dest.writeLong(grabTime);
                dest.writeString(contactMobilenum);
                dest.writeString(freightType);
                dest.writeString(destinationArea);
                dest.writeString(birthlandArea);
                dest.writeString(birthlandProvince);
                dest.writeString(id);
                dest.writeString(vehicleType);
                dest.writeString(vehicleTypeName);
                dest.writeString(destinationProvince);
                dest.writeString(destinationAddrFull);
                dest.writeLong(demandOrderTime);
                dest.writeString(destinationCity);
                dest.writeInt(grabVehicleNum);
                dest.writeString(partnerOrderStatusName);
                dest.writeInt(reportVehicleNum);
                dest.writeString(vdoid);
                dest.writeString(useDate);
                dest.writeString(createTime);
                dest.writeString(alsoNeedReportVehicleNum);
                dest.writeString(birthlandCity);
                dest.writeString(contactUser);
                dest.writeString(partnerId);
                dest.writeString(birthlandAddrFull);
                dest.writeString(status);
                dest.writeString(selectType);
                dest.writeString(goods);
            }

            /**
             * Mirrors writeToParcel step by step. A new field must be written and read at the same
             * position with the same type, or every later value will be read from the wrong bytes.
             * CREATOR calls this constructor.
             */
            protected Content(Parcel in) {
                destinationAddress = in.readString();
                freight = in.readInt();
                birthlandAddress = in.readString();
                grabTime = in.readLong();
                contactMobilenum = in.readString();
                freightType = in.readString();
                destinationArea = in.readString();
                birthlandArea = in.readString();
                birthlandProvince = in.readString();
                id = in.readString();
                vehicleType = in.readString();
                vehicleTypeName = in.readString();
                destinationProvince = in.readString();
                destinationAddrFull = in.readString();
                demandOrderTime = in.readLong();
                destinationCity = in.readString();
                grabVehicleNum = in.readInt();
                partnerOrderStatusName = in.readString();
                reportVehicleNum = in.readInt();
                vdoid = in.readString();
                useDate = in.readString();
                createTime = in.readString();
                alsoNeedReportVehicleNum = in.readString();
                birthlandCity = in.readString();
                contactUser = in.readString();
                partnerId = in.readString();
                birthlandAddrFull = in.readString();
                status = in.readString();
                selectType = in.readString();
                goods = in.readString();
            }
            /**
             * Android looks up this static field by name to rebuild Content objects from a parcel
             * and to allocate typed arrays of them.
             */
            public static final Creator<Content> CREATOR = new Creator<Content>() {
                @Override
                public Content createFromParcel(Parcel in) {
                    return new Content(in);
                }

                @Override
                public Content[] newArray(int size) {
                    return new Content[size];
                }
            };
        }
    }

    /**
     * These codes are compared against selectType in getItemType and against freightType in
     * isFareTypeScattered. They must stay compile-time constants to be usable as switch case
     * labels.
     */
    public final static String PENDING_TYPE       = "01";  // 待上报
    public final static String PROCESSED_TYPE     = "02";  // 已上报
    public final static String OUT_OF_COURT_TYPE  = "03";  // 已失效（冻结）

    /**
     * These are the values getItemType returns to the adapter. Each must stay distinct so that
     * each code keeps its own row layout.
     */
    public final static int PENDING_ITEM_TYPE      = 1;      // 待上报
    public final static int PROCESSED_ITEM_TYPE    = 2;      // 已上报
    public final static int OUT_OF_COURT_ITEM_TYPE = 3;       // 已失效（冻结）
}
