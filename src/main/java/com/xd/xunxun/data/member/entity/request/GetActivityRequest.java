/*
 * Request for the activity list: the constructor installs an empty body whose filter fields stay
 * null until set and whose paging fields carry defaults.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 获取活动列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetActivityRequest extends RequestWrappedModel<GetActivityRequest.GetActivityRequestBody> {
    public GetActivityRequest() {
        body = new GetActivityRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetActivityRequestBody extends RequestBody {
        private String queryString;
        private String title;
        private String content;
        private String description;
        private String type;
        private String imageUrl;
        private String status;
        private String startTime;
        private String endTime;
        /**
         * Unless a caller changes them, page stays 0 and size stays 20; both are primitives and so
         * are never null.
         */
        private int page = 0;
        private int size = 20;
    }
}
