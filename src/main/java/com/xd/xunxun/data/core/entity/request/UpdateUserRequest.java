/*
 * Holds the profile fields for a user update inside the shared request wrapper; constructing it
 * gives a ready, empty body to fill.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateUserRequest extends RequestWrappedModel<UpdateUserRequest.UpdateUserRequestBody> {

    public UpdateUserRequest(){
        // The body exists from construction on, so callers never meet a null body.
        body=new UpdateUserRequestBody();
    }

    /**
     * msgFlag is a primitive, so it starts false rather than null like the String fields.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class UpdateUserRequestBody extends RequestBody {
        //用户ID
        private String id;
        //头像
        private String avatarUrl;
        //昵称
        private String nickname;
        //登陆手机号
        private String mobileNumber;
        //省名
        private String provinceCode;
        //市名
        private String cityCode;
        //所属行业名称
        private String industryCode;
        //类型
        private String identityCode;
        //公司名称
        private String companyName;
        //推荐人
        private String recommendUser;
        //是否接收消息
        private boolean msgFlag;
        //地址
        private String address;
    }
}
