/*
 * Shows the user's orders as three swipeable tabs. setupView sets the toolbar title and builds a
 * PagerAdapter on the support fragment manager. It gives that adapter to the ViewPager and links
 * the TabLayout to the pager, so the tab labels come from getPageTitle. Each page is a list
 * fragment created with an order type code.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;

public class LogisticsUnitDriverOrderActivity extends BaseActivity {

    private PagerAdapter adapter;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;

    /**
     * Plain explicit intent with no extras; the tabs need no input from the caller.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, LogisticsUnitDriverOrderActivity.class);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的订单");
        // FragmentPagerAdapter keeps the fragments it creates in this manager, so getItem runs
        // only for pages that do not already have a fragment.
        adapter = new PagerAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        tablayout.setupWithViewPager(vpDetail);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_driver_order;
    }

    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton buttonView, boolean isChecked) {


    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Tab labels in display order: rejected, in progress, completed. Their count is also the
         * page count, so adding a page means adding a title here and a case below.
         */
        private String[] titles = {"被驳回", "进行中", "已完成"};

        @Override
        public Fragment getItem(int position) {
            // Fallback for positions outside 0 to 2; getCount limits positions to 0, 1 and 2, so
            // the switch always replaces it.
            Fragment fragment = LogisticsUnitListFragment.getFragment("01");
            switch (position) {
                case 0:
                    // Position 0 uses a different fragment class and the code "03"; positions 1
                    // and 2 pass "01" and "02", which match DRIVER_ORDER_TYPE_PROCESSING and
                    // DRIVER_ORDER_TYPE_FINISH in LogisticsUnitListFragment.
                    fragment = UnitDriverRejectFragment.getFragment("03");
                    break;
                case 1:
                    fragment = LogisticsUnitListFragment.getFragment("01");
                    break;
                case 2:
                    fragment = LogisticsUnitListFragment.getFragment("02");
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
