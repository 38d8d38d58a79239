/*
 * Driver verification screen on the shared identity base. At start it asks the presenter to
 * initialize, and the vehicle types arrive through setVehicleTypes. The types are offered in a
 * single-choice picker. On confirm it checks name, phone, plate, the chosen type and photos, then
 * sends them to the presenter. The picker stores the chosen type's code, not its display name, and
 * that code is what gets submitted.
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
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.view.findlogistics.impl.VerifyLogisticUnitIdentityView;
import com.xd.xunxun.view.findlogistics.presenter.VerifyLogisticUnitIdentityPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 个体货运司机身份认证
 */
public class VerifyLogisticUnitIdentityActivity extends VerifyIdentityActivity<VerifyLogisticUnitIdentityPresenter>
        implements VerifyLogisticUnitIdentityView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_plate)
    EditText etPlate;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Filled through setVehicleTypes. While it is null or empty, tapping the type field shows a
     * toast instead of opening the picker.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> vehicleTypes;

    /**
     * Code of the picked vehicle type. It stays null until a type is chosen, so checkInput reports
     * it as a missing field.
     */
    private String vehicleType;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, VerifyLogisticUnitIdentityActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_logistic_unit_identity;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("个体司机认证");
        initImages(rvImages);
    }

    @Override
    protected void initialize() {
        // Starts the presenter's work; this screen's only data input from it is setVehicleTypes.
        presenter.initialize();
    }

    @OnClick({R.id.tv_vehicle_type, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vehicle_type:
                if (CollectionUtils.isEmpty(vehicleTypes)) {
                    ToastUtil.show(this, "车辆规格列表为空!");
                    return;
                }
                // Names are built in list order so the picker's position indexes the same entry in
                // vehicleTypes. The current label is passed as the preselected value.
                ArrayList<String> names = new ArrayList<>();
                for (AllCategoryResultEntity.AllCategoryResultEntityBody type : vehicleTypes) {
                    names.add(type.getCname());
                }
                navigation.showSingleWheelDialog(getSupportFragmentManager(), names, tvVehicleType.getText().toString(), (data, position) -> {
                    tvVehicleType.setText(data);
                    vehicleType = vehicleTypes.get(position).getCode();
                });
                break;
            case R.id.bt_confirm:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String plate = etPlate.getText().toString().trim();
                // The shared checks run before the plate format check, so an empty form shows the
                // blank-field toast rather than a plate error.
                if (!checkInput(phone, name, plate, vehicleType)) {
                    return;
                }
                if (!Util.isPlateNumber(plate)) {
                    ToastUtil.show(this, "车牌号不合法!");
                    return;
                }
                presenter.pushDriverAuthentication(name, phone, plate, vehicleType);
                break;
        }
    }

    @Override
    public void setVehicleTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> entityBodies) {
        // Stores the reference as given; the picker callback reads this field when the user
        // confirms a choice.
        this.vehicleTypes = entityBodies;
    }

    @Override
    protected void uploadImage(String path) {
        // Delegates the upload; the base class adds a photo to the grid only when
        // uploadHeadSuccess is called.
        presenter.uploadHeadImg(path);
    }

    @Override
    protected List<?> getAttachments() {
        return presenter.getAttachments();
    }
}
