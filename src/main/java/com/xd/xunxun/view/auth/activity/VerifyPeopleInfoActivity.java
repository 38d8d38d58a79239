/*
 * Collects a factory identity verification: the user searches factories by name, picks one from
 * the dropdown, enters a contact name and phone, uploads license photos and submits. Photos come
 * from TakePhoto, which needs the activity to pass on onCreate, onSaveInstanceState,
 * onActivityResult and permission results. A taken photo goes to presenter.uploadHeadImg, and on
 * success the presenter adds an attachment and calls uploadHeadSuccess, which adds the URL to the
 * image grid. The grid data and the presenter's attachments grow together, so deletion removes the
 * same index from both. Submission requires that the selected factory's name still matches the
 * typed text.
 */
package com.xd.xunxun.view.auth.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.base.UserInfo;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.auth.impl.VerfiyPeopleInfoViewImpl;
import com.xd.xunxun.view.auth.presenter.VerifyPeopleInfoPresenter;
import com.xd.xunxun.view.user.adapter.VerifyImagesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 工厂身份认证
 */
public class VerifyPeopleInfoActivity extends LoadDataMvpActivity<VerifyPeopleInfoPresenter> implements VerfiyPeopleInfoViewImpl, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_add_factory)
    Button btAddFactory;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.et_factory_name)
    AutoCompleteTextView etFactoryName;

    @Inject
    AccountManager accountManager;

    private VerifyImagesAdapter adapter;
    private ArrayAdapter<String> factoryAdapter;
    /**
     * Latest search results, replaced by setFactorys and never null after it runs.
     */
    private List<FactorysResultEntity.FactorysResultEntityBody> factorys = new ArrayList<>();
    /**
     * Set only by choosing a dropdown entry, and checked against the typed name at confirm.
     */
    private FactorysResultEntity.FactorysResultEntityBody currentFactory;
    /**
     * Stored when the permission check answers WAIT, and used to resume the call once permission
     * results arrive.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto, while showPhotoDialog reads the field directly and relies on
     * onCreate having created it.
     */
    private TakePhoto takePhoto;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, VerifyPeopleInfoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates the TakePhoto instance and restores its state before the base class's onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state, such as an in-progress capture, with the
        // activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("身份认证");
        adapter = new VerifyImagesAdapter(3);
        rvImages.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the photo dialog, and photo tiles ignore plain clicks.
            if (adapter.getItemViewType(position) == VerifyImagesAdapter.TYPE_ADD) {
                showPhotoDialog();
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Positions at or past the data size are not photos, such as the add tile, and cannot
            // be deleted.
            if (position >= this.adapter.getData().size()) {
                return false;
            }
            ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "确定删除照片?", (dialog) -> {
                // Removing the same index from the grid data and the attachments keeps the two
                // lists aligned, since each upload appends to both.
                this.adapter.getData().remove(position);
                presenter.getAttachments().remove(position);
                this.adapter.notifyDataSetChanged();
            });
            return false;
        });
        factoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        etFactoryName.setAdapter(factoryAdapter);
        // Maps the chosen name back to its entity. With duplicate names the last match wins
        // because the loop does not stop early.
        etFactoryName.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            for (FactorysResultEntity.FactorysResultEntityBody factory : factorys) {
                if (TextUtils.equals(factory.getName(), name)) {
                    currentFactory = factory;
                }
            }
        });
    }

    @Override
    protected void initialize() {
        UserInfo userInfo = accountManager.getUserInfo();
        // Without user info the account labels keep their layout text.
        if (userInfo != null) {
            tvAccount.setText(userInfo.getMobileNumber());
            tvName.setText(userInfo.getNickname());
            tvIdentity.setText(userInfo.getIdentityName());
        }
    }

    @OnClick({R.id.bt_add_factory, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Read once, since both buttons need the trimmed factory name.
        String factoryName = etFactoryName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_add_factory:
                if (TextUtils.isEmpty(factoryName)) {
                    ToastUtil.show(this, "请输入工厂名称!");
                    return;
                }
                // The results come back through setFactorys.
                presenter.getFactorys(factoryName);
                break;
            case R.id.bt_confirm:
                String contactName = etName.getText().toString().trim();
                String contactPhone = etPhone.getText().toString().trim();
                // Editing the text after choosing a factory forces the user to choose again.
                if (currentFactory == null || !TextUtils.equals(currentFactory.getName(), factoryName)) {
                    ToastUtil.show(this, "请选择工厂!");
                    return;
                }
                if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactPhone)) {
                    ToastUtil.show(this, "填写信息不完整!");
                    return;
                }
                if (!Util.ismobileNO(contactPhone)) {
                    ToastUtil.show(this, "请输入合法手机号!");
                    return;
                }
                // At least one uploaded photo is required.
                if (presenter.getAttachments().isEmpty()) {
                    ToastUtil.show(this, "请上传营业执照照片!");
                    return;
                }
                // The selected factory's fid is sent as the factory code.
                presenter.submitFactoryAuthentication(currentFactory.getName(), currentFactory.getFid(),
                        currentFactory.getNameShort(), contactName, contactPhone);
                break;
            default:
                break;
        }
    }

    @Override
    public void setFactorys(List<FactorysResultEntity.FactorysResultEntityBody> factorys) {
        // Null becomes an empty list, so the selection loop never sees null.
        this.factorys = factorys == null ? new ArrayList<>() : factorys;
        if (this.factorys.isEmpty()) {
            // An empty result leaves the previous dropdown adapter in place.
            showError("未找到该工厂!");
            return;
        }
        List<String> names = new ArrayList<>();
        for (FactorysResultEntity.FactorysResultEntityBody factory : this.factorys) {
            names.add(factory.getName());
        }
        // a fresh adapter: the old one keeps the list filtered by the text typed before the answer came
        factoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names);
        etFactoryName.setAdapter(factoryAdapter);
        etFactoryName.showDropDown();
    }

    @Override
    public void uploadHeadSuccess(String path, String key) {
        // Shows the uploaded image's URL as a new grid item.
        adapter.addData(path);
    }

    @Override
    public void submitFactoryAuthenticationSuccess() {
        // The status is updated only in the cached user info.
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            // 已提交,等待审核
            userInfo.setFactoryAuthenticationStatus(1);
        }
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "提交成功,请等待审核!", dialog -> {
            dialog.dismiss();
            finish();
        });
    }

    private void showPhotoDialog() {
        // Each shot gets a new timestamped file under an authentication folder on external
        // storage, and the folder is created if missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/authentication/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Compression limits are 50 * 1024 = 51200 for size and 800 for pixels.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(config, true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_info_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.take_photo).setOnClickListener(v -> {
            // Only camera capture writes to imageUri; gallery picks return their own file.
            takePhoto.onPickFromCapture(imageUri);
            dialog.dismiss();
        });
        view.findViewById(R.id.choose_photo).setOnClickListener(v -> {
            takePhoto.onPickFromGallery();
            dialog.dismiss();
        });
        view.findViewById(R.id.cancle_photo).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed file if compression ran, otherwise the original.
        presenter.uploadHeadImg(result.getImage().isCompressed() ? result.getImage().getCompressPath() : result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("VerifyPeopleInfo", "take photo fail, error info is : " + msg);
    }

    @Override
    public void takeCancel() {
        //无操作
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or reports the deferred photo call using the saved invokeParam.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping in TakePhotoInvocationHandler routes each call through invoke's permission
            // check, and this activity serves as both context and result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_people_info;
    }
}
