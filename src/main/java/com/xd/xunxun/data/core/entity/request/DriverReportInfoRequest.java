/*
 * Request payload for a driver report, wrapping a body with doid, driverId, node and a list of
 * attachments; Lombok generates accessors, equals, hashCode and toString.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class DriverReportInfoRequest extends RequestWrappedModel<DriverReportInfoRequest.DriverReportInfoRequestBody> {
    /**
     * Creates the body eagerly so its fields can be set straight away.
     */
    public DriverReportInfoRequest() {
        this.body = new DriverReportInfoRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class DriverReportInfoRequestBody extends RequestBody {
        private String doid;
        private String driverId;
        private String node;
        private List<Attachment> attachments;
    }

    /**
     * Separate type from DevicePublicRequest.Attachment despite identical fields, so a list of one
     * cannot be assigned to the other.
     */
    @EqualsAndHashCode
    @Data
    public static class Attachment {
        /**
         * 附件名称
         */
        private String fileName;
        /**
         * 附件链接
         */
        private String fileUrl;
    }
}
