/*
 * Models a response whose body is a single object built on PageWrappedEntity, parameterized with
 * the record type of each issued device listing.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceIssuedListResultEntity extends ResultWrappedEntity {

    @EqualsAndHashCode(callSuper = true)
    @Data
    public class DeviceIssuedListResultEntityBody extends PageWrappedEntity<DeviceIssuedListResultEntityBody.DeviceIssuedListContent> {

        @Data
        @SuppressWarnings("unused")
        public class DeviceIssuedListContent{
            private String supplierName;
            private String supplierId;
            private long createTime;
            private double price;
            private String name;
            private String statusName;
            private String id;
            private String title;
            private String type;
            private String supplierMobile;
            /**
             * The numeric status sits beside the statusName text field.
             */
            private int status;
        }

    }

    private DeviceIssuedListResultEntityBody body;

}
