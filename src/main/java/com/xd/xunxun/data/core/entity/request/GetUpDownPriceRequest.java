/*
 * Request model for price rise and fall quotes. The constructor puts a fresh body into the
 * inherited body field, and callers then set the filters and paging on that body.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 涨跌行情
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetUpDownPriceRequest extends RequestWrappedModel<GetUpDownPriceRequest.GetUpDownPriceRequestBody> {
    public static final String IS_HOME = "1"; //首页
    public static final String NO_HOME = "0"; //行业

    public GetUpDownPriceRequest() {
        body = new GetUpDownPriceRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetUpDownPriceRequestBody extends RequestBody {
        private String userId;
        private String industry;
        private String queryString;
        private String isHomePage;
        private String priceFlag;
        private int page = 0;
        /**
         * Paging defaults to page 0 with 1000 items, so a caller that leaves size unset asks for a
         * large page.
         */
        private int size =  1000;
    }
}
