/*
 * Holds a user's logistics authentication status and user type; Lombok generates accessors,
 * equals, hashCode and toString from the two fields.
 */
package com.xd.xunxun.data.base;

import lombok.Data;

@Data
public class LogisticsAuthenticationInfo {

    public static final int AUTHENTICATION_STATUS_NO = 0; //未认证
    public static final int AUTHENTICATION_STATUS_ING = 1; //认证中
    public static final int AUTHENTICATION_STATUS_SUCCESS = 2; //认证成功
    public static final int AUTHENTICATION_STATUS_FAIL = 3; //认证失败

    /**
     * User type codes are two-character strings with a leading zero, so they must be compared as
     * text, not numbers.
     */
    public static final String VEHICLE_DEMAND = "01";
    public static final String LOGISTICS_COMPANY= "02";
    public static final String LOGISTICS_UNIT = "03";
    /**
     * 认证状态(0未认证，1认证中，2认证成功，3认证失败)
     */
    private int status;
    /**
     * 用户类型(01 车辆需求方,02 物流企业,03 物流单位 )
     */
    private String userType;

    public LogisticsAuthenticationInfo(int status, String userType) {
        this.status = status;
        this.userType = userType;
    }

}
