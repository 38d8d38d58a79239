/*
 * Request envelope carrying a single id in its body. The constructor installs an empty body, so
 * the id stays null until set, and equality also compares the inherited fields.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceIssuedRequest extends RequestWrappedModel<PriceIssuedRequest.PriceIssuedRequestBody> {

    public PriceIssuedRequest() {
        body = new PriceIssuedRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PriceIssuedRequestBody extends RequestBody {

        private String id;

    }
}
