/*
 * Request for recording module usage. Its wrapped body holds the user id, an optional module name
 * and a module code taken from the two-digit TYPE_ constants.
 */
package com.xd.xunxun.data.system.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @explain 增加模块使用数据请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class AddModuleCountRequest extends RequestWrappedModel<AddModuleCountRequest.AddModuleCountRequestBody> {
    public static final String TYPE_HOME = "01";         //首页
    public static final String TYPE_PRICE = "02";         //再生价格
    public static final String TYPE_INFOMATION = "03";    //再生资讯
    public static final String TYPE_DEVICE = "04";       //再生设备
    public static final String TYPE_LOGISTICS = "05";    //再生物流
    public static final String TYPE_ME = "06";           //我
    public static final String TYPE_SOFTWARE = "07";     //再生软件
    public static final String TYPE_CALC = "08";         //商品计算器


    /**
     * The body is created eagerly, so callers can use getBody() and set fields without checking
     * for null.
     */
    public AddModuleCountRequest() {
        body = new AddModuleCountRequestBody();
    }

    /**
     * Lombok's equals and hashCode here include the fields inherited from RequestBody, because
     * callSuper is true.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class AddModuleCountRequestBody extends RequestBody {

        private String userId;

        private String moduleName;

        private String moduleCode;

    }
}
