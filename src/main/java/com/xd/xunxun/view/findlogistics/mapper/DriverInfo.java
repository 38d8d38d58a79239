/*
 * Carries one logistics or driver record of 23 fields between Android components by flattening it
 * into a Parcel and rebuilding it from one. Lombok supplies the accessors, builder and all-args
 * constructor. writeToParcel and the protected Parcel constructor must walk the fields in the same
 * order with the same types. CREATOR is the entry point the framework uses to call that
 * constructor.
 */
package com.xd.xunxun.view.findlogistics.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class DriverInfo implements Parcelable {

    private String vdoid;
    private String poid;
    private String doid;
    private String destinationAddress;
    private int freight;
    private String birthlandAddress;
    private String birthlandAddrFull;
    private String contactMobilenum;
    private String freightType;
    private String destinationArea;
    private String birthlandArea;
    private String birthlandProvince;
    private String vehicleType;
    private String vehicleTypeName;
    private String destinationProvince;
    private String destinationAddrFull;
    private long demandOrderTime;
    private String destinationCity;
    private String useDate;
    private String birthlandCity;
    private String contactUser;
    private String driverId;
    private String dispatchDate;


    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from declaration order and is the wire format: the constructor
        // below must read the same types in this exact sequence, or every later value shifts into
        // the wrong field. A new field needs a write and a read at the same position.
        dest.writeString(this.destinationAddress);
        dest.writeInt(this.freight);
        dest.writeString(this.birthlandAddress);
        dest.writeString(this.birthlandAddrFull);
        dest.writeString(this.contactMobilenum);
        dest.writeString(this.freightType);
        dest.writeString(this.destinationArea);
        dest.writeString(this.birthlandArea);
        dest.writeString(this.birthlandProvince);
        dest.writeString(this.vehicleType);
        dest.writeString(this.vehicleTypeName);
        dest.writeString(this.destinationProvince);
        dest.writeString(this.destinationAddrFull);
        dest.writeLong(this.demandOrderTime);
        dest.writeString(this.destinationCity);
        dest.writeString(this.vdoid);
        dest.writeString(this.useDate);
        dest.writeString(this.birthlandCity);
        dest.writeString(this.contactUser);
        dest.writeString(this.poid);
        dest.writeString(this.driverId);
        dest.writeString(this.doid);
        dest.writeString(this.dispatchDate);
    }

    /**
     * readString returns null where writeString wrote null, so null fields survive the round trip.
     */
    protected DriverInfo(Parcel in) {
        this.destinationAddress = in.readString();
        this.freight = in.readInt();
        this.birthlandAddress = in.readString();
        this.birthlandAddrFull = in.readString();
        this.contactMobilenum = in.readString();
        this.freightType = in.readString();
        this.destinationArea = in.readString();
        this.birthlandArea = in.readString();
        this.birthlandProvince = in.readString();
        this.vehicleType = in.readString();
        this.vehicleTypeName = in.readString();
        this.destinationProvince = in.readString();
        this.destinationAddrFull = in.readString();
        this.demandOrderTime = in.readLong();
        this.destinationCity = in.readString();
        this.vdoid = in.readString();
        this.useDate = in.readString();
        this.birthlandCity = in.readString();
        this.contactUser = in.readString();
        this.poid = in.readString();
        this.driverId = in.readString();
        this.doid = in.readString();
        this.dispatchDate = in.readString();
    }

    /**
     * The framework looks up this public static field by name when it rebuilds a DriverInfo from a
     * Parcel.
     */
    public static final Parcelable.Creator<DriverInfo> CREATOR = new Parcelable.Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel source) {
            return new DriverInfo(source);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            // Returns an array of nulls that the framework fills element by element.
            return new DriverInfo[size];
        }
    };
}
