/*
 * Retrofit endpoints for login and for a login counter. Login sends a form-encoded body, while
 * addLoginCount posts an object body.
 */
package com.xd.xunxun.data.service;

import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.core.entity.request.PriceCommonRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录与令牌
 */
public interface TokenService {

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("xunxun/api/token/login")
    Observable<LoginResultEntity> login(@FieldMap Map<String, String> fields);

    @POST("xunxun/api/token/addLoginCount")
    Observable<EmptyResultEntity> addLoginCount(@Body PriceCommonRequest request);
}
