/*
 * Builds one OkHttpClient with fixed timeouts and an interceptor that adds a Bearer token taken
 * from the AccountManager.
 */
package com.xd.xunxun.data.http;

import android.content.Context;

import com.xd.xunxun.data.base.AccountManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 提供共用的 OkHttpClient，登录后每个请求带上访问令牌
 */
public class OKHttpManager {
    private final OkHttpClient client;

    public OKHttpManager(Context context, AccountManager accountManager) {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read for each request, so logging in or out takes effect
                    // without rebuilding the client; a null or empty token sends the request
                    // unchanged.
                    String token = accountManager.getAuthToken();
                    if (token != null && !token.isEmpty()) {
                        // header replaces any Authorization header already on the request.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
