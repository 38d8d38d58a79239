/*
 * Builds a request for one category list. The constructor puts a fresh body in the inherited body
 * field, and the body's type string picks which list is asked for, normally one of the constants
 * declared here.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AllCategoryRequest extends RequestWrappedModel<AllCategoryRequest.AllCategoryRequestBody> {
    public static final String INDUSTRY_TYPE = "industry";
    public static final String EQUIPMENT_TYPE = "equipment_type";
    public static final String EQUIPMENT_STATUS_TYPE = "equipment_status";
    public static final String ARTICLE_TYPE = "ArticleType";
    public static final String INFORMATION_TYPE = "information_type";
    public static final String NEW_VERSION_DESC_TYPE = "NewVersionDesc";
    public static final String IDENTITY_TYPE = "identity";
    public static final String DEMAND_ORDER_PAY_TIME_TYPE = "DemandOrderPayTime";
    public static final String Vehicle_Type = "VehicleType";

    /**
     * Creating the body here lets callers set the type right after construction without a null
     * check.
     */
    public AllCategoryRequest() {
        this.body = new AllCategoryRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class AllCategoryRequestBody extends RequestBody {
        /**
         * Defaults to INDUSTRY_TYPE, so a request sent without changing the type asks for the
         * industry list.
         */
        private String type = INDUSTRY_TYPE;
    }
}
