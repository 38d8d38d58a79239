/*
 * Holds a user-information result: the wrapper fields come from ResultWrappedEntity, and the
 * user's profile, authentication, factory and membership fields sit in the nested body object.
 * Lombok generates the accessors, equals, hashCode and toString for both classes, so adding a
 * field to the body is enough to expose it.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取用户信息实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoResultEntity extends ResultWrappedEntity {

    //认证状态
    public static final int AUTHENTICATION_STATUS_NO = 0;//未认证
    public static final int AUTHENTICATION_STATUS_ING = 1;//认证中
    public static final int AUTHENTICATION_STATUS_SUCCESS = 2;//认证成功
    public static final int AUTHENTICATION_STATUS_FAIL = 3;//认证失败

    /**
     * Because callSuper is true, equals and hashCode compare this body along with the superclass
     * fields.
     */
    private UserInfoResultEntityBody body;

    /**
     * This is a non-static inner class, so creating a body needs an enclosing UserInfoResultEntity
     * instance.
     */
    @Data
    public class UserInfoResultEntityBody {
        private int processStatus;
        private String cityCode;
        private String mobileNumber;
        private String companyName;
        private int channel;
        private String identityCode;
        private String industryCode;
        private String password;
        private String cityName;
        /**
         * Starts as 未设置 (not set) until a setter assigns a value, and an explicit null replaces
         * it.
         */
        private String nickname = "未设置";
        private String statusName;
        private String id;
        private String createTimeStr;
        private String industryName;
        private String address;
        private String identityName;
        private String avatarUrl;
        private String level;
        private String provinceCode;
        private long updateTime;
        private String processStatusName;
        private long lastLoginTime;
        private long createTime;
        private String provinceName;
        private int status;
        private String username;
        private int factoryAuthenticationStatus;
        private String factoryRejectReason;
        private String factoryId;
        private String factoryName;
        private String factoryShortName;
        private int loginCount;
        private int usedDaysNumber;
        private boolean msgFlag;
        private int hasPaidUser;
        private String validStartDate;
        private String validEndDate;
        private int memberDaysRemaining;
        private int integralNumRemaining;
        private String personalCode;
        private String fullAddress;
        private String specificAddress;
        private int signedFlag;
    }

}
