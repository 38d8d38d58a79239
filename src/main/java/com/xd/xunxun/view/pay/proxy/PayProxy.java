/*
 * Proxy that wraps a PaySubject with setup steps around each payment. Every call switches the
 * Alipay SDK to its sandbox environment before delegating to the subject. WeChat calls first
 * create and register a WeChat API object, and add a refresh receiver to the application context.
 */
package com.xd.xunxun.view.pay.proxy;

import android.content.Context;
import android.content.IntentFilter;

import com.alipay.sdk.app.EnvUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xd.xunxun.receiver.AppRegister;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;

public class PayProxy implements PaySubject {

    private PaySubject subject = null;
    private IWXAPI api;
    private PayOrderInfo payOrderInfo;
    /**
     * Static, so the receiver is registered at most once per process however many proxies are
     * made.
     */
    private static AppRegister appRegister;

    public PayProxy(PaySubject subject, PayOrderInfo payOrderInfo) {
        this.subject = subject;
        this.payOrderInfo = payOrderInfo;
    }

    @Override
    public void aliPay(Context context, PayOrderInfo payOrderInfo) {
        payBefore(context);
        subject.aliPay(context, payOrderInfo);
        payAfter(context);
    }

    @Override
    public void wxPay(Context context, PayOrderInfo payOrderInfo) {
        registerWX(context);
        payBefore(context);
        subject.wxPay(context, payOrderInfo);
        payAfter(context);
    }

    private void payBefore(Context context) {
        // Runs before every delegated call, so both pay paths run with the Alipay environment set
        // to sandbox.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
    }

    private void payAfter(Context context) {

    }

    private void registerWX(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Registered on the application context, so the receiver is not tied to the calling
        // activity's lifetime.
        if (appRegister == null) {
            appRegister = new AppRegister();
            context.getApplicationContext().registerReceiver(appRegister, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }
}
