/*
 * Retrofit endpoints for a version-update check and a module usage counter. Each posts its request
 * object as the body and returns an Observable that runs the call only when subscribed.
 */
package com.xd.xunxun.data.service;

import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.system.entity.request.AddModuleCountRequest;
import com.xd.xunxun.data.system.entity.request.UpdateVersionRequest;
import com.xd.xunxun.data.system.entity.result.UpdateVersionResultEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 版本检查与模块统计
 */
public interface SystemService {

    @POST("xunxun/api/system/updateVersion")
    Observable<UpdateVersionResultEntity> updateVersion(@Body UpdateVersionRequest request);

    @POST("xunxun/api/system/addModuleCount")
    Observable<EmptyResultEntity> addModuleCount(@Body AddModuleCountRequest request);
}
