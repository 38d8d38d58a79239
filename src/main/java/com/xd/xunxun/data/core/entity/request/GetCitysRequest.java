/*
 * Asks for the city list of a province, sending a province code and a city code in a body the
 * constructor creates empty.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据省查询城市列表接口Request
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetCitysRequest extends RequestWrappedModel<GetCitysRequest.GetCitysRequestBody> {
    public GetCitysRequest() {
        body = new GetCitysRequestBody();
    }

    /**
     * Both code fields stay null until a caller sets them.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class GetCitysRequestBody extends RequestBody {

        /**
         * 地区code
         */
        private String provinceCode;

        /**
         * 地区code
         */
        private String cityCode;
    }
}
