/*
 * Drives the form for publishing a vehicle demand. On initialize it fetches the vehicle type
 * dictionary for the view, it can load an existing demand order into the form, and it submits the
 * form's request. The form writes into the body returned by
 * getPublishLogisticsVehicleDemandRequest, which creates the request lazily, and
 * publishLogisticsVehicleDemand sends that same shared request object. So the form has to be
 * filled through that getter before publishing.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.PublishLogisticsVehicleDemandRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findlogistics.impl.PublishLogisticsDemandView;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PublishLogisticsDemandPresenter extends LoadDataPresenter<PublishLogisticsDemandView>{

    /**
     * Created on first access to its body and reused afterwards, so successive edits add up on one
     * request.
     */
    private PublishLogisticsVehicleDemandRequest publishLogisticsVehicleDemandRequest;

    private CoreCloudDs coreCloudDs;

    @Override
    public void initialize() {
        super.initialize();
        // Vehicle types are requested as soon as the presenter initializes, separately from any
        // order loading.
        queryDictionaryForType();
    }

    @Inject
    public PublishLogisticsDemandPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * Returns the body, not the request; callers change it in place and the changes go out when
     * the request is published.
     */
    public PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody getPublishLogisticsVehicleDemandRequest() {
        if (publishLogisticsVehicleDemandRequest == null) {
            publishLogisticsVehicleDemandRequest = new PublishLogisticsVehicleDemandRequest();
        }
        return publishLogisticsVehicleDemandRequest.getBody();
    }

    public void queryDictionaryForType() {
        coreCloudDs.queryDictionaryForType("VehicleType")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity result) {
                        List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = result.getBody();
                        // A null or empty dictionary leaves the view's vehicle types as they were
                        // instead of clearing them.
                        if (CollectionUtils.isEmpty(body)) return;
                        view.setVehicleTypes(body);
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));

    }

    /**
     * Loads an existing demand order by id and passes its body straight to the view, without
     * showing a loading state.
     */
    public void getLogisticsVehicleDemandOrderInfo(String orderId) {
        coreCloudDs.getLogisticsVehicleDemandOrderInfo(orderId)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<GetLogisticsVehicleDemandOrderInfoEntity>() {
                    @Override
                    protected void onSuccess(GetLogisticsVehicleDemandOrderInfoEntity result) {
                        view.setLogisticsVehhicleDemandOrderInfo(result.getBody());
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));
    }

    public void publishLogisticsVehicleDemand() {
        // The loading indicator is shown before the request is sent; success is reported through
        // setPublishLogisticsVehicleDemandSuccess.
        showViewLoading();
        coreCloudDs.publishLogisticsVehicleDemand(publishLogisticsVehicleDemandRequest)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity result) {
                        view.setPublishLogisticsVehicleDemandSuccess();
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));
    }

}
