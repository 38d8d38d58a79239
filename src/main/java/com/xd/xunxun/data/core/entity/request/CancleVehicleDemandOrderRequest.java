/*
 * Wrapped request whose body carries an order id, publisher uid, cancel reason and a status; the
 * constructor creates that body so its setters can be called right away.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CancleVehicleDemandOrderRequest extends RequestWrappedModel<CancleVehicleDemandOrderRequest.CancleVehicleDemandOrderRequestBody> {

    @lombok.Data
    @lombok.EqualsAndHashCode(callSuper = true)
    public static class CancleVehicleDemandOrderRequestBody extends RequestBody{
        private String id;
        private String publishUid;
        private String cancelReason;
        /**
         * Preset to "03" so callers need not set it, though a setter can still replace it.
         */
        private String status = "03";

    }

    public CancleVehicleDemandOrderRequest() {
        this.body = new CancleVehicleDemandOrderRequestBody();
    }
}
