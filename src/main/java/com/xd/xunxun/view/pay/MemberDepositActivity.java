/*
 * Runs a membership purchase for the package passed in through the start intent. initialize reads
 * the PayOrderInfo. Each payment hook sends its amount and bizType to MemberDepositPresenter,
 * which reports back through the MemberDepositView callbacks. For Alipay, the result map is
 * checked here, and success triggers a server update before the result screen opens. For WeChat,
 * the shared PayManager is given the module and amount before the order is created.
 */
package com.xd.xunxun.view.pay;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.vo.AliPayResult;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * 会员充值：按所选套餐（bizType、金额）下单支付
 */
@BaseFragment.BindEventBus
public class MemberDepositActivity extends BasePayActivity<MemberDepositPresenter> implements MemberDepositView {
    private static final String EXTRA_DATA = "EXTRA_DATA";

    @Inject PayManager payManager;

    private PayOrderInfo payOrderInfo;

    public static Intent getCallIntent(Context context, PayOrderInfo payOrderInfoParam) {
        Intent intent = new Intent(context, MemberDepositActivity.class);
        intent.putExtra(EXTRA_DATA, payOrderInfoParam);
        return intent;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("开通会员");
    }

    @Override
    protected void initialize() {
        super.initialize();
        // super.initialize() runs first so the WeChat api exists. payOrderInfo stays null when the
        // intent has no extra, and both payment hooks require it.
        payOrderInfo = getIntent().getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected void chooseAliPayType() {
        presenter.createMemberPayTransactionOrderForAli(this, payOrderInfo.getEarnestMoney(), payOrderInfo.getBizType());
    }

    @Override
    protected void chooseWXPayType() {
        // Module and amount are stored on PayManager before the order request, so they are already
        // set when the WeChat client is launched.
        payManager.setCurrentPayModule(PayManager.MODULE_MEMBER);
        payManager.setCurrentOrderEarnestMoney(payOrderInfo.getEarnestMoney());
        presenter.createMemberPayTransactionOrderForWX(payOrderInfo.getEarnestMoney(), payOrderInfo.getBizType(), api);
    }

    @Override
    public void setForAliPayResult(Map<String, String> map) {
        // The JSON in "result" is parsed only when resultStatus is "9000". Any other status gives
        // a null response and falls through to the failure screen.
        AliPayResult.AlipayTradeAppPayResponseBean response = StringUtils.equals(map.get("resultStatus"), "9000")
                ? new Gson().fromJson(map.get("result"), AliPayResult.class).getAlipay_trade_app_pay_response() : null;
        // Both checks must pass. For example, status "9000" with code "10000" updates the
        // membership, while status "9000" with any other code shows the failure result.
        if (response != null && StringUtils.equals(response.getCode(), "10000")) {
            // 商户订单号即后台创建的支付订单
            presenter.updateUserPayMemberInfo(payOrderInfo.getBizType(), response.getOut_trade_no());
        } else {
            navigation.toAliPayResult(this, AliPayResultActivity.FAIL_STATUS, AliPayResultActivity.PAY_TYPE_ALI, payOrderInfo.getEarnestMoney());
        }
    }

    @Override
    public void updateUserPayMemberInfoSuccess() {
        // The success screen opens only after the server has recorded the membership, not as soon
        // as Alipay returns.
        navigation.toAliPayResult(this, AliPayResultActivity.SUCCESS_STATUS, AliPayResultActivity.PAY_TYPE_ALI, payOrderInfo.getEarnestMoney());
    }
}
