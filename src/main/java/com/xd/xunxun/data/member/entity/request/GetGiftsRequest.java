/*
 * Request for the gift list: the constructor installs an empty body holding a query string and
 * paging values.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 获取礼品列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetGiftsRequest extends RequestWrappedModel<GetGiftsRequest.GetGiftsRequestBody> {

    public GetGiftsRequest() {
        body = new GetGiftsRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetGiftsRequestBody extends RequestBody {
        private String queryString;
        /**
         * Defaults to page 0 and size 10, half the size of 20 used by the activity list request.
         */
        private int page = 0;
        private int size = 10;
    }

}
