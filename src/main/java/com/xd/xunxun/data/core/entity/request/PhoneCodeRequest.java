/*
 * Wraps a body with a mobile number, a status, a business type and a captcha; the two constants on
 * the outer class give the status values listed in the field's comment.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Data
public class PhoneCodeRequest extends RequestWrappedModel<PhoneCodeRequest.PhoneCodeRequestBody> {

    /**
     * Register value for the body's status; for example, body.setStatus(STATUS_REGISTER) stores
     * "01".
     */
    public static final String STATUS_REGISTER = "01";

    /**
     * Password-change value for the same status field.
     */
    public static final String STATUS_PASSWORD = "02";

    public PhoneCodeRequest() {
        this.body = new PhoneCodeRequestBody();
    }

    @Setter
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class PhoneCodeRequestBody extends RequestBody {
        /**
         * 手机号码
         */
        private String mobile;
        /**
         * 01 注册
         * 02 修改密码
         */
        private String status;

        private String businessType;

        /**
         * 验证码
         */
        private String captcha;

    }
}
