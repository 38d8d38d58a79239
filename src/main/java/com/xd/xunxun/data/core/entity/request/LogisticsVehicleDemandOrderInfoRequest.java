/*
 * Wraps a body whose only field is a string id; the constructor supplies an empty body, so callers
 * fill in just the id before using the request.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Data
public class LogisticsVehicleDemandOrderInfoRequest extends RequestWrappedModel<LogisticsVehicleDemandOrderInfoRequest.LogisticsVehicleDemandOrderInfoRequestBody> {

    public LogisticsVehicleDemandOrderInfoRequest() {
        this.body = new LogisticsVehicleDemandOrderInfoRequestBody();
    }

    @Setter
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class LogisticsVehicleDemandOrderInfoRequestBody extends RequestBody {
        /**
         * Stays null until set, and no format is checked here.
         */
        private String id;

    }
}
