/*
 * Runs the vehicle demand order detail screen. On initialize it loads the order for the id set
 * beforehand, maps the result into driver and payment info, and passes them to the view. Further
 * calls fetch the user's authentication status, grab the order for a driver, and look up the
 * payment time limit from the dictionary, each reporting to the view through its own callback. The
 * mapped DriverInfo is kept so the screen can read it later through getDemandOrderInfo.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findlogistics.impl.VehicleDemandOrderDetailView;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.LogisticMapper;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class VehicleDemandOrderDetailPresenter extends LoadDataPresenter<VehicleDemandOrderDetailView>{

    private CoreCloudDs coreCloudDs;

    private AccountManager accountManager;

    /**
     * Must be set through setOrderId before initialize, since the initial load reads it directly.
     */
    private String orderId;

    /**
     * Null until the first successful order load, and replaced on each reload.
     */
    private DriverInfo demandOrderInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public DriverInfo getDemandOrderInfo() {
        return demandOrderInfo;
    }

    @Inject
    public VehicleDemandOrderDetailPresenter(CoreCloudDs coreCloudDs, AccountManager accountManager) {
        this.coreCloudDs = coreCloudDs;
        this.accountManager = accountManager;
    }


    @Override
    public void initialize() {
        super.initialize();
        // The order load starts during initialization, which is why setOrderId has to come first.
        getLogisticsVehicleDemandOrderInfo();
    }


    public void getLogisticsVehicleDemandOrderInfo() {
        showViewLoading();
        coreCloudDs.getLogisticsVehicleDemandOrderInfo(orderId)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<GetLogisticsVehicleDemandOrderInfoEntity>() {
                    @Override
                    protected void onSuccess(GetLogisticsVehicleDemandOrderInfoEntity result) {
                        // The same body is mapped twice: once into the stored DriverInfo, and once
                        // into a PayOrderInfo that goes to the view with the raw result.
                        demandOrderInfo = LogisticMapper.mapperLogisticDemandOrderInfo(result.getBody());
                        PayOrderInfo payOrderInfo = LogisticMapper.transformPayOrderInfo(result.getBody());
                        view.setInfo(result,payOrderInfo);
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));
    }

    public void getVehicleDemandAuthenticationStatus() {
           // The status request is sent with a null argument, and its body is handed to the view
           // unchanged.
           coreCloudDs.getAuthenticationStatus(null)
                   .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AuthenticationStatueResultEntity>() {
                       @Override
                       protected void onSuccess(AuthenticationStatueResultEntity result) {
                           view.setAuthenticationStatud(result.getBody());
                       }

                       @Override
                       protected void onFail(String code, String msg) {

                       }
                   }));
    }

    /**
     * Takes its own order id instead of the stored one, so it can act on any order; the loading
     * indicator is shown first.
     */
    public void scrambleLogisticsVehicleDemandOrder(String orderId, String driverId) {
        showViewLoading();
        coreCloudDs.scrambleLogisticsVehicleDemandOrder(orderId, driverId)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity result) {
                        view.scrambleOrderSuccess();
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));
    }

    /**
     * The two timestamps are not sent to the server; they pass unchanged to
     * setEffectiveOrderTapTime together with the code of the first dictionary entry. For example,
     * with a body holding entries A and B, only A's code reaches the view, and an empty or null
     * body means the view gets no call.
     */
    public void queryDictionaryForType(long createTime, long sysCurrentTime) {
        coreCloudDs.queryDictionaryForType("DemandOrderPayTime")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity result) {
                        List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = result.getBody();
                        if (CollectionUtils.isEmpty(body)) return;
                        view.setEffectiveOrderTapTime(body.get(0).getCode(), createTime, sysCurrentTime);
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));

    }
}
