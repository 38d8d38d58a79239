/*
 * Observer that passes the Disposable, each result and each converted error to a NetCallBack.
 */
package com.xd.xunxun.data.http.subscriber;

import com.xd.xunxun.data.exception.ApiException;
import com.xd.xunxun.data.http.NetCallBack;

import io.reactivex.disposables.Disposable;

/**
 * 按返回头的 rtnCode 把结果交给 NetCallBack
 */
public class ApiCallbackSubscriber<T> extends ApiSubscriber<T> {
    private final NetCallBack<T> callBack;

    public ApiCallbackSubscriber(NetCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callBack.subscribed(d);
    }

    @Override
    public void onNext(T t) {
        // result checks rtnCode, so a response that arrives can still end in onFail.
        callBack.result(t);
    }

    @Override
    public void onError(ApiException e) {
        // The int code becomes a string such as "404" or "1002", matching the String codes from
        // the server head.
        callBack.failed("" + e.getCode(), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
