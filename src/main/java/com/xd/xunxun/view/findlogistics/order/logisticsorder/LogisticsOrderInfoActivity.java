/*
 * Detail screen for one order from the company or unit order list. getCallIntent starts it with
 * the order item and the select type; setupView reads both, fills the header and sets up
 * DriverOrderAdapter, and initialize then gives the order id and type to the presenter, which
 * delivers the driver orders through setData. Select type "03" switches the rows to a refusal view
 * with a re-report button, while other types show each driver order's status. Tapping a phone
 * number goes through takeCall, which asks for the call permission before opening the dialer.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsOrderInfoEntity;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.LogisticMapper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 货运公司/车队订单--详情
 */
public class LogisticsOrderInfoActivity extends LoadDataMvpActivity<LogisticsOrderInfoPresenter>
        implements LogisticsOrderInfoView {

    /**
     * Intent keys written by getCallIntent and read back in setupView.
     */
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_SELECT_TYPE = "extra_select_type";
    @BindView(R.id.tv_birthland)
    TextView tvBirthland;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_driver_type)
    TextView tvDriverType;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_tel)
    TextView tvContactTel;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;

    private DriverOrderAdapter driverOrderAdapter;
    /**
     * Order passed in from the list; set in setupView, then used by initialize, the contact phone
     * click and re-report navigation.
     */
    private LogisticsCompanyOrUnitOrderListResultEntityBody.Content logisticsOrderInfo;
    private String selectType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logistics_order_info;
    }

    /**
     * setupView reads the item back with getParcelableExtra and the type with getStringExtra.
     */
    public static Intent getCallIntent(Context context, LogisticsCompanyOrUnitOrderListResultEntityBody.Content item,
                                       String selectType) {
        Intent intent = new Intent(context, LogisticsOrderInfoActivity.class);
        intent.putExtra(EXTRA_DATA, item);
        intent.putExtra(EXTRA_SELECT_TYPE, selectType);
        return intent;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("详情");
        // Every header field below reads from this extra, so the screen needs it.
        logisticsOrderInfo = getIntent().getParcelableExtra(EXTRA_DATA);
        selectType = getIntent().getStringExtra(EXTRA_SELECT_TYPE);
        tvBirthland.setText(logisticsOrderInfo.getBirthlandAddress());
        tvDestination.setText(logisticsOrderInfo.getDestinationAddress());
        tvUsedate.setText(logisticsOrderInfo.getUseDate());
        tvDriverType.setText(logisticsOrderInfo.getVehicleTypeName());
        // Same fare rule as the list: a per-ton price for scattered fares, otherwise a
        // whole-vehicle price.
        tvFare.setText(logisticsOrderInfo.isFareTypeScattered() ? logisticsOrderInfo.getFreight() + "元/吨" :
                logisticsOrderInfo.getFreight() + "元包车");
        tvContactName.setText(logisticsOrderInfo.getContactUser());
        tvContactTel.setText(logisticsOrderInfo.getContactMobilenum());
        tvGoods.setText(logisticsOrderInfo.getGoods());

        driverOrderAdapter = new DriverOrderAdapter();
        driverOrderAdapter.setEmptyView(this);
        rvContent.setAdapter(driverOrderAdapter);

        // Child clicks come from bt_re_report, which rows register only when the type is "03". The
        // mapper combines the order with this driver order's id and driver id, and vehicle entry
        // opens in mode "02".
        driverOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (StringUtils.equals("03", selectType)) {
                ViewLogisticsOrderInfoEntity.DriverOrderEntity entity =
                        (ViewLogisticsOrderInfoEntity.DriverOrderEntity) adapter.getData().get(position);
                DriverInfo info = LogisticMapper.mapperLogisticDemandOrderInfo(logisticsOrderInfo, entity.getId(), entity.getDriverId());
                navigation.toInputVehicleInfomation(this, "02", info);
            }
        });
    }

    @Override
    protected void initialize() {
        // Reads logisticsOrderInfo, so it relies on setupView having run first.
        presenter.setPoid(logisticsOrderInfo.getId());
        presenter.setSelectType(selectType);
    }

    @Override
    public void setData(List<ViewLogisticsOrderInfoEntity.DriverOrderEntity> driverOrderList) {
        // Each result replaces the whole list; this screen does no paging.
        driverOrderAdapter.setNewData(driverOrderList);
    }

    @Override
    public void setAuditSuccess() {

    }

    /**
     * One layout per driver order; the select type decides which parts of it are shown.
     */
    public class DriverOrderAdapter extends BaseAdapter<ViewLogisticsOrderInfoEntity.DriverOrderEntity, BaseViewHolder> {

        public DriverOrderAdapter() {
            super(R.layout.item_logistics_order_reject, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ViewLogisticsOrderInfoEntity.DriverOrderEntity item) {
            helper.setText(R.id.tv_driver_name, item.getDriverName());
            helper.setText(R.id.tv_driver_mobile, item.getDriverMobile());
            helper.setText(R.id.tv_licenseno, item.getLicenseno());
            helper.setText(R.id.tv_dispatch_date, item.getDispatchDate());
            helper.setText(R.id.tv_refuse_cause, item.getAuditReason());
            // For type "03" the refusal group shows the audit reason, the status label is removed
            // and the re-report button is registered; other types show the status label with text
            // from getStatusMessage.
            if (StringUtils.equals("03", selectType)) {
                helper.setVisible(R.id.group_refuse_cause, true);
                helper.setText(R.id.tv_refuse_cause, item.getAuditReason());
                helper.setGone(R.id.tv_order_status, false);
                helper.addOnClickListener(R.id.bt_re_report);
            } else {
                helper.setGone(R.id.tv_order_status, true);
                helper.setText(R.id.tv_order_status, getStatusMessage(item.getStatus()));
            }
            // The listener is set on every bind, so a reused row dials the number of the item
            // bound to it now.
            helper.setOnClickListener(R.id.tv_driver_mobile, view -> takeCall(item.getDriverMobile()));
        }

        /**
         * 01-待出车
         * 02-到达发货地
         * 03-出发中
         * 04-到厂
         * 05-上传凭证
         * 07-完成
         */
        private String getStatusMessage(String status) {
            // Unknown codes fall back to the first label; "06" is not listed, so it also shows
            // "待出车".
            switch (status) {
                case "01":
                    return "待出车";
                case "02":
                    return "到达发货地";
                case "03":
                    return "出发中";
                case "04":
                    return "到厂";
                case "05":
                    return "上传凭证";
                case "07":
                    return "完成";
                default:
                    return "待出车";
            }
        }
    }

    /**
     * Dials the order's contact number.
     */
    @OnClick(R.id.tv_contact_tel)
    public void onViewClicked() {
        takeCall(logisticsOrderInfo.getContactMobilenum());
    }

    /**
     * Asks for CALL_PHONE first; ACTION_DIAL then opens the dialer with the number filled in but
     * does not place the call.
     */
    private void takeCall(String tel) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Goes on only when every requested permission was granted.
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + tel);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // If the user chose never to be asked again, a toast explains this and the
                        // app's permission settings page opens; otherwise only a failure toast is
                        // shown.
                        if (never) {
                            showToastMessage("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            showToastMessage("获取权限失败");
                        }
                    }
                });
    }
}
