/*
 * Wraps a response whose body is a list of per-factory arrival records, each with a name, vehicle
 * count, arrival time and two chart series. Each record implements Parcelable so it can travel
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.xd.xunxun.data.core.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物流车辆到达厂家数量
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryArrivedResultEntity extends ResultWrappedEntity {

    private List<FactoryArrived> body;

    @Data
    public static class FactoryArrived implements Parcelable {

        private String fname;
        private String vehicleNum;
        private String arrivedTime;
        private List<String> xData;
        private List<Double> yData;

        /**
         * Reads must follow the exact order used in writeToParcel; swapping any two would put
         * values into the wrong fields.
         */
        protected FactoryArrived(Parcel in) {
            fname = in.readString();
            vehicleNum = in.readString();
            arrivedTime = in.readString();
            xData = in.createStringArrayList();
            // readList appends into an existing list, so yData is created empty first; the class
            // loader lets it rebuild the Double elements.
            yData = new ArrayList<>();
            in.readList(yData, Double.class.getClassLoader());
        }

        public static final Creator<FactoryArrived> CREATOR = new Creator<FactoryArrived>() {
            @Override
            public FactoryArrived createFromParcel(Parcel in) {
                return new FactoryArrived(in);
            }

            @Override
            public FactoryArrived[] newArray(int size) {
                return new FactoryArrived[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fname);
            dest.writeString(vehicleNum);
            dest.writeString(arrivedTime);
            dest.writeStringList(xData);
            dest.writeList(yData);
        }
    }
}
