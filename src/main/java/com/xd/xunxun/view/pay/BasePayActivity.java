/*
 * Provides a shared screen for choosing a payment method. initialize creates and registers the
 * WeChat API object. A tap on either option calls the subclass hook for that method. A
 * PayStateEvent delivered on the main thread either closes the screen on success or shows a toast.
 * Subclasses supply the two hooks and use api for WeChat requests.
 */
package com.xd.xunxun.view.pay;

import android.view.View;

import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.event.PayStateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付基类：选择支付宝或微信支付，等待支付结果（PayStateEvent）
 * 子类需加 @BaseFragment.BindEventBus 才会收到支付结果
 */
public abstract class BasePayActivity<P extends LoadDataPresenter> extends LoadDataMvpActivity<P> {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Null until initialize runs, so subclasses that override initialize must call
     * super.initialize() before using it.
     */
    protected IWXAPI api;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_base_pay;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("选择支付方式");
    }

    @Override
    protected void initialize() {
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.registerApp(WX_APP_ID);
    }

    @OnClick({R.id.tv_ali_pay, R.id.tv_wx_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ali_pay:
                chooseAliPayType();
                break;
            case R.id.tv_wx_pay:
                chooseWXPayType();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStateEvent(PayStateEvent event) {
        if (event.isSuccess()) {
            // Any non-success result keeps the screen open so the user can choose a method again.
            finish();
        } else {
            showToastMessage("支付未完成");
        }
    }

    protected abstract void chooseAliPayType();

    protected abstract void chooseWXPayType();
}
