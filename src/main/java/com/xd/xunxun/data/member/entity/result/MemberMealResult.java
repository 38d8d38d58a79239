/*
 * Holds the list of member packages inside the ResultWrappedEntity wrapper.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 会员套餐数据实体
 * */
@EqualsAndHashCode(callSuper = true)
@Data
public class MemberMealResult extends ResultWrappedEntity {
    /**
     * Unlike the single-object bodies of the other result types, body here is a list with one
     * MemberMealResultBody per package.
     */
    private List<MemberMealResultBody> body;

    @Data
    public class MemberMealResultBody {
        private String bizType;
        private long createTime;
        private String ruleType;
        /**
         * bizNum is the only floating-point field; the rest are strings or longs.
         */
        private double bizNum;
        private String bizTypeName;
        private long updateTime;
        private String id;
        private String memberType;
    }
}
