/*
 * Generic request envelope that pairs a RequestBody subtype with a header holding a return message
 * and code; Lombok generates the accessors.
 */
package com.xd.xunxun.data.http.model;

import lombok.Data;

/**
 * @desc 请求头和请求体封装
 */
@Data
public class RequestWrappedModel<T extends RequestBody> {
    protected T body;
    public HeadBean head = new HeadBean();

    /**
     * 设置请求体
     */
    public void setBody(T t) {
        this.body = t;
    }

    /**
     * 请求头
     */
    @Data
    protected class HeadBean{
        private String rtnMsg;
        private String rtnCode;
    }
}
