/*
 * Wraps a body holding a driver id, a selection type and paging values; Lombok generates accessors
 * and an equality that also compares superclass state.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Data
public class LogisticsDervierOrdersRequest extends RequestWrappedModel<LogisticsDervierOrdersRequest.LogisticsDervierOrdersRequestBody> {

    /**
     * Creates the body up front, so a new request starts with an empty body to fill in.
     */
    public LogisticsDervierOrdersRequest() {
        this.body = new LogisticsDervierOrdersRequestBody();
    }

    @Setter
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class LogisticsDervierOrdersRequestBody extends RequestBody {
        private String driverId;
        private String selectType;
        /**
         * Primitive, so an unset page or size reads as 0.
         */
        private int page;
        private int size;
    }
}
