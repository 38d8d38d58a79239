/*
 * Shows the driver's orders as three swipeable tabs: rejected, in progress and completed. Each tab
 * is a list fragment chosen by a status code. setupView creates the pager adapter on the support
 * fragment manager, attaches it to the ViewPager, and then links the TabLayout so the tab labels
 * come from getPageTitle.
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

public class LogisticsDriverOrderActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    private PagerAdapter adapter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;

    /**
     * Returns an explicit intent with no extras, and the caller starts it.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, LogisticsDriverOrderActivity.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_driver_order;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的订单");
        adapter = new PagerAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        // This must run after setAdapter, because the tabs are built from the adapter's count and
        // titles.
        tablayout.setupWithViewPager(vpDetail);
    }

    public class PagerAdapter extends FragmentPagerAdapter {
        /**
         * The order of titles must match the position cases in getItem, and the array's length
         * sets the page count, here 3.
         */
        private String[] titles = {"被驳回", "进行中", "已完成"};

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the rejected fragment with code "04", position 1 gives the list
            // fragment with "01", and position 2 gives it with "02". Any other position keeps this
            // initial "01" fragment.
            Fragment fragment = LogisticsDriverOrderListFragment.getFragment("01");
            switch (position) {
                case 0:
                    fragment = UnitDriverRejectFragment.getFragment("04");
                    break;
                case 1:
                    fragment = LogisticsDriverOrderListFragment.getFragment("01");  //进行中
                    break;
                case 2:
                    fragment = LogisticsDriverOrderListFragment.getFragment("02");   // 已完成
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 to 2 are valid, which matches getCount.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton buttonView, boolean isChecked) {
    }
}
