/*
 * Runs the form for publishing a device listing, or for editing one when a non-blank device id
 * arrives in the launching intent. The activity fills the year, month and listing-state spinners
 * itself and asks the presenter for the status and type dictionaries, which come back through
 * setDeviceStatue and setDeviceType. setDeviceDetail prefills the form from an existing device.
 * Photos are taken or picked through TakePhoto and handed to the presenter for upload, and
 * successful URLs are appended to the image grid. The grid's data and the presenter's attachment
 * list are kept index-aligned. The area comes from a LocationEvent or from a wheel dialog, and the
 * confirm button validates every field before calling pulishDevice.
 */
package com.xd.xunxun.view.auth.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.PermissionBaseActivity;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.request.DevicePublicRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.event.LocationEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.auth.impl.PublishDeviceViewImpl;
import com.xd.xunxun.view.auth.presenter.PublishDevicePresenter;
import com.xd.xunxun.view.user.adapter.VerifyImagesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.SpinnerTextFormatter;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class PublishDeviceActivity extends LoadDataMvpActivity<PublishDevicePresenter> implements PublishDeviceViewImpl, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.spinner_device_type)
    NiceSpinner spinnerDeviceType;
    @BindView(R.id.spinner_device_year)
    NiceSpinner spinnerDeviceYear;
    @BindView(R.id.spinner_device_month)
    NiceSpinner spinnerDeviceMonth;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.spinner_device_state)
    NiceSpinner spinnerDeviceState;
    @BindView(R.id.et_factory)
    EditText etFactory;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.spinner_device_states)
    NiceSpinner spinnerDeviceStates;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    /**
     * Newest year first, as strings; setDeviceDetail finds a saved year by indexOf on these same
     * strings.
     */
    private ArrayList<String> years;
    /**
     * Unpadded "1" to "12", so a stored "year/month" value such as "2015/7" splits into strings
     * that match this list.
     */
    private List<String> months;
    private VerifyImagesAdapter adapter;
    /**
     * Held only while TakePhoto waits on a runtime permission, then handed back in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; showHeadDialog reads the field directly, relying on onCreate
     * having created it.
     */
    private TakePhoto takePhoto;
    /**
     * True after a successful location fix or in edit mode; it picks which pulishDevice branch the
     * confirm button uses.
     */
    private boolean isLocationSuccess;
    /**
     * Set only by the area wheel dialog; it is required for submission when location did not
     * succeed.
     */
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody currentChoooseArea;
    /**
     * Kept so setDeviceDetail can preselect the type by matching its name.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes;
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> devicesStatus;
    private static final String EXTRA_DEVICEID = "extra_deviceid";

    /**
     * Pass a blank or null id for a new listing; initialize treats any blank id as "create".
     */
    public static Intent getCallIntent(Context context,String deviceId){
         Intent intent = new Intent(context, PublishDeviceActivity.class);
         intent.putExtra(EXTRA_DEVICEID,deviceId);
         return intent;
    }

    private String deviceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getTakePhoto() runs before super.onCreate, so the helper exists and has the saved bundle
        // before any view code reaches takePhoto.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state together with the activity's own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("发布设备");
        // The left padding is zero and the other three sides use the grid unit.
        int padding = getResources().getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        spinnerDeviceType.setPadding(0,padding,padding,padding);
        spinnerDeviceYear.setPadding(0,padding,padding,padding);
        spinnerDeviceState.setPadding(0,padding,padding,padding);
        spinnerDeviceStates.setPadding(0,padding,padding,padding);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new VerifyImagesAdapter(6);
        rvImages.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // view type 1 is the "add photo" item
            if (adapter.getItemViewType(position)==1){
                showHeadDialog();
            }else {
                List<DevicePublicRequest.Attachment> attachments = presenter.getAttachments();
                // Nothing uploaded yet means there is nothing to preview.
                if (CollectionUtils.isEmpty(attachments)){
                    return;
                }
                // Maps attachments to URLs in list order, so the preview pages line up with the
                // grid.
                List<String> fileUrls = (List<String>) CollectionUtils.collect(attachments, attachment -> {
                    return attachment.getFileUrl();
                });
                ImagePreviewController.getInstance().showMultiImagePreview(this, fileUrls, null);
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Positions at or past the data size are not photos; returning false leaves that long
            // click unconsumed.
            if (position >= this.adapter.getData().size()) return false;
            ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "确定删除照片?", (dialog) -> {
                // Removes the same index from the grid data and from the presenter's attachments
                // to keep both lists aligned. For example, deleting position 1 of three photos
                // leaves positions 0 and 2 in both lists.
                this.adapter.getData().remove(position);
                presenter.getAttachments().remove(position);
                this.adapter.notifyDataSetChanged();
            });
            return true;
        });

    }

    @Override
    protected void initialize() {
        deviceId = getIntent().getStringExtra(EXTRA_DEVICEID);
        // A blank id means a new listing, which needs location, and the result arrives in
        // locationSubscribe. Any other id means an edit, which shows the listing-state controls
        // and treats location as done so the saved address text is submitted.
        if (StringUtils.isBlank(deviceId)){
            // 检查定位权限
            checkPermission(new PermissionBaseActivity.CheckPermissionListener() {
                @Override
                public void hasPermission() {
                    // This loading indicator stays up until locationSubscribe dismisses it.
                    showTextLoading("正在定位...");
                    Intent intent = new Intent(PublishDeviceActivity.this,LocationService.class);
                    startService(intent);
                }

                @Override
                public void noPermission() {
                    showNoPermissionDialog();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }else {
            tvDeviceState.setVisibility(View.VISIBLE);
            spinnerDeviceStates.setVisibility(View.VISIBLE);
            // Forces the text-address branch on submit, using the address that setDeviceDetail
            // writes into tvArea.
            isLocationSuccess = true;
            presenter.setDeviceId(deviceId);
        }
        // The local lists are filled here, before the dictionary requests go out; setDeviceDetail
        // applies year and month only when these lists are non-empty.
        getYears();
        getMonth();
        getDeviceState();
        // These dictionary codes feed the status and type spinners through setDeviceStatue and
        // setDeviceType.
        presenter.queryDictionaryForType("equipment_status");
        presenter.queryDictionaryForType("equipment_type");

    }

    @OnClick({R.id.bt_confirm, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                navigation.showAreaWheelDialog(getSupportFragmentManager(), "area_type", true, false, (type,dto)->{
                    currentChoooseArea = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) dto;
                    // When the province and city names are equal, the city is dropped from the
                    // label, so "P P N" shows as "P N".
                    if (currentChoooseArea.getProvince().equals(currentChoooseArea.getCity())){
                        tvArea.setText(currentChoooseArea.getProvince()+" "+currentChoooseArea.getName());
                    }else {
                        tvArea.setText(currentChoooseArea.getProvince()+" "+currentChoooseArea.getCity()+" "+currentChoooseArea.getName());
                    }
                });
                break;

            case R.id.bt_confirm:
                // The dictionary spinners may have no selected item, which the null check below
                // catches.
                AllCategoryResultEntity.AllCategoryResultEntityBody deviceStatus = (AllCategoryResultEntity.AllCategoryResultEntityBody) spinnerDeviceState.getSelectedItem();
                AllCategoryResultEntity.AllCategoryResultEntityBody deviceType = (AllCategoryResultEntity.AllCategoryResultEntityBody) spinnerDeviceType.getSelectedItem();
                String year = (String) spinnerDeviceYear.getSelectedItem();
                String month = (String) spinnerDeviceMonth.getSelectedItem().toString();
                String title = etTitle.getText().toString().trim();
                String des = etDes.getText().toString().trim();
                String factoryName = etFactory.getText().toString().trim();
                String price = etPrice.getText().toString().trim();
                String contactName = etName.getText().toString().trim();
                String contactPhone = etPhone.getText().toString().trim();
                String area = tvArea.getText().toString();
                // Checks run in a fixed order: dictionary selections, text fields, at least one
                // uploaded photo, phone format, then price. The first failure shows a toast and
                // stops the submission.
                if (deviceStatus == null || deviceType == null) {
                    ToastUtil.show(this, "填写信息不完整!");
                    return;
                }
                if (TextUtils.isEmpty(year)
                        || TextUtils.isEmpty(month)
                        || TextUtils.isEmpty(title)
                        || TextUtils.isEmpty(des)
                        || TextUtils.isEmpty(factoryName)
                        || TextUtils.isEmpty(price)
                        || TextUtils.isEmpty(contactName)
                        || TextUtils.isEmpty(contactPhone)) {
                    ToastUtil.show(this, "填写信息不完整!");
                    return;
                }
                if (CollectionUtils.sizeIsEmpty(presenter.getAttachments())) {
                    ToastUtil.show(this, "填写信息不完整!");
                    return;
                }
                if (!Util.ismobileNO(contactPhone)) {
                    ToastUtil.show(this, "请输入合法手机号!");
                    return;
                }
                try {
                    // Parses the price only to validate it; it is parsed again when passed to
                    // pulishDevice.
                    Double.valueOf(price);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入合法价格!");
                    return;
                }

                // Maps the state spinner index to a status code: index 0 gives 0, 1 gives 4 and 2
                // gives 3. Any other index leaves 0, and setDeviceDetail applies the reverse
                // mapping.
                int devicesState = 0;
                switch (spinnerDeviceStates.getSelectedIndex()) {
                    case 0:
                        devicesState = 0;
                        break;
                    case 1:
                        devicesState = 4;
                        break;
                    case 2:
                        devicesState = 3;
                        break;
                }

                // The location branch sends only the displayed address text, with null area codes.
                // This branch is also taken when the user picked an area after a successful fix,
                // so the text is sent with its spaces.
                if (isLocationSuccess) {
                    if (TextUtils.isEmpty(area)) {
                        ToastUtil.show(this, "填写信息不完整!");
                        return;
                    }
                    // The buy date is sent as year + "/" + month, for example "2015/7", the form
                    // setDeviceDetail splits.
                    presenter.pulishDevice(deviceType.getCode(),
                            deviceType.getCname(),
                            title,
                            des,
                            factoryName,
                            year + "/" + month,
                            deviceStatus.getCode(),
                            Double.valueOf(price),
                            null,
                            null,
                            null,
                            area,
                            contactName,
                            contactPhone,
                            devicesState);
                } else {
                    // The chosen-area branch sends the province, city and area codes, and joins
                    // the three names with no separators.
                    if (currentChoooseArea == null) {
                        ToastUtil.show(this, "填写信息不完整!");
                        return;
                    }
                    presenter.pulishDevice(deviceType.getCode(),
                            deviceType.getCname(),
                            title,
                            des,
                            factoryName,
                            year + "/" + month,
                            deviceStatus.getCode(),
                            Double.valueOf(price),
                            currentChoooseArea.getPcode(),
                            currentChoooseArea.getCcode(),
                            currentChoooseArea.getCode(),
                            currentChoooseArea.getProvince()+currentChoooseArea.getCity()+currentChoooseArea.getName(),
                            contactName,
                            contactPhone,devicesState);
                }
                break;
        }
    }

    @Subscribe
    public void locationSubscribe(LocationEvent result) {
        dismissTextLoading();
        isLocationSuccess = result.isLocationSuccess();
        if (result.isLocationSuccess()) {
            ToastUtil.show(this, "定位成功!");
            String p = result.getProvince();
            String c = result.getCity();
            String area = result.getArea();
            String province = TextUtils.equals(p, c) ? p + area : p + c + area;
            tvArea.setText(province);
        } else {
            ToastUtil.show(this, "定位失败!");
        }
    }

    private void showHeadDialog() {
        // A millisecond timestamp gives each capture its own file under a "device" folder on
        // external storage, and the parent folder is created if missing.
        final File file = new File(Environment.getExternalStorageDirectory(), "/device/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int min = Math.min(width, height);
        new CropOptions.Builder().setOutputX(min).setOutputX(min).setWithOwnCrop(false).create();
        // Compresses photos to at most 50 × 1024 = 51200 bytes and 800 pixels.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(config, true);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_info_layout, null);
        final AlertDialog dialog = new AlertDialog
                .Builder(this)
                .create();
        // setContentView comes after show(), once the dialog's window exists, so the custom layout
        // replaces the default content.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.head_dialog_style);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full screen width and is centred.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        view.findViewById(R.id.take_photo).setOnClickListener(v -> {
            // The camera writes to imageUri, and the outcome arrives through takeSuccess, takeFail
            // or takeCancel.
            takePhoto.onPickFromCapture(imageUri);
            dialog.dismiss();
        });
        view.findViewById(R.id.choose_photo).setOnClickListener(v -> {
            takePhoto.onPickFromGallery();
            dialog.dismiss();
        });
        view.findViewById(R.id.cancle_photo).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void uploadHeadSuccess(String fileUrl, String fileKey) {
        // Posts to the UI thread so the grid is changed on the main thread whatever thread this
        // callback runs on.
        runOnUiThread(() -> {
            adapter.addData(fileUrl);
        });
    }

    @Override
    public void setDeviceStatue(List<AllCategoryResultEntity.AllCategoryResultEntityBody> body,SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter) {
        // The formatter is set for both the dropdown rows and the selected text before the data is
        // attached.
        devicesStatus = body;
        spinnerDeviceState.setSpinnerTextFormatter(formatter);
        spinnerDeviceState.setSelectedTextFormatter(formatter);
        spinnerDeviceState.attachDataSource(body);
    }

    @Override
    public void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> body,SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter) {
        deviceTypes = body;
        spinnerDeviceType.setSpinnerTextFormatter(formatter);
        spinnerDeviceType.setSelectedTextFormatter(formatter);
        spinnerDeviceType.attachDataSource(body);
    }

    @Override
    public void publishDeviceSuccess() {
        // Confirming the dialog closes it and finishes the activity.
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "发布成功,我们会在1个工作日之内进行审核处理!", dialog -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void setDeviceDetail(DeviceDetailResultEntity.DeviceDetailResultEntityBody resultEntityBody) {
       // Preselects the type whose Cname equals the saved type name. This works only if the type
       // dictionary has already arrived, and a missing name gives indexOf -1.
       if (CollectionUtils.isNotEmpty(deviceTypes)){
           List<String> names = (List<String>) CollectionUtils.collect(deviceTypes, deviceType -> {
               return deviceType.getCname();
           });
           spinnerDeviceType.setSelectedIndex(names.indexOf(resultEntityBody.getTypeName()));
       }
       if (CollectionUtils.isNotEmpty(years)&&CollectionUtils.isNotEmpty(months)){
           // For example, "2015/7" looks up "2015" in years and "7" in months; a year outside the
           // 60-year list gives -1.
           String[] time = resultEntityBody.getBuyYear().split("/");
           spinnerDeviceYear.setSelectedIndex(years.indexOf(time[0]));
           spinnerDeviceMonth.setSelectedIndex(months.indexOf(time[1]));
       }
       etTitle.setText(resultEntityBody.getTitle());
       etFactory.setText(resultEntityBody.getManufacturer());
       etPrice.setText(String.valueOf(resultEntityBody.getPrice()));
       etName.setText(resultEntityBody.getSupplierName());
       etPhone.setText(resultEntityBody.getSupplierMobile());
       etDes.setText(resultEntityBody.getInfo());
       tvArea.setText(resultEntityBody.getAddressDetail());
       int status = resultEntityBody.getStatus();
       // This is the reverse of the submit mapping, and any other status leaves the state spinner
       // unchanged.
       switch(status){
           case 0:
               spinnerDeviceStates.setSelectedIndex(0);
               break;
           case 3:
               spinnerDeviceStates.setSelectedIndex(2);
               break;
           case 4:
               spinnerDeviceStates.setSelectedIndex(1);
               break;
       }
       List<DeviceDetailResultEntity.Attachment> attachments = resultEntityBody.getAttachments();
        if (CollectionUtils.isEmpty(attachments)){
            return;
        }
       // The collect also adds each attachment to the presenter's list in the same order as the
       // URLs, so deletion by position stays aligned.
       List<String> list = (List<String>) CollectionUtils.collect(attachments, attachment -> {
           DevicePublicRequest.Attachment attachment1 = new DevicePublicRequest.Attachment();
           attachment1.setFileName(attachment.getName());
           attachment1.setFileUrl(attachment.getUrl());
           presenter.getAttachments().add(attachment1);
           return attachment.getUrl();
       });
       adapter.setNewData(list);
    }

    private void getYears() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years = new ArrayList<>();
        // If the current year is Y, the list runs Y, Y-1, and so on down to Y-59.
        for (int i = 0; i < 60; i++) {
            years.add(String.valueOf(year - i));
        }
        spinnerDeviceYear.attachDataSource(years);
    }

    private void getMonth() {
        // Calendar.MONTH is zero-based, so it is itself the index of the current month's string;
        // for example, MONTH 6 selects "7".
        int month = Calendar.getInstance().get(Calendar.MONTH);
        months = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        spinnerDeviceMonth.attachDataSource(months);
        spinnerDeviceMonth.setSelectedIndex(Integer.valueOf(month));
    }

    private void getDeviceState() {
        // The order of these states is the order the index mappings in onViewClicked and
        // setDeviceDetail depend on.
        List<String> states =
                Arrays.asList("修改", "已出售", "下架");
        spinnerDeviceStates.attachDataSource(states);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.d(TAG, "take head photo success !");
        // Uses the compressed path when compression ran and the original path otherwise, then
        // hands it to the presenter for upload.
        String originalPath = result.getImage().isCompressed() ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();
        presenter.uploadHeadImg(originalPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e(TAG, "take head photo fail, error info is : " + msg);
    }

    @Override
    public void takeCancel() {
        //无操作
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the call is kept and can be resumed once
        // the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which reports them through the take
        // callbacks.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 以下代码为处理动态权限所需
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type and resumes or reports the saved
        // invokeParam call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy that calls invoke() for a permission check before the
            // operation runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_device_info;
    }

}
