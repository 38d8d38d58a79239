/*
 * Holds one check-in record returned by the service. The response wrapper fields come from
 * ResultWrappedEntity, and the record itself sits in body.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 签到记录数据实体
 * */
@EqualsAndHashCode(callSuper = true)
@Data
public class CheckInInfoResult extends ResultWrappedEntity {
    private CheckInInfoResultBody body;

    @Data
    public class CheckInInfoResultBody {
        private long createTime;
        private String ruleType;
        private String nickname;
        private String description;
        private String ruleName;
        private long updateTime;
        private String id;
        private String userId;
        private int status;
        private String username;
    }
}
