/*
 * Cargo-owner verification screen on the shared identity base. It binds name, phone, area and
 * address inputs with the photo grid, and lets the area be picked through the base class. On
 * confirm it submits six values to the presenter once checkInput passes. Nothing is loaded at
 * start, so initialize does nothing.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.view.findlogistics.impl.VerifyVehicleDemandIdentityView;
import com.xd.xunxun.view.findlogistics.presenter.VerifyVehicleDemandIdentityPresenter;

import java.util.List;

/**
 * 用车方(货主)身份认证
 */
public class VerifyVehicleDemandIdentityActivity extends VerifyIdentityActivity<VerifyVehicleDemandIdentityPresenter>
        implements VerifyVehicleDemandIdentityView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, VerifyVehicleDemandIdentityActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_vehicle_demand_identity;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("用车方认证");
        // Attaches the photo grid after the title is set; rvImages must already be bound.
        initImages(rvImages);
    }

    @Override
    protected void initialize() {
    }

    @OnClick({R.id.tv_area, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                chooseArea(tvArea);
                break;
            case R.id.bt_confirm:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // A null area name fails the blank check, so area is set whenever the presenter
                // call runs.
                if (checkInput(phone, name, address, area == null ? null : area.getName())) {
                    presenter.pushVehicleDemandAuthentication(name, phone, area.getProvince(), area.getCity(), area.getName(), address);
                }
                break;
        }
    }

    @Override
    protected void uploadImage(String path) {
        // Delegates the upload; the base class adds a photo to the grid only when
        // uploadHeadSuccess is called.
        presenter.uploadHeadImg(path);
    }

    @Override
    protected List<?> getAttachments() {
        // The base class trims this list when a photo is deleted and checks it for emptiness on
        // confirm.
        return presenter.getAttachments();
    }
}
