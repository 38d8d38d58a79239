/*
 * Wrapped request whose only payload field is a query type, with the body created in the
 * constructor so it exists as soon as the request is built.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CheckRuleInfoRequest extends RequestWrappedModel<CheckRuleInfoRequest.CheckRuleInfoBody> {


    @lombok.Data
    @lombok.EqualsAndHashCode(callSuper = true)
    public static class CheckRuleInfoBody extends RequestBody{
        /**
         * Defaults to "new"; the body's equality also compares the RequestBody fields because of
         * callSuper.
         */
        private String queryType = "new";
    }

    public CheckRuleInfoRequest() {
        this.body = new CheckRuleInfoBody();
    }
}
