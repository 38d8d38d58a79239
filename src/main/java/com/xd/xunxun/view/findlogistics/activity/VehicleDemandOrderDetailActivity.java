/*
 * Shows one vehicle demand order and offers actions that depend on the viewer type and the order
 * status. setupView reads the id and type, the presenter loads the order, and setInfo fills the
 * views and picks which buttons appear. For an own unpaid order, the presenter's
 * queryDictionaryForType leads to setEffectiveOrderTapTime, which runs the deposit countdown.
 * Grabbing first fetches the user's authentication status, and setAuthenticationStatud branches on
 * it. A successful PayStateEvent from the event bus closes the screen, and the countdown is
 * cancelled on destroy.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.event.PayStateEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.findlogistics.impl.VehicleDemandOrderDetailView;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.view.findlogistics.presenter.VehicleDemandOrderDetailPresenter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用车需求详情：1 自己发布的(大厅) 2 自己发布待支付 3 他人发布(抢单)
 */
@BaseFragment.BindEventBus
public class VehicleDemandOrderDetailActivity extends LoadDataMvpActivity<VehicleDemandOrderDetailPresenter> implements VehicleDemandOrderDetailView {

    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Values for the type extra, with TYPE_OTHERS as the default when the extra is absent.
     */
    public static final int TYPE_OWN = 1;
    public static final int TYPE_OWN_UNPAID = 2;
    public static final int TYPE_OTHERS = 3;

