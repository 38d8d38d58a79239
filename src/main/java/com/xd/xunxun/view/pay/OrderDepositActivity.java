/*
 * Screen that pays an order's deposit (earnest money) with Alipay or WeChat Pay, using the order
 * passed in its launch intent. Choosing a pay type records the order id and earnest money in the
 * shared PayManager, then asks the presenter to create a transaction order on the server. The
 * Alipay outcome comes back through setForAliPayResult. A successful payment is confirmed to the
 * server before the result screen opens, while any failure opens it at once with a failure code.
 * initialize must run before either choose method, because both read payOrderInfo.
 */
package com.xd.xunxun.view.pay;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.vo.AliPayResult;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@BaseFragment.BindEventBus
public class OrderDepositActivity extends BasePayActivity<OrderDepositPresenter> implements OrderDepositView {
    /**
     * Extra key shared by getCallIntent, which writes the order, and initialize, which reads it
     * back.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";

    @Inject PayManager payManager;

    private PayOrderInfo payOrderInfo;

    public static Intent getCallIntent(Context context, PayOrderInfo payOrderInfoParam){
        Intent intent = new Intent(context,OrderDepositActivity.class);
        intent.putExtra(EXTRA_DATA, payOrderInfoParam);
        return intent;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The other methods read payOrderInfo without a null check, so this activity expects to be
        // started with the intent built by getCallIntent.
        payOrderInfo = (PayOrderInfo)getIntent().getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected void chooseAliPayType() {
        payManager.setCurrentOrderIndex(payOrderInfo.getVdoid());
        payManager.setCurrentOrderEarnestMoney(payOrderInfo.getEarnestMoney());
        presenter.createVehicleDemandTransactionOrderForAli(this, payOrderInfo.getVdoid());
    }

    @Override
    public void setHandleWXPay() {

    }

    @Override
    protected void chooseWXPayType() {
        // Only the WeChat path sets the pay module here; the Alipay path leaves whatever module
        // PayManager already holds.
        payManager.setCurrentPayModule(PayManager.MODULE_LOGISTICS);
        payManager.setCurrentOrderIndex(payOrderInfo.getVdoid());
        payManager.setCurrentOrderEarnestMoney(payOrderInfo.getEarnestMoney());
        presenter.createVehicleDemandTransactionOrderForWX(payOrderInfo.getVdoid(), api);
    }

    @Override
    public void setForAliPayResult(Map<String, String> map) {
        String resultStatus = map.get("resultStatus");
        String resultDataString = map.get("result");
        // Only the outer status "9000" together with the inner response code "10000" leads to the
        // server update. Any other status, including a missing one, falls through to the result
        // screen with code "00001".
        if (StringUtils.equals(resultStatus, "9000") ) {
            AliPayResult aliPayResult = new Gson().fromJson(resultDataString, AliPayResult.class);
            if(StringUtils.equals(aliPayResult.getAlipay_trade_app_pay_response().getCode(), "10000")){
                // Returning skips the failure screen. The success screen opens later, from
                // updateVehicleDemandOrderStatusSuccess, once the server accepts the trade number.
                presenter.updateLogisticsVehicleDemandOrderInfo(payOrderInfo.getVdoid(), aliPayResult.getAlipay_trade_app_pay_response().getTrade_no());
                return;
            }
        }
        navigation.toAliPayResult(this, "00001", "ali", payOrderInfo.getEarnestMoney());
    }

    @Override
    public void updateVehicleDemandOrderStatusSuccess() {
        navigation.toAliPayResult(this, "10000", "ali", payOrderInfo.getEarnestMoney());
    }
}
