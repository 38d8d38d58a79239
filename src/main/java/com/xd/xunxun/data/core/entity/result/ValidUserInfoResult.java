/*
 * Carries a wrapped response whose body holds a user flag, read against the three state constants
 * 0, 1 and 2.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ValidUserInfoResult extends ResultWrappedEntity {

    public static final int NORMAL_STATE = 0;

    public static final int NO_REGISTER_STATE = 1;

    public static final int NO_SET_PWD_STATE = 2;

    private ValidUserInfoResultBody body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ValidUserInfoResultBody extends RequestBody {
        /**
         * Compare with NORMAL_STATE, NO_REGISTER_STATE or NO_SET_PWD_STATE.
         */
        private int userFlag;
    }
}
