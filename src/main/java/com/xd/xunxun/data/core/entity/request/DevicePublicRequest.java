/*
 * Request payload for device publication calls: a wrapper model whose body carries paging,
 * listing, location, supplier and attachment fields. Lombok @Data generates accessors, equals,
 * hashCode and toString, and callSuper brings the superclass state into equality.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class DevicePublicRequest extends RequestWrappedModel<DevicePublicRequest.DevicePublicRequestBody> {
    /**
     * Assigns an empty body at construction so callers can fill its fields at once without a null
     * check.
     */
    public DevicePublicRequest() {
        this.body = new DevicePublicRequestBody();
    }

    /**
     * This class is not static, so each body is bound to an enclosing request; the constructor
     * creates it through this.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public class DevicePublicRequestBody extends RequestBody {

        public static final int STATUS_VERIFY = 0;
        public static final int STATUS_REMOVE = 3;
        public static final int STATUS_SELL = 4;

        /**
         * Primitive fields such as page, size and price default to 0 (or 0.0) when unset, so they
         * are never null in the body.
         */
        private int page;
        private int size;
        private String userId;
        private String publishUid;
        private String id;
        private String uid;
        private String title;
        private String name;
        private double price;
        private String type;
        /**
         * Boxed Integer, so status may stay null as well as hold one of the codes declared above.
         */
        private Integer status;
        private String info;
        private String provinceCode;
        private String cityCode;
        private String areaCode;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String addressDetail;
        private String regionCode;
        //设备现状
        private String equipmentStatus;
        //供应商id
        private String supplierId;
        //供应商公司。
        private String supplierCompany;
        //联系人。
        private String supplierName;
        //联系电话
        private String supplierMobile;
        //品牌
        private String manufacturer;
        //购置年份
        private String buyYear;
        //驳回原因
        private String rejectReason;
        //商品浏览量
        private String viewNumber;
        //总搜索
        private String queryString;
        private List<Attachment> attachments;
    }

    /**
     * Equality compares only fileName and fileUrl.
     */
    @EqualsAndHashCode
    @Data
    public static class Attachment {
        /**
         * 附件名称
         */
        private String fileName;
        /**
         * 附件链接
         */
        private String fileUrl;
    }
}
