/*
 * Common response base: callers compare head's rtnCode with CODE_SUCCESS to decide success, and
 * show rtnMsg as the message otherwise.
 */
package com.xd.xunxun.data.http.model;

import lombok.Data;

/**
 * @desc 统一返回数据封装类
 *
 */
@Data
public class ResultWrappedEntity {
    /** 请求结果码为 000000 时为成功，其他都为失败 */
    public static final String CODE_SUCCESS = "000000";
    public HeadBean head;

    @Data
    public static class HeadBean {
        /** 请求结果消息提示*/
        private String rtnMsg;
        /** 请求结果码*/
        private String rtnCode;
    }

}
