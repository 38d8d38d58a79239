/*
 * Request model for the grades, specs and origins of other industries, carrying an industry name
 * and fid. The constructor fills the inherited body field with a new body object.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取其他行业品级规格产地
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetOtherIndustryLevelsRequest extends RequestWrappedModel<GetOtherIndustryLevelsRequest.GetOtherIndustryLevelsRequestBody> {

    public GetOtherIndustryLevelsRequest() {
        body = new GetOtherIndustryLevelsRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetOtherIndustryLevelsRequestBody extends RequestBody {

        private String industry;//行业名称
        private String fid;//下面行业的ID
    }
}
