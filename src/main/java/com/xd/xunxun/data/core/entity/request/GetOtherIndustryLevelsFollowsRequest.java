/*
 * Request model for the follow request on industries, grades, specs and origins. The constructor
 * puts a fresh body into the inherited body field, so a caller can set fields on it right after
 * construction.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取跟随行业/品级/规格/产地
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetOtherIndustryLevelsFollowsRequest extends RequestWrappedModel<GetOtherIndustryLevelsFollowsRequest.GetOtherIndustryLevelsRequestBody> {

    public GetOtherIndustryLevelsFollowsRequest() {
        body = new GetOtherIndustryLevelsRequestBody();
    }

    /**
     * This nested body class has the same simple name as the one in GetOtherIndustryLevelsRequest,
     * but it is a separate type with different fields.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GetOtherIndustryLevelsRequestBody extends RequestBody {

        private String uid;//用户id
        private String fid;//下面行业的ID
        private String categoryName;//行业名称
        private String goodsName;//商品名称
        private String isAllChecked;//是否全选
    }
}
