/*
 * Finds the first pending driver order for the reject screen and then loads its detail. resume
 * picks a list request from the status the fragment set: "03" fetches individual driver orders and
 * "04" fetches partner driver orders, each the first ten of type "00". The list goes to the view,
 * which chooses between the data layout and the empty layout. A non-empty list stores the first
 * order's id in doid and requests that order's detail, which goes to the view's setData.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class UnitDriverRejectPresenter extends LoadDataPresenter<UnitDriverRejectView> {

    /**
     * 待处理订单类型
     */
    public static final String DRIVER_ORDER_TYPE_PENDING = "00";
    private CoreCloudDs coreCloudDs;

    /**
     * Must be set before resume runs, because switching on a null String throws
     * NullPointerException.
     */
    private String status;
    /**
     * Id of the first order in the latest list; the fragment's edit button reads it through
     * getDoid.
     */
    private String doid;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDoid() {
        return doid;
    }

    public void setDoid(String doid) {
        this.doid = doid;
    }

    @Inject
    public UnitDriverRejectPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void resume() {
        super.resume();
        switch (this.status) {
            case "03":
                getLogisticsIndividualDriverOrderList(UnitDriverRejectPresenter.DRIVER_ORDER_TYPE_PENDING);
                break;
            case "04":
                getLogisticsPartnerOrderList();
                break;
            // Any other status loads nothing, and the view keeps its current state.
            default:
                break;
        }
    }

    // 查询物流合作方的司机订单列表
    public void getLogisticsPartnerOrderList() {
        // Page 0, size 10: only the first ten pending partner orders are requested, and only the
        // first one is used.
        coreCloudDs.getLogisticsDriverOrderList(0, 10, DRIVER_ORDER_TYPE_PENDING)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsDriverOrderListEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderListEntity entity) {
                        List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders = entity.getBody().getContent();
                        view.setLogisticDriverOrders(driverOrders);
                        // The detail request is made only when the list holds at least one order.
                        if (CollectionUtils.isNotEmpty(driverOrders)) {
                            LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content content = driverOrders.get(0);
                            // If the first entry is null, doid keeps its earlier value and the
                            // detail request still goes out with that value.
                            if (content != null) {
                                doid = content.getId();
                            }
                            viewLogisticsDriverOrderInfo();
                        }
                    }

                    // Failures are not acted on, so the view keeps whatever it showed before.
                    @Override
                    protected void onFail(String code, String message) {

                    }
                }));
    }

    // 查询个体司机订单列表
    public void getLogisticsIndividualDriverOrderList(String type) {
        // Same request shape as the partner list, but the type comes from the caller; resume
        // passes the pending type "00".
        coreCloudDs.getLogisticsIndividualDriverOrderList(0, 10, type)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsDriverOrderListEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderListEntity entity) {
                        List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> driverOrders = entity.getBody().getContent();
                        view.setDriverOrders(driverOrders);
                        if (CollectionUtils.isNotEmpty(driverOrders)) {
                            LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content content = driverOrders.get(0);
                            if (content != null) {
                                doid = content.getId();
                            }
                            viewLogisticsDriverOrderInfo();
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {

                    }
                }));
    }

    // 查看司机订单详情
    public void viewLogisticsDriverOrderInfo() {
        // The loading indicator is shown before the detail request, which uses whatever doid holds
        // at that moment.
        showViewLoading();
        coreCloudDs.viewLogisticsDriverOrderInfo(doid)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsDriverOrderInfoEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderInfoEntity entity) {
                        LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody body = entity.getBody();
                        // The detail body and the current doid go to the view together.
                        view.setData(body, doid);
                    }

                    @Override
                    protected void onFail(String code, String message) {

                    }
                }));
    }

}
