/*
 * Holds a driver's details as a result entity. The outer class extends ResultWrappedEntity and
 * adds one body field. Lombok generates accessors, toString, and equality that also includes the
 * superclass fields.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class AuthedDriverInfoResultEntity extends ResultWrappedEntity
{
    private AuthedDriverInfoBody body;

    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public class AuthedDriverInfoBody
    {
        private String uid;
        private String licenseno;
        private String createTime;
        private String statusName;
        private String updateTime;
        private String contactUser;
        private String id;
        private String contactMobilenum;
        private String vehicleType;
        private String vehicleTypeName;
        /**
         * Kept as a String here, while the authentication result stores its status as an int.
         */
        private String status;

    }

}
