/*
 * Feeds ApiCallbackSubscriber canned observables and records in one shared list each NetCallBack
 * hook it calls. Observable.just and Observable.error emit synchronously on subscribe, so the list
 * is complete when subscribe returns. No network or Android runtime is involved. Each subscriber
 * is expected to report its subscription first, then one outcome per item or error.
 */
package com.xd.xunxun.data.http;

import static org.junit.Assert.assertEquals;

import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The envelope rule every request rests on: rtnCode 000000 is success, anything else and any error is a failure. */
public class ApiCallbackSubscriberTest {
    /**
     * Shared by all subscribers in a test, so the expected list also fixes the order across them.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each hook appends a marker: subscribed, success, or code:message for a failure.
     */
    private NetCallBack<EmptyResultEntity> callBack() {
        return new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity entity) {
                calls.add("success");
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                calls.add(errorCode + ":" + errorMsg);
            }

            @Override
            protected void setDisposable(Disposable disposable) {
                calls.add("subscribed");
            }
        };
    }

    /**
     * Only the head is filled; the success check reads nothing else.
     */
    private static EmptyResultEntity envelope(String code, String message) {
        EmptyResultEntity entity = new EmptyResultEntity();
        entity.head = new ResultWrappedEntity.HeadBean();
        entity.head.setRtnCode(code);
        entity.head.setRtnMsg(message);
        return entity;
    }

    @Test
    public void successCodeReachesOnSuccessAndOtherCodesOnFail() {
        // Two items on one subscriber: one subscribed marker, then success for 000000 and 000001
        // joined with its head message for the second item.
        Observable.just(envelope("000000", "ok"), envelope("000001", "验证码错误"))
                .subscribe(new ApiCallbackSubscriber<>(callBack()));
        assertEquals(Arrays.asList("subscribed", "success", "000001:验证码错误"), calls);
    }

    @Test
    public void networkAndHttpErrorsBecomeApiExceptionCodes() {
        // An IOException maps to code 1002 with a fixed network message, while an HttpException
        // carries its HTTP status, here 500, as the code; each new subscriber adds its own
        // subscribed marker.
        Observable.<EmptyResultEntity>error(new IOException("refused")).subscribe(new ApiCallbackSubscriber<>(callBack()));
        Response<Object> response = Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "boom"));
        Observable.<EmptyResultEntity>error(new HttpException(response)).subscribe(new ApiCallbackSubscriber<>(callBack()));
        assertEquals(Arrays.asList("subscribed", "1002:网络连接失败,请稍后再试", "subscribed", "500:网络错误(500)"), calls);
    }
}
