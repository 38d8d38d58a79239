/*
 * Builds the Retrofit service interfaces once, at construction, and hands them out through
 * getters. CoreService, MemberService, PayService and SystemService share one Retrofit on the base
 * address, TokenService has its own on the token address, and OssService uses the plain
 * OkHttpClient. All of them go through the same client, so the same timeouts and Authorization
 * header apply everywhere.
 */
package com.xd.xunxun.data.http;

import android.content.Context;

import com.xd.xunxun.data.service.CoreService;
import com.xd.xunxun.data.service.MemberService;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.service.PayService;
import com.xd.xunxun.data.service.SystemService;
import com.xd.xunxun.data.service.TokenService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建并持有各个 Retrofit 接口
 */
public class ServiceManager {
    private final CoreService coreService;
    private final TokenService tokenService;
    private final MemberService memberService;
    private final PayService payService;
    private final SystemService systemService;
    private final OssService ossService;

    public ServiceManager(Context context, OKHttpManager okHttpManager) {
        // The base addresses are read only here; changing the server property later leaves these
        // services on the old address, while OssService reads its address on each upload.
        Retrofit api = retrofit(NetConstants.baseUrl(), okHttpManager);
        coreService = api.create(CoreService.class);
        memberService = api.create(MemberService.class);
        payService = api.create(PayService.class);
        systemService = api.create(SystemService.class);
        tokenService = retrofit(NetConstants.tokenUrl(), okHttpManager).create(TokenService.class);
        ossService = new OssService(okHttpManager.getOkHttpClient());
    }

    private static Retrofit retrofit(String baseUrl, OKHttpManager okHttpManager) {
        // Retrofit requires the base URL to end with "/" and throws otherwise. The Gson converter
        // turns bodies to and from JSON, and the RxJava2 adapter lets interface methods return
        // Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpManager.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public CoreService getCoreService() {
        return coreService;
    }

    public TokenService getTokenService() {
        return tokenService;
    }

    public MemberService getMemberService() {
        return memberService;
    }

    public PayService getPayService() {
        return payService;
    }

    public SystemService getSystemService() {
        return systemService;
    }

    public OssService getOssService() {
        return ossService;
    }
}
