/*
 * Loads two independent pieces of data from CoreCloudDs for the logistics screen. The
 * authentication status is handed to the view. The vehicle type dictionary is stored in DataCache
 * and not sent to the view. The two methods share no state, so they can be called in any order.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class LogisticsPresenter extends LoadDataPresenter<LogisticsViewImpl> {

    private CoreCloudDs coreCloudDs;

    @Inject
    public LogisticsPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * 获取抢单认证状态
     */
    public void getVehicleDemandAuthenticationStatus() {
        // The "01" argument is fixed. On success the response body goes straight to the view's
        // setAuthenticationStatud.
        coreCloudDs.getAuthenticationStatus("01")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AuthenticationStatueResultEntity>() {

                    @Override
                    protected void onSuccess(AuthenticationStatueResultEntity resultEntity) {
                        view.setAuthenticationStatud(resultEntity.getBody());
                    }

                    @Override
                    protected void onFail(String errCode, String errMsg) {

                    }
                }));
    }

    /**
     * 获取字典分类
     */
    public void queryDictionaryForType() {
        // Asks for the dictionary entries under the fixed "VehicleType" key.
        coreCloudDs.queryDictionaryForType("VehicleType")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {

                    @Override
                    protected void onSuccess(AllCategoryResultEntity resultEntity) {
                        // Goes into the static DataCache instead of the view, so code reading
                        // DataCache sees these types only after this call has succeeded.
                        DataCache.setTypes(resultEntity.getBody());
                    }

                    @Override
                    protected void onFail(String errCode, String errMsg) {

                    }
                }));
    }
}
