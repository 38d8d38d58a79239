/*
 * Request envelope for a custom price list, built the same way: the constructor installs a fresh
 * body, so the body is never null right after construction.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceCustomRequest extends RequestWrappedModel<PriceCustomRequest.PriceCustomRequestBody> {

    public final static String ALL = "All";

    public final static String FOCUS = "Focus";

    public PriceCustomRequest() {
        body = new PriceCustomRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PriceCustomRequestBody extends RequestBody {

        /**
         * selfFlag is a primitive boolean, so it reads false until set. The region and province
         * codes stay null until set.
         */
        private boolean selfFlag;

        private int size = 10;

        private int page = 0;

        private String uid;

        private String industry;

        private String regionCode;

        private String provinceCode;

    }
}
