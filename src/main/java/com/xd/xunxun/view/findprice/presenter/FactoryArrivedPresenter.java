/*
 * Loads data for a view with a province list and a chart of arrived-vehicle counts per factory. On
 * initialize, if the network check passes, it shows the loading state and asks CoreCloudDs for the
 * province list. An empty list becomes an error message; otherwise the provinces go to the view.
 * getFactoryGoodsInfoForInside is not involved here: getFactoryArrivalVehicleCountforChart takes a
 * province code from its caller and passes the result body to the view unchanged.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvinceArrivedResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.FactoryArrivedViewImpl;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class FactoryArrivedPresenter extends LoadDataPresenter<FactoryArrivedViewImpl> {
    private CoreCloudDs coreCloudDs;

    @Inject
    public FactoryArrivedPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void initialize() {
        // Base setup runs before the network check. With no connection, nothing is requested here.
        super.initialize();
        if (isNetCollection()) {
            getProvinceListForArrivedVehicle();
        }
    }

    private void getProvinceListForArrivedVehicle() {
        showViewLoading();
        coreCloudDs.getProvinceListForArrivedVehicle().subscribe(new ApiCallbackSubscriber<>(new NetCallBack<ProvinceArrivedResultEntity>() {
            @Override
            protected void onSuccess(ProvinceArrivedResultEntity entity) {
                // isEmpty is true for both a null and an empty body, so either case shows the
                // error and leaves the view's provinces untouched.
                if (CollectionUtils.isEmpty(entity.getBody())) {
                    view.showError("省份列表为空!");
                    return;
                }
                view.setProvinces(entity.getBody());
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

    /**
     * Unlike the province request, no loading state is shown. provinceCode is passed through as
     * given.
     */
    public void getFactoryArrivalVehicleCountforChart(String provinceCode) {
        coreCloudDs.getFactoryArrivalVehicleCountforChart(provinceCode).subscribe(new ApiCallbackSubscriber<>(new
                NetCallBack<FactoryArrivedResultEntity>() {
                    @Override
                    protected void onSuccess(FactoryArrivedResultEntity entity) {
                        view.setArrivedChartData(entity.getBody());
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }
                }
        ));
    }
}
