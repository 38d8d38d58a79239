/*
 * Carries an error code and a message; handle maps any Throwable from a request into this type.
 */
package com.xd.xunxun.data.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 网络请求错误：HTTP 错误码、网络异常或数据解析异常
 */
public class ApiException extends Exception {
    /**
     * 1000 to 1002 lie outside the HTTP status range of 100 to 599, so they cannot clash with the
     * HTTP codes stored in the same field.
     */
    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1001;
    public static final int UNKNOWN = 1000;

    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            // Errors that are already converted pass through, so they are never wrapped twice.
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code: a 404 gives code 404 and the message "网络错误(404)".
            return new ApiException(e, httpException.code(), "网络错误(" + httpException.code() + ")");
        }
        // IllegalStateException is also treated as a parse error.
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        }
        // Checked after the other cases, so it takes timeouts and unknown hosts, which are
        // IOExceptions.
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败,请稍后再试");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}
