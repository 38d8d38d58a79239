/*
 * Drives a screen for publishing or editing a device: it fills two spinners from dictionary
 * queries, uploads images as attachments, reloads an existing device and submits the form. A
 * CountDownLatch links the dictionary queries to the detail load. The constructor starts an
 * AsyncTask that waits on the latch in the background. After two count-downs, it fetches the
 * device detail on the main thread if deviceId is not blank. setDeviceId must therefore be called
 * before the latch opens for an edit to load. Uploaded images collect in the attachments list,
 * which pulishDevice sends with the form.
 */
package com.xd.xunxun.view.auth.presenter;

import android.os.AsyncTask;
import android.text.SpannableString;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.DevicePublicRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.auth.impl.PublishDeviceViewImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.angmarch.views.SpinnerTextFormatter;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class PublishDevicePresenter extends LoadDataPresenter<PublishDeviceViewImpl> {

    /**
     * A blank value makes the presenter skip the detail load; the value is also sent with every
     * publish request.
     */
    private String deviceId;

    /**
     * Grows by one entry per successful upload; setAttachments replaces the whole list, and the
     * list current at publish time is what gets sent.
     */
    private List<DevicePublicRequest.Attachment> attachments = new ArrayList<>();

    // Counted down once by each of the two dictionary queries before the device detail is loaded
    private volatile CountDownLatch progressLatch = new CountDownLatch(2);

    private CoreCloudDs coreCloudDs;

    private SystemCloudDs systemCloudDs;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Inject
    public PublishDevicePresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
        this.coreCloudDs = coreCloudDs;
        this.systemCloudDs = systemCloudDs;
        // The wait begins at construction, before any dictionary query is made, and ends after two
        // count-downs.
        waitForNext();
    }

    public List<DevicePublicRequest.Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<DevicePublicRequest.Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * The type string both selects the dictionary on the server and decides which view setter
     * receives the list.
     */
    public void queryDictionaryForType(final String type) {
        coreCloudDs.queryDictionaryForType(type)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity data) {
                        List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = data.getBody();
                        // A null or empty list still counts the latch down, so a missing
                        // dictionary does not block the detail load.
                        if(CollectionUtils.isEmpty(body)){
                            postLatch();
                            return;
                        }

                        // Each spinner item displays its getCname() text.
                        SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter = (AllCategoryResultEntity.AllCategoryResultEntityBody value)
                                -> new SpannableString(value.getCname());

                        switch (type) {
                            case "equipment_status":
                                view.setDeviceStatue(body ,formatter);
                                postLatch();
                                break;
                            case "equipment_type":
                                view.setDeviceType(body, formatter);
                                postLatch();
                                break;
                            // Any other type updates no view and does not count the latch down.
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {
                        // A failed query also counts down, so the detail load still proceeds after
                        // an error.
                        postLatch();
                    }
                }));
    }

    public void pulishDevice(String equipName, String code, String brand,
                             String equipModel, String serialNumber, String maker,
                             String originPlace, double price, String priceUnit, String titleImage,
                             String equipStatus, String equipLocation, String validStartDate,
                             String validEndDate, int equipType) {
        // deviceId and the current attachments travel with the form fields; only success reaches
        // the view.
        coreCloudDs.publishDevice(deviceId,equipName,code,brand,equipModel,serialNumber,maker,originPlace,price,priceUnit,titleImage,equipStatus,equipLocation,validStartDate,validEndDate,equipType,attachments)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity data) {
                        view.publishDeviceSuccess();
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    public void uploadHeadImg(String path) {
        showViewLoading();
        // The file name is the text after the last '/': "/sdcard/pic/a.jpg" gives "a.jpg" and the
        // object name "magic_business_img/device/android/a.jpg". If there is no '/', lastIndexOf
        // returns -1 and the whole path is used.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        final String name = "magic_business_img/device/android/" + fileName;

        systemCloudDs.uploadAliCamera(name,path,true,new OssService.UploadCallBack() {
            @Override
            public void uploadSuccess(String local) {
                hideViewLoading();
                // The public address is the base returned by NetConstants.ossUrl with the object
                // name appended.
                String fileUrl = NetConstants.ossUrl("http://app-images.oss.example/") + name;

                DevicePublicRequest.Attachment a = new DevicePublicRequest.Attachment();
                a.setFileName(fileName);
                a.setFileUrl(fileUrl);
                // Only successful uploads are recorded, in the order they complete.
                attachments.add(a);

                view.uploadHeadSuccess(fileUrl, local);
            }

            @Override
            public void onError() {
                hideViewLoading();
                // A failed upload hides the loading state, shows an error message and adds nothing
                // to attachments.
                view.showError("上传图片失败!");
            }
        });
    }

    public void getDeviceDetail(String deviceId) {
        showViewLoading();
        // Reached from waitForNext once the latch opens; the body goes to the view without a null
        // check.
        coreCloudDs.getDeviceDetail(deviceId,true)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<DeviceDetailResultEntity>() {
                    @Override
                    protected void onSuccess(DeviceDetailResultEntity data) {
                        DeviceDetailResultEntity.DeviceDetailResultEntityBody body = data.getBody();
                        view.setDeviceDetail(body);
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }

    private void waitForNext() {
        new AsyncTask<Void,Void,Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Blocks a background thread, not the main thread, until both count-downs. An
                    // interrupt ends the wait early, and the detail load still runs afterwards.
                    progressLatch.await();
                } catch (InterruptedException ignore) {

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // deviceId is read here rather than at construction, so a value set later but
                // before the latch opens is the one used.
                if (StringUtils.isNotBlank(deviceId))
                    getDeviceDetail(deviceId);
            }
        }.execute();
    }

    private void postLatch() {
        // Count-downs after the count reaches zero have no effect on a CountDownLatch.
        progressLatch.countDown();
    }
}
