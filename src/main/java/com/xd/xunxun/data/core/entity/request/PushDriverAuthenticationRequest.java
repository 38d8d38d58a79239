/*
 * Uses the same envelope-and-body shape as the other authentication requests, but the body carries
 * licenseno and vehicleType instead of an address. Each request declares its own nested Attachment
 * type, so these types are not interchangeable between requests.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PushDriverAuthenticationRequest extends RequestWrappedModel<PushDriverAuthenticationRequest.PushAuthenticationRequestBody> {

    /**
     * Fills the inherited body so its setters can be called immediately.
     */
    public PushDriverAuthenticationRequest() {
        this.body = new PushAuthenticationRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class PushAuthenticationRequestBody extends RequestBody {
        private String uid;
        private String contactUser;
        private String contactMobilenum;
        private String licenseno;
        private String vehicleType;
        /**
         * Starts null, because no list is created here or in the constructor.
         */
        private List<Attachment> attachments;
    }

    @Data
    public static class Attachment {
        private String fileName;
        private String fileUrl;
    }

}
