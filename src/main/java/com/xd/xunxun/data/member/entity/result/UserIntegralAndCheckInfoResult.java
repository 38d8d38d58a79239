/*
 * Holds the server reply carrying a user's points totals and check-in counts, with the payload in
 * a nested body under the inherited result wrapper. Lombok generates the accessors, and equals and
 * hashCode also compare the inherited wrapper fields.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserIntegralAndCheckInfoResult extends ResultWrappedEntity{

    /**
     * 响应数据实体类
     */
    @Getter
    private UserIntegralAndCheckInfoResultBody body;

    @Data
    public class UserIntegralAndCheckInfoResultBody{

        /**
         * 用户积分总数
         */
        private int totalNumber;

        /**
         * 用户积分剩余数
         */
        private int remainingNumber;

        /**
         * 用户积分表信息修改时间戳
         */
        private long updateTime;

        /**
         * 已使用的积分数量
         */
        private int consumeNumber;

        private String userId;

        /**
         * 签到总次数
         */
        private int totalCheckInNumber;

        /**
         * 用户积分表信息创建时间戳
         */
        private long createTime;

        /**
         * 连续签到的次数
         */
        private int continueCheckInNumber;

        private String nickname;

        private String statusName;

        private String id;

        private String createTimeStr;

        private int status;

        private String username;

        /**
         * 当日签到积分数量
         */
        private int todayCheckInNumber;

    }

}
