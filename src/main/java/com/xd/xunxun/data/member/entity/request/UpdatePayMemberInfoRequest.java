/*
 * Request envelope for updating a paying member's record, with a body holding the user id,
 * business type and order number. The constructor creates that body so its three fields can be set
 * immediately.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
public class UpdatePayMemberInfoRequest extends RequestWrappedModel<UpdatePayMemberInfoRequest.UpdatePayMemberInfoRequestBody> {

    @Data
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public static class UpdatePayMemberInfoRequestBody extends RequestBody {

        /**
         * 用户id
         */
        private String uid;

        /**
         * 业务类型
         */
        private String bizType;

        /**
         * 订单号
         */
        private String tradeNo;
    }


    public UpdatePayMemberInfoRequest() {
        super();
        // The body is created up front, so callers fill in its fields rather than supply a body of
        // their own.
        this.body = new UpdatePayMemberInfoRequestBody();
    }

}
