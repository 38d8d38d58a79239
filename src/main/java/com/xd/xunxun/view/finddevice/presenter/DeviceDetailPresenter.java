/*
 * Loads a device's detail and requests the seller's contact for the detail screen, reporting back
 * through a DeviceDetailImpl view. Each request first shows the view's loading state, then
 * subscribes to a CoreCloudDs call through an ApiCallbackSubscriber that wraps a NetCallBack. That
 * callback's onSuccess drives the view. The three dependencies arrive through constructor
 * injection.
 */
package com.xd.xunxun.view.finddevice.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.FactoryAuthenticationRequest;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.finddevice.impl.DeviceDetailImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceDetailPresenter extends LoadDataPresenter<DeviceDetailImpl> {

    /**
     * Starts as an empty list, so getAttachments returns non-null unless setAttachments replaces
     * it with null.
     */
    private List<FactoryAuthenticationRequest.Attachment> attachments = new ArrayList<>();

    private CoreCloudDs coreCloudDs;
    private SystemCloudDs systemCloudDs;
    private AccountManager accountManager;

    @Inject
    public DeviceDetailPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs, AccountManager accountManager) {
        this.coreCloudDs = coreCloudDs;
        this.systemCloudDs = systemCloudDs;
        this.accountManager = accountManager;
    }

    public List<FactoryAuthenticationRequest.Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<FactoryAuthenticationRequest.Attachment> attachments) {
        this.attachments = attachments;
    }

    public void getDeviceDetail(String id) {
        showViewLoading();
        coreCloudDs.getDeviceDetail(id, true)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<DeviceDetailResultEntity>() {
            @Override
            protected void onSuccess(DeviceDetailResultEntity data) {
                DeviceDetailResultEntity.DeviceDetailResultEntityBody deviceDetailResultEntityBody = data.getBody();
                view.setDeviceDetail(deviceDetailResultEntityBody);
                // The supplier id is dereferenced, so it must be non-null. A match with the
                // logged-in user id means the viewer owns this listing.
                if (deviceDetailResultEntityBody.getSupplierId().equals(accountManager.getUserId())) {
                    // For example, with supplier "u1" and user "u1", status 2 calls both
                    // setDeviceDetail and showIssuedInfo, while status 4 calls only
                    // setDeviceDetail.
                    if (deviceDetailResultEntityBody.getStatus() != 4) {
                        view.showIssuedInfo(deviceDetailResultEntityBody);
                    }
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {

            }
        }));
    }

    public void sendSellerMobile(String id) {
        showViewLoading();
        coreCloudDs.sendGetSellerMobile(id)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity data) {
                // Once the request succeeds, a fixed notice string is shown through
                // showErrorMessage, and the empty result body is not read.
                showErrorMessage("卖家联系方式已下发至您的手机,请注意查收!");
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {

            }
        }));
    }

}
