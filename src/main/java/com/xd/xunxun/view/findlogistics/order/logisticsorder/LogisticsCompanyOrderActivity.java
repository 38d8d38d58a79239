/*
 * Screen showing orders in three tabs ("待处理", "已处理", "被驳回"), each a
 * LogisticsCompanyOrderListFragment created with status code "01", "02" or "03". A filter checkbox
 * opens a search popup anchored to the tab bar. The popup's search and clear callbacks post the
 * LogisticsSearchEvent on the default EventBus, where any registered subscriber receives it.
 * Touching a tab clears the popup's conditions, and dismissing the popup unchecks the box so the
 * next check reopens it. setupView must build the popup before attaching the tab touch listeners
 * and the dismiss listener, since both use it.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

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
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;
import com.xd.xunxun.view.findlogistics.weiget.LogisticSearchPopupWindow;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class LogisticsCompanyOrderActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;

    private LogisticsCompanyOrUnitOrderPagerAdapter adapter;
    private LogisticSearchPopupWindow searchPopupWindow;


    public static Intent getCallIntent(Context context) {
        return new Intent(context, LogisticsCompanyOrderActivity.class);
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的订单");
        // Created first because the touch listener and dismiss listener below use it;
        // onCheckedChangedEye ignores checks while it is still null.
        searchPopupWindow = new LogisticSearchPopupWindow(this, navigation,logisticSearchListener,true);

        adapter = new LogisticsCompanyOrUnitOrderPagerAdapter(getSupportFragmentManager());
        vpDetail.setAdapter(adapter);
        // Tabs are created here from the adapter's titles, so the loop below finds three tabs to
        // wire.
        tablayout.setupWithViewPager(vpDetail);

        // Returning false leaves the touch to the tab, so pages still switch. The clear runs on
        // every touch event, down and up alike.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int mTabPos = (int) view.getTag();
                //清空所有筛选的条件

                searchPopupWindow.clearContent();

                return false;
            }
        };

        // Each tab's view gets its index as tag and the shared listener; a tab whose view can't be
        // read is skipped.
        for (int i = 0; i < tablayout.getTabCount(); i++)
        {
            View view = getTabView(tablayout, i);
            if (view != null) {
                view.setTag(i);
                view.setOnTouchListener(touchListener);
            }
        }


        // Unchecking on dismiss keeps the box in step with the popup, so the next tap checks it
        // again and reopens the popup.
        searchPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivFilter.setChecked(false);
            }
        });

    }

    /**
     * Field initializers run at construction, so this listener exists before setupView hands it to
     * the popup.
     */
    private LogisticSearchPopupWindow.LogisticSearchListener logisticSearchListener = new LogisticSearchPopupWindow.LogisticSearchListener() {
        @Override
        public void searchCallBack(LogisticsSearchEvent searchEvent) {
            //将搜索条件发布出去
            EventBus.getDefault().post(searchEvent);


        }

        // A clear posts the same event type as a search, so subscribers receive both through the
        // same path.
        @Override
        public void clearSearch(LogisticsSearchEvent searchEvent) {

            EventBus.getDefault().post(searchEvent);


        }
    };


    @Override
    protected void initialize() {

    }

    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton buttonView, boolean isChecked) {
        if (searchPopupWindow == null) return;
        // Only checking opens the popup; unchecking does nothing here, and the popup's dismiss
        // listener resets the box.
        if (isChecked) {
            //显示搜索栏

            searchPopupWindow.showPopupWindow(tablayout);

        }
    }


    /**
     * Reads the non-public "view" field of TabLayout.Tab by reflection to reach the tab's view,
     * which the touch listener must be set on. It returns null when there is no tab at the
     * position or when the read throws IllegalAccessException.
     */
    public View getTabView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return null;
        }

        Field mViewField = null;
        try {
            mViewField = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mViewField.setAccessible(true);

        View mView = null;
        try {
            mView = (View) mViewField.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return mView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_demand_order;
    }

    public class LogisticsCompanyOrUnitOrderPagerAdapter extends FragmentPagerAdapter {

        /**
         * Its length sets the page count, and its order must match the switch in getItem.
         */
        private String[] titles = {"待处理", "已处理", "被驳回"};


        public LogisticsCompanyOrUnitOrderPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page's fragment is resumed; the others stop at
            // STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                // The default shares case 0, so any position outside 1 and 2, such as 5, gets the
                // "01" list.
                default:
                    fragment = LogisticsCompanyOrderListFragment.getFragment("01");
                    break;
                case 1:

                    fragment = LogisticsCompanyOrderListFragment.getFragment("02");
                    break;
                case 2:
                    fragment = LogisticsCompanyOrderListFragment.getFragment("03");

                    break;

            }


            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be 0 to 2; anything else throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }


    }
}
