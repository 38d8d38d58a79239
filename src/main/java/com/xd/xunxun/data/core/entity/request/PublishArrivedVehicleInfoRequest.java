/*
 * Request envelope for reporting arrived vehicles: the constructor creates the body, whose fields
 * hold user and fid identifiers, a count and a time.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PublishArrivedVehicleInfoRequest  extends RequestWrappedModel<PublishArrivedVehicleInfoRequest.PublishArrivedVehicleInfoRequestBody> {

    public final static String ALL = "All";

    public final static String FOCUS = "Focus";

    public PublishArrivedVehicleInfoRequest() {
        body = new PublishArrivedVehicleInfoRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PublishArrivedVehicleInfoRequestBody extends RequestBody {

        private String userId;

        private String fid;

        /**
         * arrivedNum is a primitive int, so it reads 0 when never set. arrivedTime is a plain
         * string, and no format is checked here.
         */
        private int arrivedNum;

        private String arrivedTime;

    }
}
