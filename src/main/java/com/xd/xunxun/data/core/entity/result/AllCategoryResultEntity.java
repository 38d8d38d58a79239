/*
 * Holds the response for the full category list, where the wrapped result carries a list of
 * category bodies that Android can pass between components as Parcelables. writeToParcel writes
 * each body field by field. The Parcel constructor, which CREATOR calls, reads them back in the
 * same order. isChecked is left out, so it is false again after a round trip. toString gives
 * cname, so a body shows as that value wherever it is turned into text.
 */
package com.xd.xunxun.data.core.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 全部分类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllCategoryResultEntity extends ResultWrappedEntity {

    private List<AllCategoryResultEntityBody> body;

    @Data
    public static class AllCategoryResultEntityBody implements Parcelable {

        private String ename;
        private String code;
        private long createTime;
        private int sortNumber;
        private String cname;
        private long updateTime;
        private int id;
        private String type;
        private int status;
        /**
         * Starts false for new bodies and survives parceling as a single byte.
         */
        private boolean followCheck = false;
        // not written to the parcel
        private boolean isChecked;

        public String getEname() {
            return ename;
        }

        public String getCode() {
            return code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public String getCname() {
            return cname;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
         * only one side shifts every later read and corrupts the body. isChecked is not read, so
         * it keeps its default of false.
         */
        protected AllCategoryResultEntityBody(Parcel in) {
            this.ename = in.readString();
            this.code = in.readString();
            this.createTime = in.readLong();
            this.sortNumber = in.readInt();
            this.cname = in.readString();
            this.updateTime = in.readLong();
            this.id = in.readInt();
            this.type = in.readString();
            this.status = in.readInt();
            // Any nonzero byte counts as true, while writeToParcel writes only 1 or 0.
            this.followCheck = in.readByte() != 0;
        }

        public AllCategoryResultEntityBody() {
        }

        public boolean isFollowCheck() {
            return followCheck;
        }

        @Override
        public String toString() {
            // Returns cname directly, so it may be null if the response left that field out.
            return cname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ename);
            dest.writeString(this.code);
            dest.writeLong(this.createTime);
            dest.writeInt(this.sortNumber);
            dest.writeString(this.cname);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.id);
            dest.writeString(this.type);
            dest.writeInt(this.status);
            dest.writeByte(this.followCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Android finds this public static field by the name CREATOR to rebuild bodies, and
         * createFromParcel hands the parcel to the protected constructor.
         */
        public static final Parcelable.Creator<AllCategoryResultEntityBody> CREATOR = new Parcelable.Creator<AllCategoryResultEntityBody>() {
            @Override
            public AllCategoryResultEntityBody createFromParcel(Parcel source) {
                return new AllCategoryResultEntityBody(source);
            }

            @Override
            public AllCategoryResultEntityBody[] newArray(int size) {
                // Gives an array of nulls of the requested size for the framework to fill.
                return new AllCategoryResultEntityBody[size];
            }
        };
    }

}
