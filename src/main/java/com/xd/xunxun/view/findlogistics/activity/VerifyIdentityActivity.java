/*
 * Shared base for the identity-verification screens. Subclasses supply the upload call and the
 * attachment list; this class runs the photo grid, camera capture, area picker, input checks and
 * success dialog. A tap on the add cell goes through takeImage to TakePhoto, whose result returns
 * via onActivityResult to takeSuccess, which hands the file path to uploadImage. The adapter's
 * data list and getAttachments are kept index-aligned, and deleting a photo removes the same index
 * from both. takePhoto must be created in onCreate before takeImage runs, because takeImage reads
 * the field directly.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.user.adapter.VerifyImagesAdapter;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 物流身份认证界面的共用部分：拍摄证件照片、预览、长按删除，所在地区，输入检查，提交结果
 */
public abstract class VerifyIdentityActivity<P extends LoadDataPresenter> extends LoadDataMvpActivity<P>
        implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Passed to VerifyImagesAdapter when the grid is built.
     */
    private static final int MAX_IMAGES = 5;

    protected VerifyImagesAdapter imagesAdapter;

    /**
     * Permission-checking proxy created by getTakePhoto; null until onCreate.
     */
    private TakePhoto takePhoto;

    /**
     * Call held back while a permission result is awaited; onRequestPermissionsResult picks it up.
     */
    private InvokeParam invokeParam;

    /**
     * Last area picked by chooseArea. It is null until the user picks one, and subclasses then
     * pass a null name to checkInput.
     */
    protected ConcreteAreaResultEntity.ConcreteAreaResultEntityBody area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and restores its saved state before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state so a capture result that arrives after the activity is recreated
        // can still be handled.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 上传拍好的照片
     */
    protected abstract void uploadImage(String path);

    /**
     * 已上传的附件，与照片列表一一对应
     */
    protected abstract List<?> getAttachments();

    /**
     * Call after the views are bound; it sets a three-column grid and a new adapter on the
     * recycler.
     */
    protected void initImages(RecyclerView rvImages) {
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        imagesAdapter = new VerifyImagesAdapter(MAX_IMAGES);
        rvImages.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The add cell starts a capture. Any other cell opens a preview of every image URL in
            // the adapter, not only the tapped one.
            if (adapter.getItemViewType(position) == VerifyImagesAdapter.TYPE_ADD) {
                takeImage();
            } else {
                ImagePreviewController.getInstance().showMultiImagePreview(this, imagesAdapter.getData(), null);
            }
        });
        imagesAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Positions at or beyond the data size are the add cell, which has no photo to delete;
            // returning false leaves the long press unconsumed.
            if (position >= imagesAdapter.getData().size()) return false;
            ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "确定删除照片?", dialog -> {
                // Removing the same index from both lists keeps photo i matched to attachment i.
                // The index is the position captured when the long press started.
                imagesAdapter.getData().remove(position);
                getAttachments().remove(position);
                imagesAdapter.notifyDataSetChanged();
            });
            return true;
        });
    }

    /**
     * 照片上传成功后加入列表
     */
    public void uploadHeadSuccess(String url, String objectKey) {
        // Posts to the UI thread so the adapter list is only changed there; objectKey is not used.
        runOnUiThread(() -> imagesAdapter.addData(url));
    }

    public void setPushSuccess() {
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "认证信息提交成功,请等待审核!", dialog -> {
            // Dismisses before finishing so the dialog is not left on a closing activity.
            dialog.dismiss();
            finish();
        });
    }

    protected void chooseArea(TextView tvArea) {
        navigation.showAreaWheelDialog(getSupportFragmentManager(), "area_type", true, false, (provinceEntity, areaEntity) -> {
            area = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) areaEntity;
            // Example: province "A", city "B" and name "C" show "A B C".
            tvArea.setText(area.getProvince() + " " + area.getCity() + " " + area.getName());
        });
    }

    /**
     * 输入项不能为空、手机号合法、至少一张照片
     */
    protected boolean checkInput(String phone, String... inputs) {
        // isAnyBlank counts null as blank, so a null passed for an unpicked area is caught here.
        // Checks stop at the first failure with one toast, in this order: blank fields, phone
        // format, then at least one attachment.
        if (StringUtils.isBlank(phone) || StringUtils.isAnyBlank(inputs)) {
            ToastUtil.show(this, "输入项不能为空!");
            return false;
        }
        if (!Util.ismobileNO(phone)) {
            ToastUtil.show(this, "手机号不合法!");
            return false;
        }
        if (getAttachments().isEmpty()) {
            ToastUtil.show(this, "请添加照片!");
            return false;
        }
        return true;
    }

    private void takeImage() {
        // Each capture file is named after the current time in milliseconds, in a head folder on
        // external storage, so repeated captures get separate files.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/head/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Compression limits are 50 * 1024 = 51200 for size and 800 for pixel dimension.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        // Compression is enabled before the capture starts so that it applies to this photo.
        takePhoto.onEnableCompress(config, true);
        takePhoto.onPickFromCapture(Uri.fromFile(file));
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed file when compression ran, and the original capture otherwise.
        uploadImage(result.getImage().isCompressed() ? result.getImage().getCompressPath() : result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("VerifyIdentity", "take photo fail, error info is : " + msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto needs the camera result here to call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the user's answer and the stored invokeParam back to PermissionManager.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in TakePhotoInvocationHandler routes each call through
            // invoke, which checks permissions first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the call, so onRequestPermissionsResult has it later.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
