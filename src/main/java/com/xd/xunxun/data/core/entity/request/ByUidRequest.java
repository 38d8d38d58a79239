/*
 * Wraps a single uid in a request body; the constructor creates the body, so it is already present
 * when the uid is set.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ByUidRequest extends RequestWrappedModel<ByUidRequest.ByUidRequestBody> {
    public ByUidRequest() {
        body = new ByUidRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class ByUidRequestBody extends RequestBody {
        private String uid;
    }
}
