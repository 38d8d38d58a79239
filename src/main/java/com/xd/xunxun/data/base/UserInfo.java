/*
 * Holds the logged-in user's profile fields. Lombok generates getters, setters, equals, hashCode,
 * toString and a builder; fields not set on the builder stay null, or 0 for the int and long
 * fields.
 */
package com.xd.xunxun.data.base;

import lombok.Builder;
import lombok.Data;

/**
 * 登录用户的个人信息
 */
@Data
@Builder
public class UserInfo {
    private String address;
    private String avatarUrl;
    private String cityCode;
    private String cityName;
    private String companyName;
    private String id;
    private String identityCode;
    private String identityName;
    private String industryCode;
    private String industryName;
    private String level;
    private String mobileNumber;
    private String nickname;
    private String password;
    private String provinceCode;
    private String provinceName;
    private int status;
    private String statusName;
    private long updateTime;
    private String username;
    private int factoryAuthenticationStatus;
    private String factoryRejectReason;
    private String factoryId;
    private String factoryName;
    private String factoryShortName;
    private int loginCount;
    private int usedDaysNumber;
    private String personalCode;
    private int signedFlag;
    private String fullAddress;
    private String specificAddress;
}
