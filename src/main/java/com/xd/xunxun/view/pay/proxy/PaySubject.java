/*
 * Payment operations for an order, shared by the real subject and the proxy that wraps it.
 */
package com.xd.xunxun.view.pay.proxy;

import android.content.Context;

import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;

public interface PaySubject {
    void aliPay(Context context, PayOrderInfo payOrderInfo);
    void wxPay(Context context, PayOrderInfo payOrderInfo);
}
