/*
 * Shows a fixed-size dialog where the user chooses one of two identities, then goes to the
 * matching verification screen. The two option layouts use their selected state as the only record
 * of the choice: initView selects the company option, and each tap selects the tapped option and
 * clears the other. Confirm reads that state, asks navigationController to navigate, and
 * dismisses. Cancel just dismisses.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.navigation.NavigationController;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

/**
 * Description 选择身份弹窗
 */
public class SelectionIdentityDialogFragment extends DaggerDialogFragment {
    /**
     * This group of views comes from the layout through ButterKnife. Only clCompany and clUnit are
     * read here, and their selected state holds the current choice.
     */
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.cl_unit)
    ConstraintLayout clUnit;
    @Inject
    NavigationController navigationController;
    /**
     * Injected, but nothing in this class reads it.
     */
    @Inject
    CoreCloudDs coreCloudDs;

    /**
     * Needs no arguments, since the dialog carries no order data.
     */
    public static SelectionIdentityDialogFragment getFragmentInstance() {
        return new SelectionIdentityDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent; onStart sets the window size instead.
        return inflater.inflate(R.layout.dialog_selection_identity, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; //可设置dialog的位置
        lp.width = DisplayUtil.dip2px(getActivity(), 300); //宽度
        // The size is a fixed 300 by 300 dp, whatever the screen metrics are.
        lp.height = DisplayUtil.dip2px(getActivity(), 300); //高度
        dialogWindow.setAttributes(lp);
        //设置返回是否消失
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so clCompany is already bound when initView selects it.
        initView();
    }

    private void initView() {
        //默认身份为物流公司
        clCompany.setSelected(true);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confirm, R.id.cl_company, R.id.cl_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                this.dismiss();
                break;
            case R.id.bt_confirm:
                // The company option is checked first; with the exclusive toggling below, at most
                // one option is selected.
                if (clCompany.isSelected()) {
                    navigationController.toVerifyLogisticCompanyIdentity(getActivity());
                    this.dismiss();
                } else if (clUnit.isSelected()) {
                    navigationController.toVerifyLogisticUnitIdentity(getActivity());
                    this.dismiss();
                }
                break;
            case R.id.cl_company:
            case R.id.cl_unit:
                // Both lines run on every tap, so tapping the unit option selects it and clears
                // the company option, and the reverse; tapping the selected one again leaves it
                // selected.
                clCompany.setSelected(view.getId() == R.id.cl_company);
                clUnit.setSelected(view.getId() == R.id.cl_unit);
                break;
            default:
                break;
        }
    }

}
