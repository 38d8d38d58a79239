/*
 * Shows a tabbed screen. setupView attaches a UserCustomPageAdapter to the pager and links the tab
 * strip to it. initialize is empty, so the pages come entirely from the adapter.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.user.adapter.UserCustomPageAdapter;
import com.xd.xunxun.view.user.impl.UserCustomViewImpl;
import com.xd.xunxun.view.user.presenter.UserCustomPresenter;

/**
 * 我的定制：价格、资讯、物流、设备；搜索框 et_search 由价格页读取
 */
public class UserCustomActivity extends LoadDataMvpActivity<UserCustomPresenter> implements UserCustomViewImpl {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, UserCustomActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_custom;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的定制");
        // The activity's support fragment manager is passed because the adapter's pages are
        // fragments hosted by this activity.
        vpDetail.setAdapter(new UserCustomPageAdapter(getSupportFragmentManager()));
        // This must follow setAdapter, because the tabs are built from the adapter's pages and
        // their titles.
        tablayout.setupWithViewPager(vpDetail);
    }

    @Override
    protected void initialize() {
    }
}
