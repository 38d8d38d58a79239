/*
 * Drives membership payments between PayManager, MemberCloudDs and the MemberDepositView. For
 * Alipay, it creates a server order, runs the Alipay call on an io thread and hands the result map
 * to the view on the main thread. For WeChat, it creates an order, records the server's order
 * index and launches the WeChat client with a PayReq built from the response.
 * updateUserPayMemberInfo is the last step after a confirmed Alipay payment and notifies the view
 * once the server accepts it.
 */
package com.xd.xunxun.view.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.data.pay.vo.AliPayResultEntity;
import com.xd.xunxun.data.pay.vo.WXPayResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 会员充值：后台下单后调起支付宝 / 微信，支付成功才更新会员
 */
public class MemberDepositPresenter extends LoadDataPresenter<MemberDepositView> {

    private PayManager payManager;
    private MemberCloudDs memberCloudDs;

    @Inject
    public MemberDepositPresenter(PayManager payManager, MemberCloudDs memberCloudDs) {
        this.payManager = payManager;
        this.memberCloudDs = memberCloudDs;
    }

    public void createMemberPayTransactionOrderForAli(final Activity activity, double amount, String bizType) {
        payManager.createMemberPayTransactionOrderForAli(amount, bizType)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AliPayResultEntity>() {
            @Override
            protected void onSuccess(AliPayResultEntity aliPayResultEntity) {
                // The loading indicator covers the Alipay step itself. The success branch and the
                // error branch both hide it, so it is hidden whichever way the call ends.
                showViewLoading();
                // The order body returned by the server is what gets passed to Alipay.
                // Schedulers.io keeps that call off the main thread, and observeOn brings the
                // result back to the main thread, where the view may be updated.
                addDisposable(payManager.getAliPayResult(activity, aliPayResultEntity.getBody())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            hideViewLoading();
                            view.setForAliPayResult(result);
                        }, throwable -> hideViewLoading()));
            }

            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }

    public void createMemberPayTransactionOrderForWX(double amount, String bizType, final IWXAPI api) {
        payManager.createMemberPayTransactionOrderForWX(amount, bizType)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<WXPayResultEntity>() {
            @Override
            protected void onSuccess(WXPayResultEntity wxPayResultEntity) {
                WXPayResultEntity.WXPayResultEntityBody entity = wxPayResultEntity.getBody();
                // 后台的支付订单号，微信支付结果页据此更新会员
                payManager.setCurrentOrderIndex(entity.getExtdata());
                // Every PayReq field is copied unchanged from the server's body. The sign was
                // computed over these values, so none of them may be altered here.
                PayReq req = new PayReq();
                req.appId = entity.getAppid();
                req.partnerId = entity.getPartnerid();
                req.prepayId = entity.getPrepayid();
                // The body exposes the package value as getPackageX, which fills
                // PayReq.packageValue.
                req.packageValue = entity.getPackageX();
                req.nonceStr = entity.getNoncestr();
                req.timeStamp = entity.getTimestamp();
                req.sign = entity.getSign();
                payManager.WxPay(api, req);
            }

            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }

    public void updateUserPayMemberInfo(String bizType, String tradeNo) {
        // tradeNo is the Alipay out_trade_no passed in by the activity. The view is told only when
        // the server call succeeds.
        memberCloudDs.updateUserPayMemberInfo(bizType, tradeNo).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                view.updateUserPayMemberInfoSuccess();
            }

            @Override
            protected void onFail(String errorCode, String message) {

            }
        }));
    }
}