    @BindView(R.id.tv_use_date)
    TextView tvUseDate;
    @BindView(R.id.tv_birthland)
    TextView tvBirthland;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_vehicle_type_name)
    TextView tvVehicleTypeName;
    @BindView(R.id.tv_vehicle_num)
    TextView tvVehicleNum;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_earnest_money)
    TextView tvEarnestMoney;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.bt_edit)
    Button btEdit;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.bt_grab)
    Button btGrab;

    private String orderId;
    private int type;
    /**
     * Pay info from the last setInfo, passed on to the deposit screen.
     */
    private PayOrderInfo payOrderInfo;
    /**
     * At most one countdown runs; it is replaced on each setEffectiveOrderTapTime and cancelled in
     * onDestroy.
     */
    private CountDownTimer payTimer;

    public static Intent getCallIntent(Context context, String id, int type) {
        Intent intent = new Intent(context, VehicleDemandOrderDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_demand_order_detail;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("用车需求详情");
        orderId = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_OTHERS);
        // The presenter needs the id before initialize loads the order.
        presenter.setOrderId(orderId);
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    @Override
    public void setInfo(GetLogisticsVehicleDemandOrderInfoEntity demandOrderInfo, PayOrderInfo host) {
        GetLogisticsVehicleDemandOrderInfoEntity.GetLogisticsVehicleDemandOrderInfoEntityBody info = demandOrderInfo.getBody();
        payOrderInfo = host;
        tvUseDate.setText(info.getUseDate());
        tvBirthland.setText(info.getBirthlandAddrFull());
        tvDestination.setText(info.getDestinationAddrFull());
        tvVehicleTypeName.setText(info.getVehicleTypeName());
        // Shows remaining over required, for example 2 of 5 vehicles.
        tvVehicleNum.setText("还需" + info.getAlsoNeedVehicleNum() + "/" + info.getRequiredVehicleNum() + "辆");
        tvGoods.setText(info.getGoods());
        // Scattered fares are per ton, other fares are a whole-vehicle price.
        tvFreight.setText(info.getFreight() + (info.isFareTypeScattered() ? "元/吨" : "元包车"));
        tvContact.setText(info.getContactUser() + " " + info.getContactMobilenum());
        tvEarnestMoney.setText(FormatUtils.formatHoldTwo(info.getEarnestMoney()) + "元");
        tvOrderStatus.setText(info.getStatusName());

        // Pay, edit and the countdown appear only when the viewer type is own-unpaid and the
        // status is "02".
        boolean unpaid = type == TYPE_OWN_UNPAID && StringUtils.equals("02", info.getStatus());
        btPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        btEdit.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        tvPayTime.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // Cancel appears for either own type while the status is "02" or "03".
        btCancel.setVisibility(type != TYPE_OTHERS && StringUtils.equalsAny(info.getStatus(), "02", "03") ? View.VISIBLE : View.GONE);
        // Grab appears for other users' orders while vehicles are still needed.
        btGrab.setVisibility(type == TYPE_OTHERS && info.getAlsoNeedVehicleNum() > 0 ? View.VISIBLE : View.GONE);
        if (unpaid) {
            presenter.queryDictionaryForType(info.getCreateTime(), info.getSysCurrentTime());
        }
    }

    /**
     * 保证金支付倒计时
     *
     * @param orderId 支付时限(分钟)
     * @param tapTime 订单创建时间
     * @param system  系统时间
     */
    @Override
    public void setEffectiveOrderTapTime(String orderId, long tapTime, long system) {
        // The first argument is read as minutes. Example: created at 1,000,000 ms, limit "30",
        // system time 2,000,000 ms gives 1,000,000 + 1,800,000 - 2,000,000 = 800,000 ms.
        // NumberUtils.toLong turns non-numeric text into 0.
        long remain = tapTime + NumberUtils.toLong(orderId) * 60 * 1000 - system;
        // Cancels any earlier timer so a reload such as updateSuccess does not leave two
        // countdowns writing the label.
        if (payTimer != null) payTimer.cancel();
        if (remain <= 0) {
            payTimeOut();
            return;
        }
        payTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // For example, 800,000 ms is 800 s and shows as 13 minutes 20 seconds.
                tvPayTime.setText(String.format("请在%d分%02d秒内支付保证金", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                payTimeOut();
            }
        }.start();
    }

    private void payTimeOut() {
        tvPayTime.setText("支付已超时");
        // The pay button stays visible but disabled.
        btPay.setEnabled(false);
    }

    @OnClick({R.id.bt_edit, R.id.bt_cancel, R.id.bt_pay, R.id.bt_grab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_edit:
                // Finishes so that returning does not show the detail from before the edit.
                startActivity(PublishLogisticsDemandActivity.getCallIntent(this, orderId));
                finish();
                break;
            case R.id.bt_cancel:
                // finish is passed as the callback the cancel dialog can call.
                navigation.showCancelVehicleDemandOrderDialog(getSupportFragmentManager(), orderId, this::finish);
                break;
            case R.id.bt_pay:
                navigation.toOrderDeposit(this, payOrderInfo);
                break;
            case R.id.bt_grab:
                // The answer arrives in setAuthenticationStatud.
                presenter.getVehicleDemandAuthenticationStatus();
                break;
        }
    }

    @Override
    public void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationStatus) {
        // Statuses not listed here do nothing.
        switch (authenticationStatus.getStatus()) {
            case AuthenticationStatueResultEntity.AUTHENTICATION_STATUS_NO:
                navigation.showSelectionIdentityDialogFragment(getSupportFragmentManager());
                break;
            case AuthenticationStatueResultEntity.AUTHENTICATION_STATUS_ING:
                ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "正在审核,请稍后再试!", dialog -> dialog.dismiss());
                break;
            case AuthenticationStatueResultEntity.AUTHENTICATION_STATUS_SUCCESS:
                // A logistics company enters a report number and scrambleOrderSuccess follows. A
                // logistics unit goes to vehicle entry with the order's driver info. Any other
                // type is told it cannot grab.
                if (StringUtils.equals(AuthenticationStatueResultEntity.LOGISTICS_COMPANY, authenticationStatus.getUserType())) {
                    navigation.showInputReportNumDialogFragment(getSupportFragmentManager(), orderId, this::scrambleOrderSuccess);
                } else if (StringUtils.equals(AuthenticationStatueResultEntity.LOGISTICS_UNIT, authenticationStatus.getUserType())) {
                    DriverInfo driverInfo = presenter.getDemandOrderInfo();
                    // The user's uid is set as the driver id.
                    driverInfo.setDriverId(authenticationStatus.getUid());
                    navigation.toInputVehicleInfomation(this, AuthenticationStatueResultEntity.LOGISTICS_UNIT, driverInfo);
                } else {
                    ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "您已认证过用车方身份，无法抢单。", dialog -> dialog.dismiss());
                }
                break;
            case AuthenticationStatueResultEntity.AUTHENTICATION_STATUS_FAIL:
                // Shows the rejection reason, and confirming opens logistics verification with
                // this status.
                ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "您的身份认证审核不通过!", "原因:" + authenticationStatus.getRejectReason(), dialog -> {
                    dialog.dismiss();
                    navigation.toVerifyLogistic(this, authenticationStatus);
                });
                break;
        }
    }

    @Override
    public void scrambleOrderSuccess() {
        showToastMessage("抢单成功!");
        // Opens the order list as a logistics company before closing.
        navigation.toOrder(this, AuthenticationStatueResultEntity.LOGISTICS_COMPANY);
        finish();
    }

    @Override
    public void updateSuccess() {
        // Reloads the order, which can start a new countdown through setInfo.
        presenter.initialize();
    }

    @Subscribe
    public void payState(PayStateEvent event) {
        // Only a successful payment closes the screen.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick or finish touches views after destruction.
        if (payTimer != null) payTimer.cancel();
        super.onDestroy();
    }
}
