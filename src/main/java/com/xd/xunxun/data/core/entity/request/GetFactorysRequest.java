/*
 * Looks up nearby companies in the same trade by industry, region, province, city and name; the
 * constructor creates an empty body, and each field stays null until set.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 依据regionCode取得周边的同行数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetFactorysRequest extends RequestWrappedModel<GetFactorysRequest.GetFactorysRequestBody> {

    public GetFactorysRequest() {
        body = new GetFactorysRequestBody();
    }

    /**
     * Holds regionCode alongside a separate provinceCode and cityCode pair; Lombok equality covers
     * all five fields plus the RequestBody ones.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class GetFactorysRequestBody extends RequestBody {


        /**
         * 材料
         */
        private String industry;

        /**
         * 城市code
         */
        private String regionCode;

        /**
         * 省code
         */
        private String provinceCode;

        /**
         * 城市code
         */
        private String cityCode;

        /**
         * 名称
         */
        private String name;
    }
}
