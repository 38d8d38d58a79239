/*
 * Wraps a single mobile number in the shared request envelope; the body is created along with the
 * request, and its number stays null until the caller sets it.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ValidUserInfoRequest extends RequestWrappedModel<ValidUserInfoRequest.PhoneCodeRequestBody> {

    public ValidUserInfoRequest(){
        body=new PhoneCodeRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PhoneCodeRequestBody extends RequestBody {
        //手机号
        private String mobileNumber;

    }
}
