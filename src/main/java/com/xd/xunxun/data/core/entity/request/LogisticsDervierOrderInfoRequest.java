/*
 * Request model whose body carries a single doid field.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LogisticsDervierOrderInfoRequest extends RequestWrappedModel<LogisticsDervierOrderInfoRequest.LogisticsDervierOrderInfoRequestBody> {
    public LogisticsDervierOrderInfoRequest() {
        // The body is created here, so setting doid needs no null check on the body.
        body = new LogisticsDervierOrderInfoRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class LogisticsDervierOrderInfoRequestBody extends RequestBody {
        private String doid;
    }
}
