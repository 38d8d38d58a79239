/*
 * Drives a driver verification screen. On initialize it loads the vehicle-type dictionary into the
 * view. It then uploads the user's images and records each one as an attachment. Finally it
 * submits contact name, mobile number, license number and vehicle type together with those
 * attachments. The attachments list links the uploads to the submission, so an upload must finish
 * before pushDriverAuthentication is called for its image to be sent. Loading state, errors and
 * success are reported back through the bound view.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.PushDriverAuthenticationRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.findlogistics.impl.VerifyLogisticUnitIdentityView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class VerifyLogisticUnitIdentityPresenter extends LoadDataPresenter<VerifyLogisticUnitIdentityView> {

    private SystemCloudDs systemCloudDs;

    private CoreCloudDs coreCloudDs;

    /**
     * Grows by one entry for each successful upload and is not cleared here, so duplicates are
     * kept and all of them are submitted.
     */
    private List<PushDriverAuthenticationRequest.Attachment> attachments = new ArrayList<>();

    @Inject
    public VerifyLogisticUnitIdentityPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
        this.systemCloudDs = systemCloudDs;
        this.coreCloudDs = coreCloudDs;
    }


    /**
     * Returns the live list rather than a copy, so edits made by a caller reach the submit
     * request.
     */
    public List<PushDriverAuthenticationRequest.Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Swaps in the list that later uploads append to; passing null makes the next successful
     * upload throw.
     */
    public void setAttachments(List<PushDriverAuthenticationRequest.Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The type request starts automatically once the base initialization has run, so the view
        // needs no separate call to fill its vehicle-type choices.
        queryDictionaryForType();
    }

    /**
     * 字典查询类别(车型)
     */
    public void queryDictionaryForType() {

        // Requests the dictionary entries of kind "VehicleType"; unlike the upload and submit
        // calls, it shows no loading indicator.
        coreCloudDs.queryDictionaryForType("VehicleType")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {

                    @Override
                    protected void onSuccess(AllCategoryResultEntity resultEntity) {
                        List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = resultEntity.getBody();
                        // CollectionUtils treats both null and an empty body as empty, so in
                        // either case the view keeps its current vehicle types instead of
                        // receiving nothing.
                        if (CollectionUtils.isEmpty(body)) {
                            return;
                        }
                        view.setVehicleTypes(body);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                    }
                }));
    }

    /**
     * 上传头像
     */
    public void uploadHeadImg(final String filePath) {
        showViewLoading();
        // For example, "/sdcard/b.png" gives the name "b.png" and the key
        // "magic_business_img/authentication/android/b.png"; a path with no slash is used whole.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        String targetPath = "magic_business_img/authentication/android/" + fileName;
        systemCloudDs.uploadAliCamera(targetPath, filePath, true, new OssService.UploadCallBack() {
            @Override
            public void uploadSuccess(String objectKey) {
                hideViewLoading();
                // The URL is built from the local target path, and the returned objectKey only
                // goes to the view.
                String url = NetConstants.ossUrl("http://images.example/") + targetPath;
                PushDriverAuthenticationRequest.Attachment attachment = new PushDriverAuthenticationRequest.Attachment();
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
     * 提交司机认证信息
     */

    public void pushDriverAuthentication(String contactUser, String contactMobilenum, String licenseno, String vehicleType) {
        showViewLoading();
        // The vehicle type and license number are passed on unchecked, and the attachments are
        // whatever uploads have added by the time of the call.
        coreCloudDs.pushDriverAuthentication(contactUser, contactMobilenum, licenseno, vehicleType, attachments)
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
