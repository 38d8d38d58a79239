/*
 * Company verification screen built on the shared identity base. It binds name, phone, area,
 * address, company and company-number inputs plus the photo grid. On confirm it validates them
 * through checkInput, then passes eight values to the presenter. Photo uploads and the attachment
 * list both go through the presenter, so the base class's grid and attachment list stay in step.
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
import com.xd.xunxun.view.findlogistics.impl.VerifyLogisticCompanyIdentityView;
import com.xd.xunxun.view.findlogistics.presenter.VerifyLogisticCompanyIdentityPresenter;

import java.util.List;

/**
 * 物流公司身份认证
 */
public class VerifyLogisticCompanyIdentityActivity extends VerifyIdentityActivity<VerifyLogisticCompanyIdentityPresenter>
        implements VerifyLogisticCompanyIdentityView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Launch intent with no extras; the screen starts empty.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, VerifyLogisticCompanyIdentityActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_logistic_company_identity;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("物流公司认证");
        // Attaches the photo grid to rvImages through the base class, after binding.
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
                String company = etCompany.getText().toString().trim();
                String companyNumber = etCompanyNumber.getText().toString().trim();
                // Passing null when no area is chosen makes checkInput reject the form, so area is
                // non-null whenever the presenter call below runs.
                if (checkInput(phone, name, address, area == null ? null : area.getName(), company, companyNumber)) {
                    presenter.pushVehicleDemandAuthentication(name, phone, area.getProvince(), area.getCity(), area.getName(), address, company, companyNumber);
                }
                break;
        }
    }

    @Override
    protected void uploadImage(String path) {
        presenter.uploadHeadImg(path);
    }

    @Override
    protected List<?> getAttachments() {
        // The base class removes entries from the returned list when a photo is deleted, and
        // checks it for emptiness on confirm.
        return presenter.getAttachments();
    }
}
