/*
 * Request for exchanging a gift: the constructor places an empty body in the inherited body field,
 * which callers then fill through the Lombok setters.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 兑换礼品订单请求体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ExchangeGiftRequest extends RequestWrappedModel<ExchangeGiftRequest.ExchangeGiftlRequestBody> {
    public ExchangeGiftRequest() {
        body = new ExchangeGiftlRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ExchangeGiftlRequestBody extends RequestBody {
        private String userId;
        private String giftId;
        /**
         * Primitive, so it is 0 rather than null when never set.
         */
        private int businessNumber;
        private String businessAddress;
    }
}
