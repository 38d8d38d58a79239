/*
 * Backs the factory verification screen. It searches factories by name, uploads license photos to
 * object storage through systemCloudDs, and submits the verification with every attachment
 * gathered so far. The attachments list is shared with the view, which removes entries when a
 * photo is deleted, while each successful upload appends one. Results go back through the view's
 * setFactorys, uploadHeadSuccess and submitFactoryAuthenticationSuccess.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.FactoryAuthenticationRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.auth.impl.VerfiyPeopleInfoViewImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerifyPeopleInfoPresenter extends LoadDataPresenter<VerfiyPeopleInfoViewImpl> {

    private CoreCloudDs coreCloudDs;

    private SystemCloudDs systemCloudDs;

    /**
     * One entry per successful upload, in upload order, and indexed by the view alongside its
     * image grid.
     */
    private List<FactoryAuthenticationRequest.Attachment> attachments = new ArrayList<>();

    @Inject
    public VerifyPeopleInfoPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
        this.coreCloudDs = coreCloudDs;
        this.systemCloudDs = systemCloudDs;
    }

    public List<FactoryAuthenticationRequest.Attachment> getAttachments() {
        return attachments;
    }

    /**
     * 按名称查询工厂
     */
    public void getFactorys(String factoryName) {
        // Searches by name only, with an empty string as the second argument.
        coreCloudDs.getFactorys(factoryName, "")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<FactorysResultEntity>() {
                    @Override
                    protected void onSuccess(FactorysResultEntity data) {
                        // The body may be null, and the view turns null into an empty list.
                        view.setFactorys(data.getBody());
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    /**
     * 上传营业执照照片
     */
    public void uploadHeadImg(final String filePath) {
        showViewLoading();
        // Takes the text after the last '/', so "a/b/c.jpg" gives "c.jpg". A path with no '/' is
        // used whole because lastIndexOf returns -1.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        String targetPath = "magic_business_img/authentication/android/" + fileName;
        systemCloudDs.uploadAliCamera(targetPath, filePath, true, new OssService.UploadCallBack() {
            @Override
            public void uploadSuccess(String objectKey) {
                // Loading is hidden on both the success and error paths.
                hideViewLoading();
                // The public URL is built from NetConstants.ossUrl() and targetPath; the returned
                // objectKey only goes to the view.
                String url = NetConstants.ossUrl() + targetPath;
                FactoryAuthenticationRequest.Attachment attachment = new FactoryAuthenticationRequest.Attachment();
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
     * 提交工厂认证信息
     */
    public void submitFactoryAuthentication(String factoryName, String factoryCode, String factoryShortName, String user, String mobile) {
        showViewLoading();
        // Sends the attachments list as it stands when submit is pressed.
        coreCloudDs.factoryAuthentication(factoryName, factoryCode, factoryShortName, user, mobile, attachments)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity data) {
                        view.submitFactoryAuthenticationSuccess();
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }
}
