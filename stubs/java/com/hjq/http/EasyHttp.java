// Stand-in for the EasyHttp library: posts an api object as JSON with OkHttp and answers on the main thread.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EasyHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final LifecycleOwner owner;
    private IRequestApi api;

    private EasyHttp(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A POST request whose answer is dropped once the owner is destroyed. */
    public static EasyHttp post(LifecycleOwner owner) {
        return new EasyHttp(owner);
    }

    public EasyHttp api(IRequestApi api) {
        this.api = api;
        return this;
    }

    /** Sends the request; the listener's type argument says what the response is read into. */
    public <T> void request(final OnHttpListener<T> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config.getServer();
        final IRequestHandler handler = config.getHandler();
        final Type type = responseType(listener.getClass());
        // This stub always posts the api object as a JSON body and never reads server.getType(),
        // unlike EasyHttp, which can also send a form body.
        Request request = new Request.Builder()
                .url(server.getHost() + server.getPath() + api.getApi())
                .post(RequestBody.create(JSON, GSON.toJson(api)))
                .build();
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Object result = handler != null
                            ? handler.requestSucceed(owner, api, response, type)
                            : read(response, type);
                    answer(listener, result, null);
                } catch (Exception e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            private void fail(Exception e) {
                answer(listener, null, handler != null ? handler.requestFail(owner, api, e) : e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void answer(final OnHttpListener<T> listener, final Object result, final Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                listener.onFail(error);
            } else {
                listener.onSucceed((T) result);
            }
        });
    }

    private static Object read(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        Object result = GSON.fromJson(body.string(), type);
        if (result == null) {
            throw new IOException("empty response");
        }
        return result;
    }

    /** The type argument of OnHttpListener in the listener's class or its superclasses. */
    private static Type responseType(Class<?> listenerClass) {
        for (Class<?> c = listenerClass; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
