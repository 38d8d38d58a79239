/*
 * Shows a three-tab pager backed by IssuedPageAdapter, plus a title-bar button that opens a dialog
 * of choices through the navigation controller. Most choices open a screen directly. Option 3
 * instead asks IssuedPresenter for a status, and the result comes back through
 * setAuthenticationStatud, which passes it to toPublishLogistic. Tabs and pages are kept in step
 * by the pair of listeners that initTab installs.
 */
package com.xd.xunxun.view.user.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.view.user.adapter.IssuedPageAdapter;
import com.xd.xunxun.view.user.impl.IssuedViewImpl;
import com.xd.xunxun.view.user.presenter.IssuedPresenter;

public class IssuedActivity extends LoadDataMvpActivity<IssuedPresenter> implements IssuedViewImpl {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.imb_title_right)
    ImageView ivAddIssued;

    private IssuedPageAdapter adapter;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, IssuedActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_issued;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的发布");
        // The right-hand title image is made visible and given the add icon here. Its click
        // reaches onViewClicked through the view binding.
        ivAddIssued.setVisibility(View.VISIBLE);
        ivAddIssued.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_add));
        adapter = new IssuedPageAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        initTab();
    }

    @Override
    protected void initialize() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.imb_title_right)
    public void onViewClicked() {
        // The callback receives an int option from the dialog. Values other than 1 to 5 match no
        // case and do nothing.
        navigation.showIssuedDialog(getSupportFragmentManager(), option -> {
            switch (option) {
                case 1:
                    navigation.toPublishPricePre(IssuedActivity.this);
                    break;
                case 2:
                    navigation.toPublishOrEditDevice(IssuedActivity.this, null);
                    break;
                case 3:
                    // Does not navigate here. It only starts the presenter call; any navigation
                    // happens later in setAuthenticationStatud.
                    presenter.getVehicleDemandAuthenticationStatus();
                    break;
                case 4:
                    // Option 4 only shows a toast and opens nothing.
                    showToastMessage("暂未开通");
                    break;
                case 5://车辆到场信息发布
                    navigation.toArrivalVehicleCount(this);
                    break;
            }
        });
    }

    @Override
    public void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody result) {
        navigation.toPublishLogistic(IssuedActivity.this, result);
    }

    private void initTab() {
        // Tabs are added in page order, so tab i matches adapter page i. The listeners below link
        // swipes and tab taps both ways.
        tablayout.addTab(tablayout.newTab().setCustomView(tabIcon("价格", R.drawable.selecotr_tab_price)));
        tablayout.addTab(tablayout.newTab().setCustomView(tabIcon("设备", R.drawable.selecotr_tab_device)));
        tablayout.addTab(tablayout.newTab().setCustomView(tabIcon("物流", R.drawable.selecotr_tab_device)));
        vpDetail.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpDetail));
    }

    /**
     * Builds one detached custom tab view with the given title and icon resource.
     */
    private View tabIcon(String title, int drawable) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_issued, null);
        TextView tvTitle = view.findViewById(R.id.tv_tab_title);
        ImageView ivIcon = view.findViewById(R.id.iv_tab_icon);
        tvTitle.setText(title);
        ivIcon.setImageResource(drawable);
        return view;
    }
}
