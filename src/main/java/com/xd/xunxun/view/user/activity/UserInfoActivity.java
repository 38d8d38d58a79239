/*
 * Lets the user view and edit a profile, either as a normal edit or as the completion step after
 * login, chosen by an int intent extra. The presenter loads the profile and shows it through
 * setUserInfo. The presenter also holds an UpdateUserRequest body that every edit writes into.
 * Area, industry and identity come from wheel dialogs, and the avatar comes from TakePhoto
 * followed by an upload. Name, address, company and referrer are copied in on confirm. A
 * successful save finishes the screen, opening the main screen first in completion mode.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.CitysResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import com.xd.xunxun.view.user.impl.UserInfoViewImpl;
import com.xd.xunxun.view.user.presenter.UserInfoPresenter;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * 个人信息：编辑(MODE_EDIT)或登录后完善(MODE_PERFECT)
 */
public class UserInfoActivity extends LoadDataMvpActivity<UserInfoPresenter> implements UserInfoViewImpl, TakePhoto.TakeResultListener {

    private static final String EXTRA_MODE = "extra_mode";
    /**
     * MODE_EDIT is also the fallback when the intent carries no mode.
     */
    public static final int MODE_EDIT = 0;
    public static final int MODE_PERFECT = 1;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.et_company_ame)
    EditText etCompanyAme;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.group_company)
    Group companyGroup;
    @BindView(R.id.group_recommendUser)
    Group recommendUserGroup;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.et_recommendUser)
    EditText etRecommendUser;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Set once in setupView from the intent and read again in saveUserInfo and
     * upDateUserInfoSuccess.
     */
    private int mode;
    private TakePhoto takePhoto;

    public static Intent getCallIntent(Context context, int mode) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the base activity's onCreate runs,
        // so it is ready before any later callback.
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving TakePhoto's state lets a capture in progress survive the activity being recreated
        // while the camera is open.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setupView() {
        // Any value other than MODE_PERFECT is treated as edit mode for the title and the referrer
        // field.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_EDIT);
        toolBarTitle.setText(mode == MODE_PERFECT ? "完善个人信息" : "个人信息");
        // The referrer field is shown only while completing the profile, which matches the mode
        // check in saveUserInfo.
        recommendUserGroup.setVisibility(mode == MODE_PERFECT ? View.VISIBLE : View.GONE);
        // The company group starts hidden. onRadioCheck shows it once setUserInfo or the user
        // checks the company option.
        companyGroup.setVisibility(View.GONE);
    }

    @Override
    protected void initialize() {
        // presenter 创建时已经开始加载用户信息
    }

    @Override
    public void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfo) {
        etName.setText(userInfo.getNickname());
        tvPhone.setText(userInfo.getMobileNumber());
        // defaultString turns a null province or city into an empty string. For example, a null
        // province and a city name show just the city, not the text "null".
        tvArea.setText(StringUtils.defaultString(userInfo.getProvinceName()) + StringUtils.defaultString(userInfo.getCityName()));
        tvIndustry.setText(userInfo.getIndustryName());
        tvIdentity.setText(userInfo.getIdentityName());
        etCompanyAme.setText(userInfo.getCompanyName());
        etAddress.setText(userInfo.getAddress());
        // Company mode is inferred from a non-blank company name. Checking either button fires
        // onRadioCheck, which sets the company group's visibility.
        if (StringUtils.isNotBlank(userInfo.getCompanyName())) {
            rbCompany.setChecked(true);
        } else {
            rbIndividual.setChecked(true);
        }
        // The avatar is loaded only when a URL exists; otherwise the layout's own image stays.
        if (StringUtils.isNotBlank(userInfo.getAvatarUrl())) {
            Picasso.get().load(userInfo.getAvatarUrl()).into(ivHead);
        }
    }

    @OnCheckedChanged({R.id.rb_individual, R.id.rb_company})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Only the newly checked button decides visibility; callbacks for a button being unchecked
        // are ignored.
        if (isChecked) {
            companyGroup.setVisibility(button.getId() == R.id.rb_company ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.iv_head, R.id.tv_area, R.id.tv_industry, R.id.tv_identity, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // The same request object is edited by the wheel callbacks and later submitted, so
        // selections build up in it until confirm.
        UpdateUserRequest.UpdateUserRequestBody request = presenter.getUpdateUserInfoRequest();
        if (request == null) {
            return; // 用户信息还未加载
        }
        switch (view.getId()) {
            case R.id.iv_head:
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                            // which is the index in the items array: 0 takes a photo, and any
                            // other value opens the gallery.
                            if (which == 0) {
                                // A timestamped name in the external cache gives each capture its
                                // own target file.
                                File file = new File(getExternalCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
                                takePhoto.onPickFromCapture(Uri.fromFile(file));
                            } else {
                                takePhoto.onPickFromGallery();
                            }
                        })
                        .show();
                break;
            case R.id.tv_area:
                // The callback's data is cast according to the dialog type, so the type constant
                // and the cast must stay paired.
                navigation.showUserInfoWheelDialog(getSupportFragmentManager(), WheelDialogFragment.EXTRA_TYPE_AREA, (data, unused) -> {
                    CitysResultEntity.CitysResultEntityBody city = (CitysResultEntity.CitysResultEntityBody) data;
                    // The codes go into the request at once, and the visible text is rebuilt from
                    // the same entry.
                    request.setProvinceCode(city.getProvinceCode());
                    request.setCityCode(city.getCode());
                    tvArea.setText(StringUtils.defaultString(city.getProvince()) + StringUtils.defaultString(city.getName()));
                });
                break;
            case R.id.tv_industry:
                navigation.showUserInfoWheelDialog(getSupportFragmentManager(), WheelDialogFragment.EXTRA_TYPE_INDUSTRY, (data, unused) -> {
                    AllCategoryResultEntity.AllCategoryResultEntityBody industry = (AllCategoryResultEntity.AllCategoryResultEntityBody) data;
                    request.setIndustryCode(industry.getCode());
                    tvIndustry.setText(industry.getCname());
                });
                break;
            case R.id.tv_identity:
                navigation.showUserInfoWheelDialog(getSupportFragmentManager(), WheelDialogFragment.EXTRA_TYPE_IDENTITY, (data, unused) -> {
                    AllCategoryResultEntity.AllCategoryResultEntityBody identity = (AllCategoryResultEntity.AllCategoryResultEntityBody) data;
                    request.setIdentityCode(identity.getCode());
                    tvIdentity.setText(identity.getCname());
                });
                break;
            case R.id.bt_confirm:
                saveUserInfo(request);
                break;
        }
    }

    /**
     * 资料完整(昵称、行业、身份、地址)才提交
     */
    private void saveUserInfo(UpdateUserRequest.UpdateUserRequestBody request) {
        // Both fields are trimmed, so a nickname or address made only of spaces counts as blank.
        String nickname = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (StringUtils.isBlank(nickname)) {
            showToastMessage("请输入昵称");
            return;
        }
        // Industry and identity are checked through their displayed text, which only setUserInfo
        // or a wheel selection fills.
        if (StringUtils.isBlank(tvIndustry.getText())) {
            showToastMessage("请选择所属行业");
            return;
        }
        if (StringUtils.isBlank(tvIdentity.getText())) {
            showToastMessage("请选择身份");
            return;
        }
        if (StringUtils.isBlank(address)) {
            showToastMessage("请输入详细地址");
            return;
        }
        request.setNickname(nickname);
        request.setAddress(address);
        // In individual mode an empty company name is sent, even if the hidden field still holds
        // text.
        request.setCompanyName(rbCompany.isChecked() ? etCompanyAme.getText().toString().trim() : "");
        // The referrer is set only in completion mode, where its field is visible.
        if (mode == MODE_PERFECT) {
            request.setRecommendUser(etRecommendUser.getText().toString().trim());
        }
        presenter.updateUserInfo(request);
    }

    @Override
    public void upDateUserInfoSuccess() {
        showToastMessage("保存成功!");
        // In completion mode the main screen is opened before this one finishes, so the user lands
        // there.
        if (mode == MODE_PERFECT) {
            navigation.toMain(this);
        }
        finish();
    }

    @Override
    public void uploadHeadSuccess(String remoteImgUrl, String locImgUrl) {
        // Only the remote URL goes into the request. The local file is shown so the new picture
        // appears without being downloaded.
        presenter.getUpdateUserInfoRequest().setAvatarUrl(remoteImgUrl);
        Picasso.get().load(new File(locImgUrl)).into(ivHead);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to TakePhoto first, so camera and gallery picks reach takeSuccess
        // or takeFail.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original image path is uploaded, and the presenter reports back through
        // uploadHeadSuccess.
        presenter.uploadHeadImg(result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The message from TakePhoto is shown unchanged.
        showToastMessage(msg);
    }

    /**
     * Cancelling leaves the current avatar and request unchanged.
     */
    @Override
    public void takeCancel() {
    }
}
