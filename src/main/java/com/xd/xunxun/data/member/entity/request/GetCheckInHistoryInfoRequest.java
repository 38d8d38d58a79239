/*
 * Request for check-in history: the constructor installs an empty body that callers fill with a
 * user id and query start and end times.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * * @Description: 获取签到历史信息请求体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetCheckInHistoryInfoRequest extends RequestWrappedModel<GetCheckInHistoryInfoRequest.GetCheckInHistoryInfoRequestBody> {
    public GetCheckInHistoryInfoRequest() {
        body = new GetCheckInHistoryInfoRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetCheckInHistoryInfoRequestBody extends RequestBody {
        private String userId;
        /**
         * Starts as "03", not null; the start and end times beside it stay null until set.
         */
        private String queryDateType = "03";
        private String queryStartTime;
        private String queryEndTime;
    }
}
