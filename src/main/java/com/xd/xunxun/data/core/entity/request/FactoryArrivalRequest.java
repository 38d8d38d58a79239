/*
 * Wraps a body holding one province code used to query factory arrival history; the constructor
 * creates the body, so callers only set the code on it.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 到厂历史请求实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryArrivalRequest extends RequestWrappedModel<FactoryArrivalRequest.FactoryArrivalRequestBody> {

    public FactoryArrivalRequest() {
        body = new FactoryArrivalRequestBody();
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper = true)
    public static class FactoryArrivalRequestBody extends RequestBody {

        /**
         * 用于查询的省份代码
         */
        private String provinceCode;

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }
    }
}
