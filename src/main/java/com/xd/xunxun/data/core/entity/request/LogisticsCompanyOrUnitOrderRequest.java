/*
 * Paged query request: page and size, plus optional filters on report, status, origin,
 * destination, date range, vehicle, freight type and freight bounds.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LogisticsCompanyOrUnitOrderRequest extends RequestWrappedModel<LogisticsCompanyOrUnitOrderRequest.LogisticsCompanyOrUnitOrderRequestBody> {
    public LogisticsCompanyOrUnitOrderRequest() {
        // The body is created here, so it is non-null right after construction.
        body = new LogisticsCompanyOrUnitOrderRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class LogisticsCompanyOrUnitOrderRequestBody extends RequestBody {
        /**
         * page and size default to 0 when unset. The String filters stay null, and the default
         * Gson behind the converter leaves null fields out of the JSON.
         */
        private int page;
        private int size;
        private String reportId;
        private String selectType;
        private String status;
        private String birthlandArea;
        private String birthlandCity;
        private String destinationArea;
        private String destinationCity;
        private String useDateBegin;
        private String useDateEnd;
        private String vehicleType;
        private String freightType;
        private String freightLittle;
        private String freightBig;
    }
}
