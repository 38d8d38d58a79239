/*
 * Presenter that drives the deposit payment for an OrderDepositView. For Alipay, it has PayManager
 * create a server-side transaction order, then passes the returned body to
 * PayManager.getAliPayResult. That runs on an IO thread, and the result map is delivered to the
 * view on the main thread. The activity then calls updateLogisticsVehicleDemandOrderInfo to record
 * the trade number through CoreCloudDs. For WeChat, the server's prepay fields are copied into a
 * PayReq and handed to PayManager.WxPay. Server calls go through ApiCallbackSubscriber with
 * NetCallBack onSuccess and onFail hooks from LoadDataPresenter.
 */
package com.xd.xunxun.view.pay;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.data.pay.vo.AliPayResultEntity;
import com.xd.xunxun.data.pay.vo.WXPayResultEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class OrderDepositPresenter extends LoadDataPresenter<OrderDepositView>{

    private PayManager payManager;
    private CoreCloudDs coreCloudDs;

    @Inject
    public OrderDepositPresenter(PayManager payManager, CoreCloudDs coreCloudDs){
        this.payManager = payManager;
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * The activity is kept so the Alipay step can run against it once the server returns the order
     * body.
     */
    public void createVehicleDemandTransactionOrderForAli(final Activity activity, String orderIndex){
        payManager.createVehicleDemandTransactionOrderForAli(orderIndex)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AliPayResultEntity>() {
            @Override
            protected void onSuccess(AliPayResultEntity aliPayResultEntity) {
                // The body returned by the server is passed unchanged as the order string for the
                // Alipay call.
                getAliPayResult(activity, aliPayResultEntity.getBody());
            }

            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }

    public void getAliPayResult(Activity activity, String orderInfo){
        showViewLoading();
        // The payment call runs on an IO thread and results come back on the main thread, so
        // onNext can touch the view.
        Observable<Map<String, String>> observable = payManager.getAliPayResult(activity, orderInfo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, String> stringStringMap) {
                Log.i("zyp", "thread is main " +String.valueOf(Looper.myLooper() != Looper.getMainLooper()));
                // Loading is hidden in onNext, onError and onComplete. A normal run (one item,
                // then completion) therefore calls hideViewLoading twice.
                hideViewLoading();
                view.setForAliPayResult(stringStringMap);
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
            }

            @Override
            public void onComplete() {
                hideViewLoading();
            }
        });

    }

    public void createVehicleDemandTransactionOrderForWX(String orderIndex, final IWXAPI api){
        payManager.createVehicleDemandTransactionOrderForWX(orderIndex)
                .subscribe(new ApiCallbackSubscriber(new LoadDataPresenter<OrderDepositView>.NetCallBack<WXPayResultEntity>() {
            @Override
            protected void onSuccess(WXPayResultEntity wxPayResultEntity) {
                Log.d("zyp", "wx result : " + wxPayResultEntity.getBody());
                WXPayResultEntity.WXPayResultEntityBody entity = wxPayResultEntity.getBody();

                // Each server field is copied to the matching PayReq field; packageValue comes
                // from getPackageX.
                PayReq req = new PayReq();
                req.appId = entity.getAppid();
                req.nonceStr = entity.getNoncestr();
                req.packageValue = entity.getPackageX();
                req.sign = entity.getSign();
                req.prepayId = entity.getPrepayid();
                req.partnerId = entity.getPartnerid();
                req.timeStamp = entity.getTimestamp();
                payManager.WxPay(api, req);
                // The view is told right after the request is handed to WeChat, before any payment
                // result comes back.
                view.setHandleWXPay();
            }
            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }

    /**
     * Records the Alipay trade number against the order. Only a successful server reply moves the
     * view on to the success screen.
     */
    public void updateLogisticsVehicleDemandOrderInfo(String orderId, String tradeNo){
        coreCloudDs.updateLogisticsVehicleDemandOrderInfo(orderId, tradeNo).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                view.updateVehicleDemandOrderStatusSuccess();
            }

            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }
}
