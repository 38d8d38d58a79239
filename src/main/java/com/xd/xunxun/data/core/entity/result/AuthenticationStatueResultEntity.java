/*
 * Carries an authentication result. The body holds the user id, an int status, a reject reason and
 * a user type. Shared constants give status codes 0 to 3 and three two-digit string codes.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class AuthenticationStatueResultEntity extends ResultWrappedEntity
{
    public static final String VEHICLE_DEMAND     = "01";
    public static final String LOGISTICS_COMPANY  = "02";
    public static final String LOGISTICS_UNIT     = "03";
    /**
     * These status constants are ints, which fits the int type of body.status, so they can be
     * compared directly with ==.
     */
    public static final int AUTHENTICATION_STATUS_NO      = 0;
    public static final int AUTHENTICATION_STATUS_ING      = 1;
    public static final int AUTHENTICATION_STATUS_SUCCESS      = 2;
    public static final int AUTHENTICATION_STATUS_FAIL      = 3;

    private AuthenticationStatueResultEntityBody body;

    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public static class AuthenticationStatueResultEntityBody
    {
        private String uid;
        private String rejectReason;
        private String id;
        /**
         * A Java int field that is never set stays 0, so an absent status reads the same as
         * AUTHENTICATION_STATUS_NO.
         */
        private int status;
        private String userType;
    }
}
