/*
 * Shows the first rejected driver order for a status passed in its arguments. initialize hands
 * that status to the presenter. The presenter fetches a short list, and the fragment shows either
 * the data group or the empty text depending on that list. The presenter then loads the first
 * order's detail into setData. setData stores the detail and fills the title, the reason and the
 * driver fields. The edit button uses the stored detail to open either the voucher report screen
 * or the vehicle info form.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.LogisticMapper;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 *物流提交司机被驳回
 */
public class UnitDriverRejectFragment extends LoadDataPagerFragment<UnitDriverRejectPresenter> implements UnitDriverRejectView {

    /**
     * Bundle key under which getFragment stores the status that initialize reads back.
     */
    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Detail of the order on screen. It stays null until setData first runs, and the edit button
     * does nothing while it is null.
     */
    private LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody orderInfo;

    @BindView(R.id.tv_auditReason)
    TextView tvAuditReason;
    @BindView(R.id.tv_auditReason_title)
    TextView tvAuditReasonTitle;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_mobile)
    TextView tvDriverMobile;
    @BindView(R.id.tv_licenseno)
    TextView tvLicenseno;
    @BindView(R.id.tv_dispatch_date)
    TextView tvDispatchDate;
    @BindView(R.id.group_have_data)
    Group groupHaveData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private String status;

    /**
     * Use this method to create the fragment. initialize reads the status from the arguments, and
     * a fragment built with the bare constructor has no arguments to read.
     */
    public static Fragment getFragment(String status) {
        Fragment fragment = new UnitDriverRejectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_unit_driver_reject;
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void initialize() {
        // The presenter's resume switches on this status to choose which list to fetch, so the
        // status is handed over here.
        status = getArguments().getString(EXTRA_STATUS);
        this.presenter.setStatus(status);
    }

    @OnClick(R.id.bt_edit)
    public void onViewClicked() {
        // Clicks that come before the detail has loaded are ignored.
        if (orderInfo == null) {
            return;
        }
        //凭证被驳回时重新上报凭证,否则重新填写车辆信息
        if (StringUtils.equals(orderInfo.getStatus(), "05")) {
            // The presenter's doid is the id of the first order in the fetched list; it is passed
            // with mode "05" and the full detail.
            navigationController.toReportInfomation(getActivity(), presenter.getDoid(), "05", orderInfo);
        } else {
            // For any other status the detail is mapped to a DriverInfo and the vehicle form opens
            // in mode "03".
            DriverInfo driverInfo = LogisticMapper.mapperUnitDriverOrderInfo(orderInfo);
            navigationController.toInputVehicleInfomation(getActivity(), "03", driverInfo);
        }
    }

    @Override
    public void setDriverOrders(List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders) {
        // CollectionUtils.isEmpty treats null as empty, so a null list also hides the data group
        // and shows the empty text.
        if (CollectionUtils.isEmpty(driverOrders)) {
            groupHaveData.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            groupHaveData.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility switch as setDriverOrders; the presenter calls this one on the partner list
     * path, status "04".
     */
    @Override
    public void setLogisticDriverOrders(List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders) {
        if (CollectionUtils.isEmpty(driverOrders)) {
            groupHaveData.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            groupHaveData.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody orderInfo, String doid) {
        this.orderInfo = orderInfo;
        // The title uses the same "05" test as the edit button, so the heading matches the screen
        // the button opens.
        if (StringUtils.equals(orderInfo.getStatus(), "05")) {
            tvAuditReasonTitle.setText("上传凭证被驳回");
        } else {
            tvAuditReasonTitle.setText("上报车辆信息被驳回");
        }
        // The reason text is appended to the fixed prefix exactly as the detail returns it.
        tvAuditReason.setText("驳回原因: " + orderInfo.getAuditReason());
        tvDriverName.setText(orderInfo.getDriverName());
        tvDriverMobile.setText(orderInfo.getDriverMobile());
        tvLicenseno.setText(orderInfo.getLicenseno());
        tvDispatchDate.setText(orderInfo.getDispatchDate());
    }
}
