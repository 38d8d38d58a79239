/*
 * Wraps a single userId in a request body; the constructor creates the body, so it is already
 * present when the id is set.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ByUserIdRequest extends RequestWrappedModel<ByUserIdRequest.ByUserIdRequestBody> {
    public ByUserIdRequest() {
        body = new ByUserIdRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class ByUserIdRequestBody extends RequestBody {
        private String userId;
    }
}
