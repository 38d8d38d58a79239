/*
 * Requests that a user follow a single item, identified by id, name and type; the constructor
 * creates the body, and callers fill its four fields through the setters.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 关注系列==>> 关注单个品种 请求实体
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FollowSingleDeviceRequest extends RequestWrappedModel<FollowSingleDeviceRequest.FollowSingleDeviceRequestBody> {

    public FollowSingleDeviceRequest() {
        this.body = new FollowSingleDeviceRequestBody();
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper = true)
    public static class FollowSingleDeviceRequestBody extends RequestBody {

        /**
         * 用户id
         */
        private String userId;

        /**
         * 关注品种 id
         */
        private String id;

        /**
         * 关注品种 名称
         */
        private String name;

        /**
         * 关注品种 类型
         */
        private String type;

        /**
         * These setters replace the ones Lombok would generate for the same fields; getters,
         * equals and hashCode, which also include the base body's fields, still come from Lombok.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
