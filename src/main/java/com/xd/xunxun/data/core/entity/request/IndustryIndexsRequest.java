/*
 * Request model whose body carries industry code, province name and category name filters.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode also include the superclass fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class IndustryIndexsRequest extends RequestWrappedModel<IndustryIndexsRequest.IndustryIndexsRequestBody> {
    /**
     * Creates the inherited body up front, so callers can set its fields right after construction.
     */
    public IndustryIndexsRequest() {
        body = new IndustryIndexsRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class IndustryIndexsRequestBody extends RequestBody {
        private String industryCode;
        private String provinceName;
        private String categoryName;
    }
}
