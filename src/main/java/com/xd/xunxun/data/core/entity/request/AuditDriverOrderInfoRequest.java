/*
 * Builds the request that records an audit result for a driver order. The constructor creates the
 * body; callers then fill the order id, operator, verdict, reason and arrival contact.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AuditDriverOrderInfoRequest extends RequestWrappedModel<AuditDriverOrderInfoRequest.AuditDriverOrderInfoRequestBody> {
    public AuditDriverOrderInfoRequest() {
        body = new AuditDriverOrderInfoRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class AuditDriverOrderInfoRequestBody extends RequestBody {
        private String doid;
        /**
         * 操作人
         */
        private String operator;
        /**
         * 审核状态
         * 03 合格
         * 04 不合格
         */
        private String auditStatus;
        /**
         * 审核原因
         */
        private String auditReason;
        /**
         * 到货联系人
         */
        private String arrivalContactUser;
        /**
         * 到货联系人电话
         */
        private String arrivalContactMobilenum;

        /**
         * Boolean shortcut beside the Lombok setter setAuditStatus(String): true stores "03"
         * (qualified) and false stores "04" (unqualified). The lower-case "s" makes it a different
         * method name, so both setters exist.
         */
        public void setAuditstatus(boolean isQualified) {
            auditStatus = isQualified ? "03" : "04";
        }
    }
}
