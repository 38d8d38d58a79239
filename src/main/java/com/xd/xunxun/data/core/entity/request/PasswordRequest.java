/*
 * Wraps a body holding a mobile number, a code, a new password and an old password; nothing here
 * requires any of them, so each caller decides which fields to fill.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Data
public class PasswordRequest extends RequestWrappedModel<PasswordRequest.PasswordRequestBody> {

    public PasswordRequest() {
        this.body = new PasswordRequestBody();
    }


    @Setter
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class PasswordRequestBody extends RequestBody {
        private String mobileNumber;

        private String code;

        private String newPassword;

        private String oldPassword;
    }
}
