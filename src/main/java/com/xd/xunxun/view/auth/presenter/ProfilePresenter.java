/*
 * Loads the data for a profile screen each time the presenter resumes: a module-usage count, the
 * user's info, an authentication status, a vehicle-type dictionary and a business count. Each
 * request is subscribed on its own with an ApiCallbackSubscriber that wraps a NetCallBack, so the
 * results arrive in no fixed order. Each success handler pushes its own part either to the view or
 * to DataCache. Every failure handler is empty, so a failed request leaves the screen as it was.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.BusinessCountResult;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.auth.impl.ProfileViewImpl;
import com.xd.xunxun.view.findlogistics.DataCache;

import javax.inject.Inject;

public class ProfilePresenter extends LoadDataPresenter<ProfileViewImpl> {
    private AccountManager accountManager;
    private CoreCloudDs coreCloudDs;
    private CoreDataRepository coreDataRepository;
    private SystemCloudDs systemCloudDs;

    @Inject
    public ProfilePresenter(AccountManager accountManager, SystemCloudDs systemCloudDs, CoreCloudDs coreCloudDs, CoreDataRepository coreDataRepository) {
        this.accountManager = accountManager;
        this.systemCloudDs = systemCloudDs;
        this.coreCloudDs = coreCloudDs;
        this.coreDataRepository = coreDataRepository;
    }

    @Override
    public void resume() {
        // The base LoadDataPresenter resume runs before any request is issued.
        super.resume();

        // Records a visit to module "06" on every resume.
        addModuleCount("06");
        getUserInfo();
        getVehicleDemandAuthenticationStatus();
        queryDictionaryForType();
        getBusinessCount();
    }

    public void addModuleCount(String moduleid) {
        // Only logged-in users are counted; otherwise no request is made at all.
        if(!accountManager.isLogin()) return;
        systemCloudDs.addModuleCount(moduleid)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity data) {
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {
                    }
                }));
    }

    private void getUserInfo(){
        coreDataRepository.getUserInfo()
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<UserInfoResultEntity>() {
                    @Override
                    protected void onSuccess(UserInfoResultEntity userInfoResultEntity) {
                        UserInfoResultEntity.UserInfoResultEntityBody body = userInfoResultEntity.getBody();
                        // A response without a body leaves the shown user info untouched instead
                        // of passing null to the view.
                        if(null == body) {
                            return;
                        }
                        view.setUserInfo(body);
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    public void getVehicleDemandAuthenticationStatus(){
        // Sends an empty string as the argument and hands the body to the view without the null
        // check that getUserInfo applies.
        coreCloudDs.getAuthenticationStatus("")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AuthenticationStatueResultEntity>() {
                    @Override
                    protected void onSuccess(AuthenticationStatueResultEntity authenticationStatueResultEntity) {
                        view.setAuthenticationStatud(authenticationStatueResultEntity.getBody());
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    public void queryDictionaryForType(){
        // The "VehicleType" dictionary is not shown on this screen but stored through the static
        // DataCache setter. Other code can therefore read the vehicle types once this screen has
        // resumed.
        coreCloudDs.queryDictionaryForType("VehicleType")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity data) {
                        DataCache.setTypes(data.getBody());
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    public void getBusinessCount(){
        // The count body goes to the view as received, with no null check.
        coreCloudDs.getBusinessCount(
        ).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<BusinessCountResult>() {
            @Override
            protected void onSuccess(BusinessCountResult businessCountResult) {
                view.setBusinessCount(businessCountResult.getBody());
            }

            @Override
            protected void onFail(String msgId, String msg) {

            }
        }));
    }
}
