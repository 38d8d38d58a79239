/*
 * Declares the Retrofit POST endpoints that create payment transaction orders. There are two order
 * kinds, a vehicle-demand order and a member order, and each comes in an Alipay version and a
 * WeChat Pay version. Each request object is sent as the request body through the configured
 * converter. Each call returns an RxJava Observable that performs the request only once
 * subscribed.
 */
package com.xd.xunxun.data.service;

import com.xd.xunxun.data.pay.vo.AliPayResultEntity;
import com.xd.xunxun.data.pay.vo.CreatMemberPayOrderRequest;
import com.xd.xunxun.data.pay.vo.CreatPayOrderRequest;
import com.xd.xunxun.data.pay.vo.WXPayResultEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 支付下单
 */
public interface PayService {

    @POST("xunxun/api/pay/createVehicleDemandTransactionOrderForAli")
    Observable<AliPayResultEntity> createVehicleDemandTransactionOrderForAli(@Body CreatPayOrderRequest request);

    @POST("xunxun/api/pay/createVehicleDemandTransactionOrderForWX")
    Observable<WXPayResultEntity> createVehicleDemandTransactionOrderForWX(@Body CreatPayOrderRequest request);

    @POST("xunxun/api/pay/createMemberPayTransactionOrderForAli")
    Observable<AliPayResultEntity> createMemberPayTransactionOrderForAli(@Body CreatMemberPayOrderRequest request);

    @POST("xunxun/api/pay/createMemberPayTransactionOrderForWX")
    Observable<WXPayResultEntity> createMemberPayTransactionOrderForWX(@Body CreatMemberPayOrderRequest request);
}
