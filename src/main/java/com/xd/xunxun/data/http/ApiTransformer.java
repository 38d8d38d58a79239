/*
 * Applied with compose: subscription and the request run on the io scheduler, and emissions are
 * delivered on the Android main thread.
 */
package com.xd.xunxun.data.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程
 */
public class ApiTransformer {

    public static <T> ObservableTransformer<T, T> norTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
