/*
 * Requests banner images with a body whose type defaults to 1, so a caller who sets nothing asks
 * for home-page banners.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取轮播图片接口请求
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetBannersRequest extends RequestWrappedModel<GetBannersRequest.GetBannersRequestBody> {

    public GetBannersRequest() {
        body = new GetBannersRequestBody();
    }

    /**
     * Set type to 2 to ask for launch-screen banners instead of the default.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class GetBannersRequestBody extends RequestBody {

        /**
         * 查询banner类型
         * 1 首页banner 2 启动页banner
         */
        private int type = 1;
    }

}
