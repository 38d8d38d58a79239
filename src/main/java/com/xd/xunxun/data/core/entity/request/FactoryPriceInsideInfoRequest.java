/*
 * Requests the latest steel factory price listing, either for all factories or only for followed
 * ones. Every body field except the user id starts with a default: mode "All" (the same text as
 * ALL), page 0, page size 1000, and empty text filters. Callers therefore set only the fields they
 * need. The ALL and FOCUS constants name the two mode values.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 钢厂价格最新行情请求实体
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FactoryPriceInsideInfoRequest extends RequestWrappedModel<FactoryPriceInsideInfoRequest.FactoryPriceInsideInfoRequestBody> {

    /**
     * 全部钢厂模式查询
     */
    public static final String ALL = "All";

    /**
     * 关注钢厂模式查询
     */
    public static final String FOCUS = "Focus";


    /**
     * Creating the body here means those defaults are in place as soon as the request exists.
     */
    public FactoryPriceInsideInfoRequest() {
        body = new FactoryPriceInsideInfoRequestBody();
    }


    /**
     * 钢厂价格最新行情请求实体
     */
    @lombok.Data
    @EqualsAndHashCode(callSuper = true)
    public static class FactoryPriceInsideInfoRequestBody extends RequestBody {

        /**
         * 全部查询还是关注查询 ( All | Focus )
         */
        private String isAllOrFocus = "All";

        /**
         * 每页数量
         */
        private int size = 1000;

        /**
         * 页码
         */
        private int page = 0;

        /**
         * 用户id
         */
        private String userId;

        /**
         * 品种
         */
        private String industry = "";


        /**
         * 区域
         */
        private String region = "";

        /**
         * 省份
         */
        private String provinceCode = "";

        /**
         * 公司名
         */
        private String factoryName = "";

        /**
         * 模糊查询语句，用户自由输入的部分信息
         */
        private String queryString = "";

        /**
         * 价差分析功能标识
         */
        private String priceDifFlag = "";

        
    }
}
