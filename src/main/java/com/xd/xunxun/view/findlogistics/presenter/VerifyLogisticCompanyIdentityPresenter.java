/*
 * Drives a logistics company verification screen by uploading the user's images to object storage,
 * recording each successful upload as an attachment, and then submitting company contact, address
 * and registration fields together with those attachments. The attachments list is the state
 * shared by the two steps. An image is only included if its upload success callback has run before
 * pushVehicleDemandAuthentication is called. Loading indicators, errors and success are reported
 * back through the bound view.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.PushLogisticsAuthenticationRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.findlogistics.impl.VerifyLogisticCompanyIdentityView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerifyLogisticCompanyIdentityPresenter extends LoadDataPresenter<VerifyLogisticCompanyIdentityView> {

    private SystemCloudDs systemCloudDs;

    private CoreCloudDs coreCloudDs;

    /**
     * Gains one entry for each successful upload and is never cleared here, so uploading the same
     * file twice adds two entries, and both are sent on submit.
     */
    private List<PushLogisticsAuthenticationRequest.Attachment> attachments = new ArrayList<>();

    @Inject
    public VerifyLogisticCompanyIdentityPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
        this.systemCloudDs = systemCloudDs;
        this.coreCloudDs = coreCloudDs;
    }


    /**
     * Returns the live list, so changes a caller makes to it also change what the next submit
     * sends.
     */
    public List<PushLogisticsAuthenticationRequest.Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Replaces the list that later uploads append to and that submit sends; a null list would make
     * the next upload callback throw when it adds.
     */
    public void setAttachments(List<PushLogisticsAuthenticationRequest.Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * 上传头像
     */
    public void uploadHeadImg(final String filePath) {
        showViewLoading();
        // Keeps the text after the last slash, so "/sdcard/DCIM/a.jpg" gives "a.jpg"; with no
        // slash lastIndexOf returns -1, +1 makes 0, and the whole path is kept, while a trailing
        // slash leaves an empty name.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        // The storage key depends only on the file name, so two different local files with the
        // same name map to the same key.
        String targetPath = "magic_business_img/authentication/android/" + fileName;
        systemCloudDs.uploadAliCamera(targetPath, filePath, true, new OssService.UploadCallBack() {
            @Override
            public void uploadSuccess(String objectKey) {
                hideViewLoading();
                // The stored URL is built from the local targetPath, not from the returned
                // objectKey; objectKey is only forwarded to the view.
                String url = NetConstants.ossUrl("http://images.example/") + targetPath;
                PushLogisticsAuthenticationRequest.Attachment attachment = new PushLogisticsAuthenticationRequest.Attachment();
                attachment.setFileName(fileName);
                attachment.setFileUrl(url);
                attachments.add(attachment);
                view.uploadHeadSuccess(url, objectKey);
            }

            @Override
            public void onError() {
                hideViewLoading();
                view.showError("上传图片失败!");
            }
        });
    }

    /**
     * 提交物流公司认证信息
     */

    public void pushVehicleDemandAuthentication(String contactUser, String contactMobilenum, String province, String city, String area, String address, String company, String companyNumber) {
        showViewLoading();
        // Sends whatever attachments have been collected when this is called, which may be none if
        // no upload has succeeded yet.
        coreCloudDs.pushLogisticsAuthentication(contactUser, contactMobilenum, province, city, area, address, company, companyNumber, attachments)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {

                    @Override
                    protected void onSuccess(EmptyResultEntity resultEntity) {
                        view.setPushSuccess();
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                    }
                }));
    }

}
