// Stand-in for the EasyHttp library: the app's hook that turns responses and failures into the listener's answer.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /**
     * Runs off the main thread; returns the value for OnHttpListener.onSucceed (of the listener's
     * type), or throws to have onFail called instead.
     */
    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    /** Returns the exception that OnHttpListener.onFail gets. */
    Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e);
}
