/*
 * Pages through news items filtered by industry type, a search string and a publish date range.
 * The constructor creates a body already set to page 0 with size 10.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资讯列表接口Request
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetInformationInfosRequest extends RequestWrappedModel<GetInformationInfosRequest.GetInformationsRequestBody> {
    public GetInformationInfosRequest() {
        body = new GetInformationsRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class GetInformationsRequestBody extends RequestBody {


        /**
         * page
         */
        private int page  = 0;

        /**
         * 每页条数
         */
        private int size = 10;

        /**
         * 资讯行业分类code
         */
        private String type;

        /**
         * 搜索字符串
         */
        private String queryString;

        /**
         * 发布开始、结束时间 yyyy-MM-dd
         */
        private String publishStartTime;
        /**
         * Both bounds are plain strings in the yyyy-MM-dd form noted above, and nothing here
         * checks that format.
         */
        private String publishEndTime;
    }
}
