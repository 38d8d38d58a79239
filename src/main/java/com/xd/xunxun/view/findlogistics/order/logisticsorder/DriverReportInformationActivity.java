/*
 * Screen where a driver photographs one order node and reports it. The Intent supplies the order
 * id, node code and order details. The node code picks the prompt text. Camera captures go through
 * the TakePhoto library, which this Activity drives through its lifecycle, result and permission
 * callbacks. Each captured image goes to the presenter for a watermarked upload. The presenter's
 * attachment list is the one source of truth: this class previews it, deletes from it and requires
 * it to be non-empty before calling reportDriverNodeInfo. It also checks fine-location permission
 * and starts LocationService when the permission is held.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.xd.xunxun.R;
import com.xd.xunxun.base.PermissionBaseActivity;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.entity.request.DriverReportInfoRequest;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.user.adapter.VerifyImagesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Desc : 司机信息上报界面
 */
public class DriverReportInformationActivity extends LoadDataMvpActivity<DriverReportInformationPresenter> implements DriverReportInfomationViewImpl, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Extra keys shared by getCallIntent (writer) and setupView (reader); changing one side alone
     * leaves the other reading null.
     */
    private static final String EXTRA_DOID = "doid";
    private static final String EXTRA_NODE = "node";

    private static final String EXTRA_DATA = "order_info";
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private VerifyImagesAdapter adapter;

    private String doid;

    private String node;

    // 图片的路径
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Read back with getParcelableExtra, so the body passed to getCallIntent must be Parcelable;
     * it may be null, and takeSuccess then sends a null driver name.
     */
    private LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody orderInfo;

    /**
     * Builds the only Intent shape setupView understands: order id, node code and order body under
     * the three extra keys.
     */
    public static Intent getCallIntent(Context context, String doid, String node, LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody body) {
        Intent intent = new Intent(context, DriverReportInformationActivity.class);
        intent.putExtra(EXTRA_DOID, doid);
        intent.putExtra(EXTRA_NODE, node);
        intent.putExtra(EXTRA_DATA, body);
        return intent;
    }

    /**
     * Created lazily by getTakePhoto; showHeadDialog reads this field directly and relies on
     * onCreate having created it already.
     */
    private TakePhoto takePhoto;

    /**
     * Holds a capture call that TakePhoto parked while waiting for a runtime permission, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own saved state before the base class sets up the screen, so any
        // capture started from that setup sees a ready instance.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending-capture state with the Activity so a capture survives the
        // Activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_driver_reoprt_info;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("信息上报");
        // setupView runs the switch on node, so the node extra must be present.
        doid = getIntent().getStringExtra(EXTRA_DOID);
        node = getIntent().getStringExtra(EXTRA_NODE);
        orderInfo = getIntent().getParcelableExtra(EXTRA_DATA);
        String tvTitleStr;
        // Codes 02, 03, 04, 05 and 07 each get their own shooting prompt; any other code, for
        // example "06", falls to the generic prompt.
        switch (node) {
            case "02":
                tvTitleStr = "请拍摄发货地场地及货物照片";
                break;
            case "03":
                tvTitleStr = "请拍摄车牌号、货物装车及过磅照片";
                break;
            case "04":
                tvTitleStr = "请拍摄到厂过磅及场地照片";
                break;
            case "05":
                tvTitleStr = "请拍摄 到厂收货凭证照片";
                break;
            case "07":
                tvTitleStr = "请拍摄空车及返程照片";
                break;
            default:
                tvTitleStr = "请拍摄照片";
        }
        tvTitle.setText(tvTitleStr);
        initAdapter();
    }

    private void initAdapter() {
        // Three-column grid with vertical scrolling turned off, so the grid scrolls with the page
        // instead of inside itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvImages.setLayoutManager(layoutManager);
        adapter = new VerifyImagesAdapter(5);
        rvImages.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // View type 1 is the add tile and opens the camera; any other tile previews every
            // uploaded image, starting from the presenter's attachments rather than the adapter
            // data.
            if (adapter.getItemViewType(position) == 1) {
                showHeadDialog();
            } else {
                List<DriverReportInfoRequest.Attachment> attachments = presenter.getAttachments();
                if (CollectionUtils.isEmpty(attachments)) return;
                // Maps each attachment to its remote URL for the multi-image preview, e.g. two
                // attachments give a two-URL list.
                List<String> fileUrls = (List<String>) CollectionUtils.collect(attachments, attachment -> ((DriverReportInfoRequest.Attachment)attachment).getFileUrl());
                ImagePreviewController.getInstance().showMultiImagePreview(this, fileUrls, null);
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press beyond the data, such as on the add tile, returns false so the event is
            // not consumed.
            if (position >= adapter.getData().size()) return false;
            ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "确定删除照片?", dialog -> {
                // Deletes the same index from the adapter data and the presenter's attachments,
                // which keeps the two lists aligned, since both are appended in the same order on
                // upload success.
                adapter.getData().remove(position);
                presenter.getAttachments().remove(position);
                adapter.notifyDataSetChanged();
            }
            );
            return true;
        });
    }

    @Override
    protected void initialize() {
        // Location is only started once fine location is granted; a refusal shows the
        // no-permission dialog and the screen stays usable for photos.
        checkPermission(new PermissionBaseActivity.CheckPermissionListener() {
            @Override
            public void hasPermission() {
                // 启动定位服务
                Intent locationIntent = new Intent(DriverReportInformationActivity.this, LocationService.class);
                startService(locationIntent);
            }

            @Override
            public void noPermission() {
                showNoPermissionDialog();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_confirm) {
            // Reads the presenter's list, not the adapter data, because only completed uploads
            // become attachments and only they are submitted.
            List<DriverReportInfoRequest.Attachment> attachments = presenter.getAttachments();
            if (CollectionUtils.isEmpty(attachments)) {
                ToastUtil.show(this, "请添加照片!");
                return;
            }
            if (attachments.size() == 0) {
                ToastUtil.show(this, "请添加照片!");
                return;
            }

            // The presenter sends every attachment for this order id and node; success comes back
            // through reportDriverNodeInfoSuccess.
            presenter.reportDriverNodeInfo(doid, node);
        }
    }

    @Override
    public void uploadHeadSuccess(String fileUrl, String s) {
        // The upload callback may arrive off the main thread, and adapter changes must happen on
        // it.
        runOnUiThread(() -> {
            imageUrls.add(fileUrl);
            adapter.addData(fileUrl);
        });
    }

    @Override
    public void reportDriverNodeInfoSuccess() {
        // The screen closes only after the user confirms the success dialog.
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "信息提交成功!", dialog -> {
            dialog.dismiss();
            finish();
        });
    }


    private void showHeadDialog() {
        // Each capture gets a unique file named by the current millisecond under a head folder in
        // external storage.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/head/" + System.currentTimeMillis() + ".jpg");
        // Creates the head folder on first use so the camera has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // The smaller screen side, e.g. 1080 on a 1080×1920 display.
        int min = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        CropOptions cropOptions = new CropOptions.Builder().setOutputX(min).setOutputX(min).setWithOwnCrop(false).create();

        // Compression targets at most 50 * 1024 = 51200 bytes and 800 pixels on the long side.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(config, true);
        // The result arrives later through onActivityResult and then takeSuccess, takeFail or
        // takeCancel.
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.d(TAG, "take head photo success !");
        // Uploads the compressed copy when compression produced one, otherwise the original file.
        String oriPath = result.getImage().isCompressed() ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();

        // The driver name is passed to the watermarked upload; it is null when the Intent carried
        // no order body.
        String driverName = orderInfo == null? null : orderInfo.getDriverName();

        presenter.uploadHeadImg(oriPath, driverName);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e(TAG, "take head photo fail, error info is : " + msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the camera result to TakePhoto, which is what triggers takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Lets TakePhoto read the grant result, then resumes or drops the capture parked in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The instance is wrapped in TakePhoto's invocation proxy so each capture call first
            // passes through invoke() for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult to replay.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
