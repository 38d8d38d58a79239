/*
 * Carries a logistics order id and a query type inside the shared request envelope; the body is
 * built in the constructor, so it is never null on a new request.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ViewLogisticsOrderInfoRequest extends RequestWrappedModel<ViewLogisticsOrderInfoRequest.ViewLogisticsOrderInfoRequestBody> {

    public ViewLogisticsOrderInfoRequest() {
        body = new ViewLogisticsOrderInfoRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ViewLogisticsOrderInfoRequestBody extends RequestBody {

        //物流单id
        private String poid;

        //查询类型
        private String selectType;
    }
}
