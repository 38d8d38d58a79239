/*
 * Shows the outcome of a WeChat payment and, on confirmation, passes it on to the backend and to
 * the rest of the app. initialize hands the launching intent to the WeChat API, and onNewIntent
 * hands over any later intent. The API then calls onResp, which stores the outcome in isPaySuccess
 * and fills in the price and icon. The confirm button reads isPaySuccess: on success it updates
 * the record chosen by PayManager's current module, and on failure it posts a failed PayStateEvent
 * and closes.
 */
package com.xd.xunxun.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.event.PayStateEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Created in initialize; onNewIntent reuses it and relies on it already existing.
     */
    private IWXAPI api;
    @BindView(R.id.tv_pay_type) TextView tvPayType;
    @BindView(R.id.tv_pay_price) TextView tvPayPrice;
    @BindView(R.id.iv_pay_icon) ImageView ivPayIcon;

    /**
     * Receives the transaction value of a successful pay response.
     */
    private String tradeNo;

    @Inject CoreCloudDs coreCloudDs;
    @Inject MemberCloudDs memberCloudDs;
    @Inject PayManager payManager;

    /**
     * Written by onResp and read by the confirm handler. It stays false until a successful
     * response arrives, so confirming before that reports failure.
     */
    private boolean isPaySuccess;

    @Override
    protected void setupView() {
        tvPayType.setText("微信");
    }

    @Override
    protected void initialize() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override protected int getLayoutRes() {
        return R.layout.pay_result;
    }

    /**
     * Module 1 updates the vehicle demand order and module 2 the member purchase, and both pass
     * PayManager's current order index. Any other module value does nothing, and the screen stays
     * open.
     */
    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        if(isPaySuccess){
            // 1: 订单支付, 2: 会员支付
            switch (payManager.getCurrentPayModule()){
                case 1:
                    String customerOrder = payManager.getCurrentOrderIndex();
                    updateLogisticsVehicleDemandOrderInfo(customerOrder);
                    break;
                case 2:
                    String memberOrder = payManager.getCurrentOrderIndex();
                    updateUserPayMemberInfo(memberOrder);
                    break;
            }
        }else{
            // Failure skips the backend call and notifies listeners at once.
            EventBus.getDefault().post(PayStateEvent.builder().isSuccess(false).build());
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        Log.d("zyp", "onPayFinish, errCode = " + resp.errCode);
        // Only pay responses are handled. Code 0 is success and -1 and -2 are error and cancel;
        // any other code leaves the previous state and views unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case 0://用户成功付款
                    isPaySuccess = true;
                    tradeNo = resp.transaction;
                    ivPayIcon.setSelected(true);
                    // The price shown is PayManager's earnest money, passed through
                    // FormatUtils.formatHoldTwo.
                    tvPayPrice.setText(FormatUtils.formatHoldTwo(payManager.getCurrentOrderEarnestMoney()));
                    break;
                case -2://用户取消付款
                case -1://支付出错
                    isPaySuccess = false;
                    ivPayIcon.setSelected(false);
                    // A failed or cancelled payment shows a dash instead of an amount.
                    tvPayPrice.setText("--");
                    break;
            }
        }
    }

    /**
     * Reports the paid order through CoreCloudDs. onNext posts success and closes the screen, and
     * onError posts failure and closes it. onSubscribe and onComplete take no action.
     */
    public void updateLogisticsVehicleDemandOrderInfo(String orderId) {
        coreCloudDs.updateLogisticsVehicleDemandOrderInfo(orderId, orderId).subscribe(new Observer<EmptyResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EmptyResultEntity emptyResultEntity) {
                EventBus.getDefault().post(PayStateEvent.builder().isSuccess(true).build());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(PayStateEvent.builder().isSuccess(false).build());
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as the order update, but through MemberCloudDs for a membership purchase.
     */
    public void updateUserPayMemberInfo(String orderId) {
        memberCloudDs.updateUserPayMemberInfo(orderId, orderId).subscribe(new Observer<EmptyResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EmptyResultEntity emptyResultEntity) {
                EventBus.getDefault().post(PayStateEvent.builder().isSuccess(true).build());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(PayStateEvent.builder().isSuccess(false).build());
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
