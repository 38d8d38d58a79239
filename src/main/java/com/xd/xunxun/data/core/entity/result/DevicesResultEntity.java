/*
 * Models a device-list response: the inherited result wrapper plus a body that is a page of device
 * records, each holding price, status, location codes and names, supplier details and attachments.
 * Lombok generates accessors, toString, and equals/hashCode that include superclass fields where
 * callSuper is set.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class DevicesResultEntity extends ResultWrappedEntity {

    private DevicesResultEntityBody body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    @ToString
    public class DevicesResultEntityBody extends PageWrappedEntity<DevicesResultEntityBody.DevicesContent> {


        @Data
        @ToString
        public class DevicesContent {
            private String id;
            private String title;
            private String name;
            private double price;
            private String type;
            private int status;
            private String info;
            private String provinceCode;
            private String cityCode;
            private String areaCode;
            private String regionCode;
            private String addressDetail;
            private String equipmentStatus;
            private String supplierId;
            private String supplierCompany;
            private String supplierName;
            private String supplierMobile;
            private String manufacturer;
            private String buyYear;
            private String rejectReason;
            private String viewNumber;
            private String statusName;
            private String provinceName;
            private String cityName;
            private String areaName;
            private String regionName;
            private String address;
            private String typeName;
            private String equipmentStatusName;
            private List<Attachment> attachments;
            //是否收藏
            private String isFocus;

            /**
             * True only when isFocus is exactly "1"; null, empty, whitespace, "0" or " 1" all give
             * false.
             */
            public boolean isFollow() {
                if (StringUtils.isBlank(isFocus)) return false;
                return isFocus.equals("1");
            }
        }
    }

    /**
     * Static, unlike the body and content classes, so an Attachment can be created without an
     * outer instance.
     */
    @Data
    @ToString
    public static class Attachment {
        private String businessId;
        private String name;
        private String id;
        private String url;
    }

}
