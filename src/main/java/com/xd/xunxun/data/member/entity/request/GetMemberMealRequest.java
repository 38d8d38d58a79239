/*
 * Request for member meal packages: the constructor installs an empty body whose rule type and
 * member type stay null until set.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 获取会员套餐
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetMemberMealRequest extends RequestWrappedModel<GetMemberMealRequest.GetMemberMealRequestBody> {

    /**
     * INTEGRAL_TYPE and OLD_MEMBER_TYPE are both "02", and PAY_TYPE and NEW_MEMBER_TYPE are both
     * "01", so a stored value alone does not show which constant set it.
     */
    public static final String INTEGRAL_TYPE = "02";
    public static final String PAY_TYPE = "01";
    public static final String NEW_MEMBER_TYPE = "01";
    public static final String OLD_MEMBER_TYPE = "02";

    public GetMemberMealRequest() {
        body = new GetMemberMealRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetMemberMealRequestBody extends RequestBody {
        private String ruleType;
        private String memberType;
    }
}
