/*
 * Paid-membership data built through the Lombok builder; isPaidUser is true only when hasPaidUser
 * is exactly 1, so 0 or any other value counts as unpaid.
 */
package com.xd.xunxun.data.base;

import lombok.Builder;
import lombok.Data;

/**
 *付费用户会员信息
 */
@Data
@Builder
public class MemberInfo {
    /**
     * 付费用户标识1  0无效
     */
    private int hasPaidUser;
    /**
     * 有效期开始时间
     */
    private String validStartDate;
    /**
     * 有效期结束时间
     */
    private String validEndDate;
    /**
     * 距离会员到期天数
     */
    private int memberDaysRemaining;
    /**
     * 剩余积分数
     */
    private int integralNumRemaining;
    public boolean isPaidUser(){
        return hasPaidUser==1;
    }
}
