/*
 * Wraps a body with no fields of its own, for calls that send only what the base wrapper and body
 * types carry.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 空内容请求实体
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class EmptyRequest extends RequestWrappedModel<EmptyRequest.EmptyRequestBody> {

    /**
     * Fills body at construction so callers always get a non-null body.
     */
    public EmptyRequest() {
        body = new EmptyRequestBody();
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper = true)
    public static class EmptyRequestBody extends RequestBody {

    }
}
