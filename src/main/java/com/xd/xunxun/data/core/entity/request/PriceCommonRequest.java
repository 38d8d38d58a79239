/*
 * Request envelope for price queries: the constructor fills the inherited body with an empty
 * PriceCommonRequestBody, so callers only set filter fields before sending. Lombok generates the
 * accessors, and equality also compares the superclass fields.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceCommonRequest  extends RequestWrappedModel<PriceCommonRequest.PriceCommonRequestBody> {

    public PriceCommonRequest() {
        body = new PriceCommonRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PriceCommonRequestBody extends RequestBody {

        /**
         * Paging starts at page 0 with 10 items per page unless a caller changes it.
         */
        private int page = 0;

        private int size = 10;

        private String userId;

        private String uid;

        private String industry;

        private String fid;

        private String queryString;

        private String code;

        private String dateSelect;

        private String categoryName;

        private String goodsName;

        private String goodsLevel;

        /**
         * viewType starts as an empty string, while the other string filters stay null until set.
         */
        private String viewType = "";

    }
}
