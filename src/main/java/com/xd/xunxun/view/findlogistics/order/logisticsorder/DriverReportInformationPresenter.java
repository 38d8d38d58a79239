/*
 * Handles the two network steps of the report screen. uploadHeadImg sends one local photo to
 * object storage through SystemCloudDs with a watermark. On success it builds an attachment from
 * the file name and public URL, appends it to the shared list and tells the view.
 * reportDriverNodeInfo then sends the order id, node and that whole list through CoreCloudDs.
 * Uploads therefore have to finish before the report, or the report sends fewer attachments. The
 * list is exposed by reference, and the Activity removes from it directly.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.DriverReportInfoRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Desc : 司机信息上报界面P层
 */
public class DriverReportInformationPresenter extends LoadDataPresenter<DriverReportInfomationViewImpl> {

    private CoreCloudDs coreCloudDs;

    private SystemCloudDs systemCloudDs;

    @Inject
    public DriverReportInformationPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
        this.coreCloudDs = coreCloudDs;
        this.systemCloudDs = systemCloudDs;
    }

    /**
     * The same list instance is handed to the Activity, so deletions there change what
     * reportDriverNodeInfo sends.
     */
    private List<DriverReportInfoRequest.Attachment> attachments = new ArrayList<>();

    public List<DriverReportInfoRequest.Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Replaces the reference; a list the Activity already obtained from getAttachments no longer
     * reflects later uploads.
     */
    public void setAttachments(List<DriverReportInfoRequest.Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * 上传拍摄的照片（带水印）
     *
     * @param oriPath
     */
    public void uploadHeadImg(String oriPath, String driverName) {
        showViewLoading();
        // 获取路径，传入封装
        String fileName = oriPath.substring(oriPath.lastIndexOf("/") + 1);
        // e.g. oriPath "/x/head/123.jpg" gives fileName "123.jpg" and sendPath
        // "magic_business_img/authentication/android/123.jpg"; a path without "/" uses the whole
        // string as the name.
        String sendPath = "magic_business_img/authentication/android/" + fileName;
        // The loading indicator shown above is hidden in both callbacks, so it clears on success
        // and on error.
        systemCloudDs.uploadAliCameraForWaterMark(view.getContext(), sendPath, oriPath, true, driverName, new OssService.UploadCallBack() {
            @Override
            public void uploadSuccess(String result) {
                hideViewLoading();
                // The attachment URL is built locally from the storage base and sendPath, not
                // taken from the callback's result string.
                String url = NetConstants.ossUrl("http://media-bucket.example/") + sendPath;
                DriverReportInfoRequest.Attachment attachment = new DriverReportInfoRequest.Attachment();
                attachment.setFileName(fileName);
                attachment.setFileUrl(url);
                // The attachment is appended before the view is told, so a preview opened right
                // after the tile appears already includes it.
                attachments.add(attachment);
                view.uploadHeadSuccess(url, result);
            }

            @Override
            public void onError() {
                hideViewLoading();
                view.showError("上传图片失败!");
            }
        });
    }

    /**
     * 上传文件信息
     * @param doid
     * @param node
     */
    public void reportDriverNodeInfo(String doid, String node) {
        // Sends the current attachments list, including any Activity-side deletions; only success
        // reaches the view.
        coreCloudDs.reportDriverNodeInfo(doid, node, attachments).subscribe(new ApiCallbackSubscriber<>((new NetCallBack<EmptyResultEntity>(){
            @Override
            protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                view.reportDriverNodeInfoSuccess();
            }

            @Override
            protected void onFail(String code, String message) {

            }
        })));

    }
}
