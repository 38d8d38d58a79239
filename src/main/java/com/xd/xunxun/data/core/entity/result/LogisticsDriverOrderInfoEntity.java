/*
 * Models a driver order detail response: the inherited result wrapper carries one body holding the
 * order's contact, route, driver, audit and status fields plus a list of process nodes, each with
 * its own attachments. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString for every class here. The body is Parcelable so Android can pass it through a Parcel by
 * writing and reading its fields in one fixed order. Nodes and attachments are only Serializable,
 * so they travel inside the body's parcel through Java serialization.
 */
package com.xd.xunxun.data.core.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LogisticsDriverOrderInfoEntity extends ResultWrappedEntity {

    private LogisticsDriverOrderInfoEntityBody body;

    @Data
    public static class LogisticsDriverOrderInfoEntityBody implements Parcelable {

        private String arrivalContactMobilenum;
        private String destinationAddress;
        private String dispatchDate;
        private String birthlandAddress;
        private String destinationArea;
        private String birthlandArea;
        private String birthlandProvince;
        private String statusName;
        private String arrivalContactUser;
        private String driverMobile;
        private String id;
        private String auditStatusName;
        private String destinationProvince;
        private String licenseno;
        /**
         * Both timestamps are primitive longs, written with writeLong and read with readLong;
         * changing either to another type on one side only would shift every later read.
         */
        private long updateTime;
        private String poid;
        private String destinationCity;
        private String vdoid;
        private String useDate;
        private String driverId;
        private long createTime;
        private String birthlandCity;
        private String auditStatus;
        private String birthlandAddrFull;
        private String destinationAddrFull;
        private String driverName;
        private List<Node> nodeVOList;
        private String status;
        private String auditReason;

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the protocol: the Parcel constructor must read the same
            // fields, with the same types, in the same sequence, so any new field must be added at
            // the same position in both.
            dest.writeString(this.arrivalContactMobilenum);
            dest.writeString(this.destinationAddress);
            dest.writeString(this.dispatchDate);
            dest.writeString(this.birthlandAddress);
            dest.writeString(this.destinationArea);
            dest.writeString(this.birthlandArea);
            dest.writeString(this.birthlandProvince);
            dest.writeString(this.statusName);
            dest.writeString(this.arrivalContactUser);
            dest.writeString(this.driverMobile);
            dest.writeString(this.id);
            dest.writeString(this.auditStatusName);
            dest.writeString(this.destinationProvince);
            dest.writeString(this.licenseno);
            dest.writeLong(this.updateTime);
            dest.writeString(this.poid);
            dest.writeString(this.destinationCity);
            dest.writeString(this.vdoid);
            dest.writeString(this.useDate);
            dest.writeString(this.driverId);
            dest.writeLong(this.createTime);
            dest.writeString(this.birthlandCity);
            dest.writeString(this.auditStatus);
            dest.writeString(this.birthlandAddrFull);
            dest.writeString(this.destinationAddrFull);
            dest.writeString(this.driverName);
            // writeList stores the size and then each element as a generic value; since Node is
            // not Parcelable, each node goes through Java serialization, which also pulls in its
            // attachment list. A null list is stored as a negative size.
            dest.writeList(this.nodeVOList);
            dest.writeString(this.status);
            dest.writeString(this.auditReason);
        }

        /**
         * Rebuilds a body only from a parcel produced by writeToParcel; any mismatch in order
         * makes later fields receive the wrong data.
         */
        protected LogisticsDriverOrderInfoEntityBody(Parcel in) {
            this.arrivalContactMobilenum = in.readString();
            this.destinationAddress = in.readString();
            this.dispatchDate = in.readString();
            this.birthlandAddress = in.readString();
            this.destinationArea = in.readString();
            this.birthlandArea = in.readString();
            this.birthlandProvince = in.readString();
            this.statusName = in.readString();
            this.arrivalContactUser = in.readString();
            this.driverMobile = in.readString();
            this.id = in.readString();
            this.auditStatusName = in.readString();
            this.destinationProvince = in.readString();
            this.licenseno = in.readString();
            this.updateTime = in.readLong();
            this.poid = in.readString();
            this.destinationCity = in.readString();
            this.vdoid = in.readString();
            this.useDate = in.readString();
            this.driverId = in.readString();
            this.createTime = in.readLong();
            this.birthlandCity = in.readString();
            this.auditStatus = in.readString();
            this.birthlandAddrFull = in.readString();
            this.destinationAddrFull = in.readString();
            this.driverName = in.readString();
            // The class loader lets the serialized nodes be resolved when read back; a list stored
            // as null comes back as null.
            this.nodeVOList = in.readArrayList(Node.class.getClassLoader());
            this.status = in.readString();
            this.auditReason = in.readString();
        }

        /**
         * Android looks up this static field by name to recreate bodies and typed arrays of them
         * from parcels.
         */
        public static final Creator<LogisticsDriverOrderInfoEntityBody> CREATOR = new Creator<LogisticsDriverOrderInfoEntityBody>() {
            @Override
            public LogisticsDriverOrderInfoEntityBody createFromParcel(Parcel source) {
                return new LogisticsDriverOrderInfoEntityBody(source);
            }

            @Override
            public LogisticsDriverOrderInfoEntityBody[] newArray(int size) {
                return new LogisticsDriverOrderInfoEntityBody[size];
            }
        };
    }

    /**
     * Represents one step of the order's progress; its status field takes one of the three
     * constants below.
     */
    @Data
    public static class Node implements Serializable {
        // 未派单
        public static final int STATUS_NO_PROCESS = 0;
        // 已派单，已接单
        public static final int STATUS_ALREADY_PROGRESS = 1;
        //  即将派单
        public static final int STATUS_WILL_PROCESS = 2;

        private String nodeName;
        private String node;
        private List<Attachment> attachments;
        private String doid;
        private String id;
        private long bizTime;
        // 状态，0 -> 未进行， 1 -> 已经派单，2 -> 即将派单
        private int status;
    }

    /**
     * Must remain Serializable because each node's attachments are serialized together with the
     * node inside the body's parcel.
     */
    @Data
    public static class Attachment implements Serializable {
        private String businessId;
        private String name;
        private String id;
        private String url;
    }
}
