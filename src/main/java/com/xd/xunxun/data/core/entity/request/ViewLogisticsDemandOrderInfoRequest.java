/*
 * Wraps an id and a view type for a logistics demand order lookup in the shared request envelope,
 * with the body created alongside the request.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ViewLogisticsDemandOrderInfoRequest extends RequestWrappedModel<ViewLogisticsDemandOrderInfoRequest.ViewLogisticsDemandOrderInfoRequestBody> {

    public ViewLogisticsDemandOrderInfoRequest() {
        body = new ViewLogisticsDemandOrderInfoRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ViewLogisticsDemandOrderInfoRequestBody extends RequestBody {

        private String id;

        /**
         * Starts null, like id, until the caller sets it.
         */
        private String viewType;
    }
}
