/*
 * Turns an EasyHttp response into the listener's result type only when the JSON reply has a head
 * whose code is 0; otherwise it throws. The body is read once into text and parsed twice: first as
 * HttpData to check the head, then as the requested type. requestFail hands failures back
 * unchanged.
 */
package com.xd.xunxun.view.yinji.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp 的响应处理：head.rtnCode 为 0 时按监听器的类型解析，否则以 rtnMsg 失败
 */
public class RequestHandler implements IRequestHandler {
    private final Gson gson = new Gson();

    @Override
    public Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        // string() consumes the body, so the text is kept for both parses. A missing body counts
        // as empty.
        String text = body == null ? "" : body.string();
        HttpData<?> data = text.isEmpty() ? null : gson.fromJson(text, HttpData.class);
        if (data == null || data.getHead() == null) {
            // An empty body or a missing head fails with the HTTP status code and message.
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        if (data.getHead().getCode() != 0) {
            // A nonzero code fails with the server's head message, which the screens display
            // through showError(e.getMessage()).
            throw new IllegalStateException(data.getHead().getMessage());
        }
        return gson.fromJson(text, type);
    }

    @Override
    public Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e) {
        // The exception is passed through unchanged, so the listeners' onFail receives the same
        // exception.
        return e;
    }
}
