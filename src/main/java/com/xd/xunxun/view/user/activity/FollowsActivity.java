/*
 * Shows a ViewPager filled by FollowsPageAdapter with a TabLayout of two icon tabs that stays in
 * step with it. getLayoutRes and setupView override BaseActivity hooks. setupView sets the title,
 * attaches the adapter and then builds the tabs, so the bound views must already exist when it
 * runs.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.view.user.adapter.FollowsPageAdapter;

public class FollowsActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;

    private FollowsPageAdapter adapter;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, FollowsActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        // Uses the same layout as IssuedActivity. It must contain the tablayout and vp_detail ids
        // that the view binding looks up.
        return R.layout.activity_issued;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的关注");
        adapter = new FollowsPageAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        initTab();
    }

    @Override
    protected void initialize() {

    }


    /**
     * Tabs are added in page order, so tab i matches adapter page i. The two listeners link the
     * widgets both ways: a swipe selects the matching tab, and tapping a tab moves the pager.
     */
    private void initTab() {
        tablayout.addTab(tablayout.newTab().setCustomView(tabIcon("价格", R.drawable.selecotr_tab_price)));
        tablayout.addTab(tablayout.newTab().setCustomView(tabIcon("设备", R.drawable.selecotr_tab_device)));
        vpDetail.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpDetail));
    }

    /**
     * Inflates a new view on every call with no parent, so each tab gets its own detached view
     * until setCustomView attaches it.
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
