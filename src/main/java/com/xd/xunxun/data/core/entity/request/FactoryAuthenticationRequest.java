/*
 * Describes a factory authentication application. The outer wrapper creates its body on
 * construction, and the body carries the application key, contact details, factory identity and
 * names, plus a list of attachments, each a file name and path. Callers fill the body through its
 * setters, while Lombok supplies getters, equality and hashing, with the base class fields
 * included.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 工厂认证请求
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FactoryAuthenticationRequest extends RequestWrappedModel<FactoryAuthenticationRequest.FactoryAuthenticationRequestBody> {

    /**
     * The body is an inner, non-static class, so it is created here with this request as its
     * enclosing instance.
     */
    public FactoryAuthenticationRequest() {
        this.body = new FactoryAuthenticationRequestBody();
    }

    /**
     * 认证实体
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public class FactoryAuthenticationRequestBody extends RequestBody {

        /**
         * 申请表主键
         */
        private String id;

        /**
         * 联系人
         */
        private String contactName;

        /**
         * 联系电话
         */
        private String contactMobileNumber;

        /**
         * 工厂id
         */
        private String factoryId;

        /**
         * 工厂名称
         */
        private String factoryName;

        /**
         * 工厂名称简称
         */
        private String factoryShortName;

        /**
         * 工厂附件
         */
        private List<Attachment> attachments;

        /**
         * Stores the list reference as given, with no copy: later changes to the caller's list
         * show up in the request, and null stays null.
         */
        public void setAttachments(List<Attachment> attachments) {
            this.attachments = attachments;
        }

        public void setContactMobileNumber(String contactMobileNumber) {
            this.contactMobileNumber = contactMobileNumber;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public void setFactoryShortName(String factoryShortName) {
            this.factoryShortName = factoryShortName;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * 附件内容
     */
    @Data
    public static class Attachment {

        /**
         * 文件名
         */
        private String fileName;

        /**
         * 文件路径
         */
        private String fileUrl;

        /**
         * Attachment is static, so it can be built on its own and added to the body's list; these
         * setters replace Lombok's generated ones.
         */
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
