/*
 * Observer base that converts every error to ApiException before subclasses see it.
 */
package com.xd.xunxun.data.http.subscriber;

import com.xd.xunxun.data.exception.ApiException;

import io.reactivex.Observer;

/**
 * 把请求中的异常统一转换为 ApiException
 */
public abstract class ApiSubscriber<T> implements Observer<T> {

    @Override
    public final void onError(Throwable e) {
        // The argument's static type is ApiException, so this calls the abstract overload rather
        // than itself; final stops subclasses from skipping the conversion.
        onError(ApiException.handle(e));
    }

    public abstract void onError(ApiException e);
}
