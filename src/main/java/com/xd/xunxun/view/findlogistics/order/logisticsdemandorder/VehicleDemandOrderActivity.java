/*
 * Shows the user's orders in five tabs over a ViewPager. Each page is a
 * VehicleDemandOrdersFragment built with a fixed status code, and a search popup sits above them.
 * setupView builds the pager and tabs, gives each tab view a touch listener that clears the
 * popup's content, and creates the popup. The popup's search and clear callbacks are posted to the
 * default EventBus. If the activity was started with a non-blank status extra, that status is
 * mapped to a tab, which is then selected. Checking the filter box opens the popup, and dismissing
 * the popup unchecks it.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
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
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;
import com.xd.xunxun.view.findlogistics.fragment.VehicleDemandOrdersFragment;
import com.xd.xunxun.view.findlogistics.weiget.LogisticSearchPopupWindow;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 车源订单
 *
 */
public class VehicleDemandOrderActivity extends LoadDataMvpActivity<VehicleDemandOrderPresenter> implements VehicleDemandOrderView{


    /**
     * Intent extra key for the initial order status; written by getCallIntent and read in
     * setupView.
     */
    private static final String EXTRA_STATUS = "status";
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;
    private VehicleDemandOrderPageAdapter adapter;
    private LogisticSearchPopupWindow searchPopupWindow;
    /**
     * True when the status extra is non-blank; setupView uses it to decide whether to preselect a
     * tab.
     */
    private boolean isFormIssued;//是否带有订单状态


    /**
     * Pass a null or blank status to open on the first tab.
     */
    public static Intent getCallIntent(Context context, String status) {
        Intent intent = new Intent(context, VehicleDemandOrderActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }


    @Override
    protected void setupView() {
        toolBarTitle.setText("我的订单");
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so a missing
        // extra means no tab is preselected.
        isFormIssued = !StringUtils.isBlank(status);

        // The adapter must be set before setupWithViewPager, which builds one tab per page title;
        // the loop below relies on those five tabs.
        adapter = new VehicleDemandOrderPageAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        tablayout.setupWithViewPager(vpDetail);

        //tablayout onTouch重置数据
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int position = (int) v.getTag();
                // searchPopupWindow is assigned further down. The listener only reads it when a
                // touch arrives, which happens after setupView returns. Returning false lets the
                // tab go on handling the touch, so the page still switches.
                searchPopupWindow.clearContent();
                return false;
            }
        };

        //设置滑动数据恢复
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // Returns null when the tab is missing or the reflective lookup fails, and that tab is
            // then skipped.
            View view = this.getTabView(tablayout, i);
            if (view == null) continue;
            // The tag holds the tab's index, which the touch listener reads back.
            view.setTag(i);
            view.setOnTouchListener(onTouchListener);
        }

        //搜索
        searchPopupWindow = new LogisticSearchPopupWindow(this, navigation, logisticSearchListener, true);
        searchPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Keeps the checkbox in step with the popup, so the next check opens the popup
                // again.
                ivFilter.setChecked(false);
            }
        });

        // Inside this branch status is non-blank, so the string switch below never sees null.
        if (isFormIssued) {
            //根据状态选中对应标签
            int position = -1;
            // Example: status "04" gives position 2. The next switch maps that to tab 2, whose
            // fragment uses code "11". Any status not listed leaves position at -1, and no tab is
            // selected.
            switch (status) {
                case "08":
                    position = 0;
                    break;
                case "03":
                    position = 1;
                    break;
                case "04":
                    position = 2;
                    break;
                case "05":
                    position = 3;
                    break;
                case "06":
                    position = 4;
                    break;
                case "07":
                    position = 5;
                    break;
            }
            // "08" goes to tab 1; "03", "04" and "05" all go to tab 2; "06" to tab 3; "07" to tab
            // 4. Tab 0 is never chosen here and stays selected by default.
            switch (position) {
                case 0:
                    TabLayout.Tab tabAt = tablayout.getTabAt(1);
                    tabAt.select();
                    break;
                case 1:
                case 2:
                case 3:
                    tabAt = tablayout.getTabAt(2);
                    tabAt.select();
                    break;
                case 4:
                    tabAt = tablayout.getTabAt(3);
                    tabAt.select();
                    break;
                case 5:
                    tabAt = tablayout.getTabAt(4);
                    tabAt.select();
                    break;
            }
        }
    }

    /**
     * A field initializer, so it exists at construction, before setupView passes it to the popup
     * constructor. Both callbacks post the event unchanged to the default EventBus.
     */
    private LogisticSearchPopupWindow.LogisticSearchListener logisticSearchListener = new LogisticSearchPopupWindow.LogisticSearchListener() {
        @Override
        public void searchCallBack(LogisticsSearchEvent logisticsSearchEvent) {
            EventBus.getDefault().post(logisticsSearchEvent);
        }

        @Override
        public void clearSearch(LogisticsSearchEvent logisticsSearchEvent) {
            EventBus.getDefault().post(logisticsSearchEvent);
        }
    };

    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton buttonView, boolean isChecked) {
        // Only a check opens the popup; an uncheck does nothing here, and the dismiss listener
        // handles closing the other way.
        if (isChecked) {
            searchPopupWindow.showPopupWindow(tablayout);
        }
    }

    /**
     * Reads the Tab class's declared field named "view" by reflection. Returns null if position
     * has no tab.
     */
    public View getTabView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return null;
        }
        Field field_mView = null;
        try {
            field_mView = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field_mView.setAccessible(true);
        View result = null;
        try {
            result = (View) field_mView.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * tablayout父adapter
     */
    public class VehicleDemandOrderPageAdapter extends FragmentPagerAdapter {

        /**
         * 标题
         */
        private String[] titles = {"待支付", "待审核", "进行中", "已取消", "已完成"};

        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
         * resumed state.
         */
        public VehicleDemandOrderPageAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The "00" default applies only to positions outside 0–4, which getCount prevents.
            // Example: position 1 builds the fragment for "08".
            Fragment fragment = VehicleDemandOrdersFragment.getFragment("00");
            switch (position) {
                case 0://待支付
                    fragment = VehicleDemandOrdersFragment.getFragment("02");
                    break;
                case 1://待审核
                    fragment = VehicleDemandOrdersFragment.getFragment("08");
                    break;
                case 2://进行中
                    fragment = VehicleDemandOrdersFragment.getFragment("11");
                    break;
                case 3://已取消
                    fragment = VehicleDemandOrdersFragment.getFragment("06");
                    break;
                case 4://已完成
                    fragment = VehicleDemandOrdersFragment.getFragment("07");
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles sets both the tab labels and getCount, so adding a page needs a new title
            // here and a matching case in getItem.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_demand_order;
    }

    /**
     * Left empty; all setup happens in setupView.
     */
    @Override
    protected void initialize() {

    }


}
