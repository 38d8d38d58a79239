/*
 * Starts payments for two app modules by asking the backend to create an order for Alipay or
 * WeChat Pay, then handing the returned data to the matching payment SDK. Each order method builds
 * a request body holding the logged-in user's id and a pay type code. It then calls the pay
 * service and passes the reply through ApiTransformer.norTransformer(). The module, order index
 * and earnest money are mutable fields with plain setters and getters, so a reader sees only what
 * an earlier set call on the same instance stored.
 */
package com.xd.xunxun.data.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.pay.vo.AliPayResultEntity;
import com.xd.xunxun.data.pay.vo.CreatMemberPayOrderRequest;
import com.xd.xunxun.data.pay.vo.CreatPayOrderRequest;
import com.xd.xunxun.data.pay.vo.WXPayResultEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import javax.inject.Inject;

public class PayManager {

    /**
     * Values meant for currentPayModule; nothing in this class branches on them.
     */
    public static final int MODULE_LOGISTICS = 1;
    public static final int MODULE_MEMBER = 2;

    /**
     * Starts as MODULE_MEMBER (2) until setCurrentPayModule changes it.
     */
    private int currentPayModule = 2;

    @Inject
    public PayManager(Context context, ServiceManager serviceManager, AccountManager accountManager) {
        this.context = context;
        this.serviceManager = serviceManager;
        this.accountManager = accountManager;
    }

    private Context context;
    private ServiceManager serviceManager;
    private AccountManager accountManager;

    /**
     * Null until setCurrentOrderIndex is called; no method here reads or writes it otherwise.
     */
    private String currentOrderIndex;

    public String getCurrentOrderIndex() {
        return currentOrderIndex;
    }

    public void setCurrentOrderIndex(String currentOrderIndex) {
        this.currentOrderIndex = currentOrderIndex;
    }

    public double getCurrentOrderEarnestMoney() {
        return currentOrderEarnestMoney;
    }

    public void setCurrentOrderEarnestMoney(double currentOrderEarnestMoney) {
        this.currentOrderEarnestMoney = currentOrderEarnestMoney;
    }

    /**
     * Starts at 0.0 until setCurrentOrderEarnestMoney is called.
     */
    private double currentOrderEarnestMoney;

    public int getCurrentPayModule() {
        return currentPayModule;
    }

    public void setCurrentPayModule(int currentPayModule) {
        this.currentPayModule = currentPayModule;
    }

    //调起支付宝支付客户端
    public Observable<Map<String, String>> getAliPayResult(final Activity activity, String info){

        // Nothing runs until subscription, and the body runs on the subscriber's thread.
        // PayTask.payV2 blocks until the Alipay flow ends, so subscribe off the main thread; the
        // log line reports which thread was used.
        Observable<Map<String, String>> observable = Observable.create(new ObservableOnSubscribe <Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter <Map<String, String>> e) throws Exception {
                Log.i("zyp", "thread is main " + (Looper.myLooper() == Looper.getMainLooper()));
                PayTask alipay = new PayTask(activity);
                // The second argument asks the SDK to show its loading view. The result map is
                // emitted once and the stream then completes, and an exception thrown here reaches
                // onError.
                Map<String, String> result = alipay.payV2(info, true);
                e.onNext(result);
                e.onComplete();
            }
        });
        return observable;
    }

    //调起微信支付
    public void WxPay(IWXAPI api, PayReq request){
        // Only sends the request and returns nothing; the payment outcome arrives later through
        // the WeChat SDK's response callback.
        api.sendReq(request);
    }

    /**
     * 创建需求支付订单接口
     */
    public Observable<AliPayResultEntity> createVehicleDemandTransactionOrderForAli(String logisticsNo){
        CreatPayOrderRequest req = new CreatPayOrderRequest();
        CreatPayOrderRequest.CreatPayOrderRequestBody b = req.getBody();
        b.setId(logisticsNo);
        // The payer is always the currently logged-in account, not a value passed in.
        b.setPublishUid(accountManager.getUserId());
        // "01" is the code sent by both Alipay methods and "02" by both WeChat methods; keep each
        // code matched with its service call.
        b.setPayType("01");
        // norTransformer turns the wrapped service reply into the AliPayResultEntity stream the
        // caller subscribes to.
        return serviceManager.getPayService().createVehicleDemandTransactionOrderForAli(req)
                            .compose(ApiTransformer.norTransformer());
    }

    /**
     * 创建需求支付订单接口
     */
    public Observable<WXPayResultEntity> createVehicleDemandTransactionOrderForWX(String logisticsNo){
        CreatPayOrderRequest req = new CreatPayOrderRequest();
        CreatPayOrderRequest.CreatPayOrderRequestBody b = req.getBody();
        b.setId(logisticsNo);
        b.setPublishUid(accountManager.getUserId());
        b.setPayType("02");
        return serviceManager.getPayService().createVehicleDemandTransactionOrderForWX(req)
                            .compose(ApiTransformer.norTransformer());
    }

    /**
     * 会员充值
     */
    public Observable<AliPayResultEntity> createMemberPayTransactionOrderForAli(double amount, String bizType){
        CreatMemberPayOrderRequest req = new CreatMemberPayOrderRequest();
        CreatMemberPayOrderRequest.CreatMemberPayOrderRequestBody body = req.getBody();
        // Member orders put the user id in uid, whereas demand orders put it in publishUid. The
        // amount and bizType go to the server unchanged.
        body.setUid(accountManager.getUserId());
        body.setPayAmount(amount);
        body.setBizType(bizType);
        body.setPayType("01");
        return serviceManager.getPayService().createMemberPayTransactionOrderForAli(req)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 会员充值
     */
    public Observable<WXPayResultEntity> createMemberPayTransactionOrderForWX(double amount, String bizType){
        CreatMemberPayOrderRequest req = new CreatMemberPayOrderRequest();
        CreatMemberPayOrderRequest.CreatMemberPayOrderRequestBody body = req.getBody();
        body.setUid(accountManager.getUserId());
        body.setPayAmount(amount);
        body.setBizType(bizType);
        body.setPayType("02");
        return serviceManager.getPayService().createMemberPayTransactionOrderForWX(req)
                .compose(ApiTransformer.norTransformer());
    }
}
