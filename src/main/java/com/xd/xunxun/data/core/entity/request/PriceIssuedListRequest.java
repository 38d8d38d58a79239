/*
 * Request envelope for a paged list keyed by a publisher uid. The constructor creates the body so
 * callers only fill in its fields.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceIssuedListRequest extends RequestWrappedModel<PriceIssuedListRequest.PriceIssuedListRequestBody> {

    public PriceIssuedListRequest() {
        body = new PriceIssuedListRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PriceIssuedListRequestBody extends RequestBody {

        private String publishUid;

        private int page = 0;

        /**
         * Pages here hold 20 items by default, twice the size used by the other price requests,
         * starting from page 0.
         */
        private int size = 20;

    }
}
