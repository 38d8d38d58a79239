/*
 * Uploads photos to OSS and fetches system data from the backend. Both upload methods can first
 * overwrite the file at picPath with a downscaled, watermarked copy; this must finish before
 * asyncPutImage reads the same path. The two request methods build request objects and return
 * Observables from the system service, passed through ApiTransformer.norTransformer(). Services
 * are fetched from ServiceManager on each call. AccountManager supplies the user id and the stored
 * location.
 */
package com.xd.xunxun.data.system;

import android.content.Context;
import android.graphics.Bitmap;

import com.xd.xunxun.common.Constants;
import com.xd.xunxun.common.utils.tool.BitmapUtils;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.ImageUtil;
import com.xd.xunxun.common.utils.tool.SdCardUtils;
import com.xd.xunxun.common.utils.tool.WaterMarkUtils;
import com.xd.xunxun.data.R;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.entity.request.AddModuleCountRequest;
import com.xd.xunxun.data.system.entity.request.UpdateVersionRequest;
import com.xd.xunxun.data.system.entity.result.UpdateVersionResultEntity;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SystemCloudDs {
    private Context context;
    private ServiceManager serviceManager;
    private AccountManager accountManager;

    @Inject
    public SystemCloudDs(Context context, ServiceManager serviceManager, AccountManager accountManager) {
        this.context = context;
        this.serviceManager = serviceManager;
        this.accountManager = accountManager;
    }

    /**
     * The upload is asynchronous, and results arrive through uploadCallBack. When isWater is set,
     * the photo is decoded with size arguments 540 and 960, and the launcher icon, scaled to 200
     * by 200, is merged in as the mark. If saving the merged image fails, the error is only
     * printed and the upload still runs on the file at picPath.
     */
    public void uploadAliCamera(String accessUrl, String picPath, boolean isWater, OssService.UploadCallBack uploadCallBack) {
        if (isWater) {
            Bitmap resultImg = BitmapUtils.getBitmapFormSD(picPath, 540, 960);//相机图压缩大小
            Bitmap waterMarkImg = BitmapUtils.getBitmapFormResource(context.getResources(), R.mipmap.ic_launcher, 200, 200);//水印图缩小
            Bitmap waterImg = WaterMarkUtils.getWaterMarkImg(context, resultImg, waterMarkImg, "再生印迹");
            try {
                SdCardUtils.saveBmToSD(waterImg, picPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        serviceManager.getOssService().asyncPutImage(accessUrl, picPath, uploadCallBack);

    }

    /**
     * This takes its Context as a parameter instead of using the field. It stamps bootomString,
     * the user's address and the current time onto the image. If the save fails, it calls
     * uploadCallBack.onError() and returns without uploading.
     */
    public void uploadAliCameraForWaterMark(Context context, String accessUrl, String picPath, boolean isWater, String bootomString, OssService.UploadCallBack uploadCallBack) {
        if (isWater) {
            Bitmap resultImg = BitmapUtils.getBitmapFormSD(picPath, 540, 960);//相机图压缩大小
            // A fixed notice replaces the address when no location is stored or its address is
            // empty, so a missing location never stops the watermark.
            Bitmap waterImg = ImageUtil.compressImage(picPath, resultImg, bootomString,
                    accountManager.getUserLocation() == null || StringUtils.isEmpty(accountManager.getUserLocation().getAddress()) ? "暂未获取到位置信息" : accountManager.getUserLocation().getAddress(),
                    DateUtils.getTime(), context);
            try {
                SdCardUtils.saveBmToSD(waterImg, picPath);
            } catch (IOException e) {
                e.printStackTrace();
                uploadCallBack.onError();
                return;
            }
        }
        serviceManager.getOssService().asyncPutImage(accessUrl, picPath, uploadCallBack);

    }

    /**
     * 获取最新App版本信息
     */
    public Observable<UpdateVersionResultEntity> updateVersion() {
        // The body already carries default values, so nothing is set here.
        UpdateVersionRequest request = new UpdateVersionRequest();
        return serviceManager.getSystemService().updateVersion(request)
                .compose(ApiTransformer.norTransformer());
    }

    public Observable<EmptyResultEntity> addModuleCount(String moduleCode) {
        AddModuleCountRequest request = new AddModuleCountRequest();

        // The constructor already created the body, so it is filled in place. moduleName stays
        // null.
        AddModuleCountRequest.AddModuleCountRequestBody body = request.getBody();
        body.setUserId(accountManager.getUserId());//设置用户账号
        body.setModuleCode(moduleCode);//模块编码

        return serviceManager.getSystemService().addModuleCount(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * This reads the shared static flag in Constants, so it is only as current as the last code
     * that set that flag.
     */
    protected boolean isNetCollection() {
        boolean isNet = Constants.isNetConnected;
        return Constants.isNetConnected;
    }
}
