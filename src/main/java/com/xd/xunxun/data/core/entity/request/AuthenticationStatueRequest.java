/*
 * Builds a request for a user's authentication status; the body carries the user id and a
 * selectType code drawn from the constants declared here.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AuthenticationStatueRequest extends RequestWrappedModel<AuthenticationStatueRequest.AuthenticationStatueRequestBody> {
    public static final String VEHICLE_DEMAND_STATUE = "01";
    public static final String LOGISTIC_COMPANY_STATUE = "02";
    public static final String LOGISTIC_LOGISTIC_UNIT = "03";

    public AuthenticationStatueRequest() {
        body = new AuthenticationStatueRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class AuthenticationStatueRequestBody extends RequestBody {
        private String uid;
        /**
         * Defaults to "01" (VEHICLE_DEMAND_STATUE); set "02" or "03" to query the other two kinds.
         */
        private String selectType = VEHICLE_DEMAND_STATUE;
    }
}
