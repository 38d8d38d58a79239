/*
 * Request model for a page of information items. The constructor puts a fresh body into the
 * inherited body field. Lombok generates accessors, plus equals and hashCode that also cover
 * superclass fields.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取资讯列表
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetInformationsRequest extends RequestWrappedModel<GetInformationsRequest.GetInformationsRequestBody> {

    public GetInformationsRequest() {
        body = new GetInformationsRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetInformationsRequestBody extends RequestBody {

        /**
         * The defaults are page 0 with 10 items per page unless a caller overrides them.
         */
        private int page = 0;
        private int size = 10;
        private String industry;
        private String queryString;
        private String type;
        private String publishStartTime;
        private String publishEndTime;
    }
}
