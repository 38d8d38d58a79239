/*
 * Pay subject for order deposits. For Alipay, it only records the order id and earnest money in
 * PayManager; its WeChat method does nothing.
 */
package com.xd.xunxun.view.pay.proxy;

import android.content.Context;

import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;

public class OrderDepositSubject implements PaySubject {

    private PayManager payManager;

    public OrderDepositSubject(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void aliPay(Context context, PayOrderInfo payOrderInfo) {
        // Stores the order state that the later payment steps read from PayManager.
        payManager.setCurrentOrderIndex(payOrderInfo.getVdoid());
        payManager.setCurrentOrderEarnestMoney(payOrderInfo.getEarnestMoney());
    }

    @Override
    public void wxPay(Context context, PayOrderInfo payOrderInfo) {

    }
}
