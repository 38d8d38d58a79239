/*
 * Models a device-detail response as a subclass of the shared result wrapper. Its body carries one
 * device listing's fields, its attachment list and its view records. Lombok generates the
 * accessors, equals, hashCode and toString for each nested class.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * With callSuper set to true, equality and hashing also include the inherited wrapper fields, so
 * two responses with equal bodies but different wrapper state are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceDetailResultEntity extends ResultWrappedEntity {

    @Getter
    private DeviceDetailResultEntityBody body;

    /**
     * Leaves body null until it is set, so callers must null-check getBody before reading fields.
     */
    public DeviceDetailResultEntity() {
    }

    @Data
    public static class DeviceDetailResultEntityBody{
        /**
         * Only status codes 0, 3 and 4 have named constants; codes 1 and 2 must be compared by
         * number.
         */
        public static final int STATUS_VERIFY=0;
        public static final int STATUS_REMOVE=3;
        public static final int STATUS_SELL=4;
        private String id;//设备id
        private String title;//设备标题
        private String name;//设备名称
        private double price;//设备价格
        private String type;//设备型号
        private int status;//发布设备状态：0待审核 1审核通过 2审核未通过 3下架 4证明已转让
        private String info;//设备信息
        private String provinceCode;//省-id
        private String cityCode;//市-id
        private String areaCode;//区/县级市-id
        private String regionCode;//区-id
        private String addressDetail;//详细地址信息
        /**
         * Unlike the int status, this code is a String, so compare it as text, for example "0"
         * rather than 0.
         */
        private String equipmentStatus;//二手设备状态：0九五新 1九新 2八新
        private String supplierId;//供应商-id
        private String supplierCompany;//供应商-企业
        private String supplierName;//供应商-名称
        private String supplierMobile;//供应商-电话
        private String manufacturer;//生产厂商
        private String buyYear;//购买年份
        private String rejectReason;//拒绝理由
        private int viewNumber;//浏览次数
        private int contactNumber;//联系次数
        //额外字段
        private String statusName;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String regionName;
        private String address;
        private String typeName;//设备类型名称
        private String equipmentStatusName;
        private long creatTime;
        /** 发布设备附件信息 **/
        private List<Attachment> attachments;
        /** 浏览记录 **/
        private List<Record> viewRecords;
    }

    @Data
    public static class Attachment{
        /** 业务编号 即发布设备-id **/
        private String businessId;
        private String name;
        private String id;
        private String url;
    }

    /**
     * bizType is a String code as well, so "1" marks a browsing record.
     */
    @Data
    public static class Record{
        /** 联系人 **/
        private String uid;
        /** 关系类型 0联系关系 1浏览关系 2关注关系 **/
        private String bizType;
        /** 关系建立时间 **/
        private long createTime;
        private String bizTypeName;//业务类型名称
        private String bizModule;//业务模块
        private String bizModuleName;//业务模块名称
        private String description;//设备名称
        private String id;
        private String bid;
    }
}
