/*
 * Wraps a body that holds only a tenant id. There is no Lombok here, so no getters, equals or
 * toString are generated, and the body exposes only its setter.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

public class SerialsRequest extends RequestWrappedModel<SerialsRequest.SerialsRequestBody> {


    public SerialsRequest() {
        this.body = new SerialsRequestBody();
    }

    public static class SerialsRequestBody extends RequestBody {
        /**
         * This is a primitive long, so it holds 0 rather than null until setTenantId is called.
         */
        private long tenantId;


        public void setTenantId(long tenantId) {
            this.tenantId = tenantId;
        }

    }
}
