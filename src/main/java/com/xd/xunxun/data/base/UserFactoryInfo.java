/*
 * Holds a user's factory authentication status, rejection reason, id, full name and short name
 * together as one value object.
 */
package com.xd.xunxun.data.base;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus a builder where any field left
 * unset stays 0 or null.
 */
@Data
@Builder
public class UserFactoryInfo {
    /**
     * 工厂认证状态
     */
    private int factoryAuthenticationStatus;
    /**
     * 工厂认证拒绝原因
     */
    private String factoryRejectReason;
    /**
     * 工厂id
     */
    private String factoryId;
    /**
     * 工厂名称
     */
    private String factoryName;
    /**
     * 工厂简称
     */
    private String factoryShortName;
}
