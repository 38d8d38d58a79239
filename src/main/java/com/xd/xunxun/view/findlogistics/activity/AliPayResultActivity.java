/*
 * Shows the outcome of a payment. getCallIntent packs the status, payment type and price into the
 * intent, and setupView reads them back to fill the labels and the icon. The confirm button posts
 * a PayStateEvent on EventBus and closes the screen. isPaySuccess is set in setupView and read in
 * onViewClicked, so setupView must run before the button reports a result.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.event.PayStateEvent;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AliPayResultActivity extends BaseActivity {

    public static final String FAIL_STATUS = "00001";
    public static final String SUCCESS_STATUS = "10000";

    public static final String PAY_TYPE_ALI = "ali";
    public static final String PAY_TYPE_WX = "wx";

    /**
     * True only when the status extra equals SUCCESS_STATUS.
     */
    private boolean isPaySuccess;

    private static final String EXTRA_STATUS = "extra_status";
    private static final String EXTRA_PAY_TYPE = "extra_pay_type";
    private static final String EXTRA_PRICE = "extra_price";

    /**
     * Any status other than SUCCESS_STATUS displays as a failure. Any pay type other than
     * PAY_TYPE_ALI gets the second label.
     */
    public static Intent getCallIntent(Context context, String status, String payType, double price) {
        Intent intent = new Intent(context, AliPayResultActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_PRICE, price);
        return intent;
    }

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_result;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        String payType = getIntent().getStringExtra(EXTRA_PAY_TYPE);
        // Falls back to 0 when the extra is absent.
        double price = getIntent().getDoubleExtra(EXTRA_PRICE, 0);
        // StringUtils.equals handles null, so a missing status counts as failure instead of
        // throwing.
        isPaySuccess = StringUtils.equals(SUCCESS_STATUS, status);
        tvPayType.setText(StringUtils.equals(payType, PAY_TYPE_ALI) ? "支付宝" : "微信");
        tvPayPrice.setText(FormatUtils.formatHoldTwo(price));
        // The result reaches the icon only through its selected state.
        ivPayIcon.setSelected(isPaySuccess);
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        // Posted before finish, so subscribers learn the result while this screen closes.
        EventBus.getDefault().post(PayStateEvent.builder().isSuccess(isPaySuccess).build());
        finish();
    }

}
