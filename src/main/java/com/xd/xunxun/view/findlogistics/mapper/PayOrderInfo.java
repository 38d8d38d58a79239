/*
 * Carries an order id, a payment type and a deposit amount between Android components as a
 * Parcelable, with Lombok supplying the accessors, builder and all-args constructor.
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
public class PayOrderInfo implements Parcelable {



    /**
     *  订单ID
     */
    private String vdoid;
    /**
     * 支付类型
     */
    private String bizType;

    /**
     * 定金金额
     */
    private double earnestMoney;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order vdoid, bizType, earnestMoney must match the read order in the Parcel
        // constructor. Changing the order or adding a field on only one side scrambles the values
        // that are read back.
        dest.writeString(this.vdoid);
        dest.writeString(this.bizType);
        dest.writeDouble(this.earnestMoney);
    }

    protected PayOrderInfo(Parcel in) {
        this.vdoid = in.readString();
        this.bizType = in.readString();
        this.earnestMoney = in.readDouble();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PayOrderInfo> CREATOR = new Parcelable.Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel source) {
            return new PayOrderInfo(source);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}
