/*
 * Request for a member exchange: the constructor installs an empty body for callers to fill with a
 * user id and business type.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 会员兑换
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ExchangeMemberRequest extends RequestWrappedModel<ExchangeMemberRequest.ExchangeMemberRequestBody> {
    public ExchangeMemberRequest() {
        body = new ExchangeMemberRequestBody();
    }

    /**
     * Equality includes the inherited RequestBody state as well as these two fields.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ExchangeMemberRequestBody extends RequestBody {
        private String userId;
        private String businessType;
    }
}
