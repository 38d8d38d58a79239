/*
 * Holds a login response: the inherited result wrapper plus a body bean with the access token,
 * auth status, user id, password and profile flags; isNewUser turns the string flag into a
 * boolean.
 */
package com.xd.xunxun.data.core.entity;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginResultEntity extends ResultWrappedEntity {
    private LoginBodyBean body;

    @Getter
    @Data
    public class LoginBodyBean {
        private String access_token;
        private String auth_status;
        private String auth_user_id;
        private String hasNewUser;
        private String password;
        private boolean hasSetPassword;
        private boolean isSetUserInfo;
        private boolean hasRecommendUser;

        /**
         * True only for an exact, case-sensitive "Y"; values such as "N" or "y" give false.
         */
        public boolean isNewUser() {
            return hasNewUser.equals("Y");
        }
    }
}
