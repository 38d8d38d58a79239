/*
 * Hosts two DeviceFollowFragment pages, followed and not followed, in a ViewPager linked to a
 * TabLayout. It talks to them only through EventBus. The search box posts a FollowSearchEvent on
 * submit, and the filter checkbox posts a DeviceFollowFilterEvent with its state. A
 * PriceFilterGoneEvent unchecks that box, which in turn posts a hide event to the pages.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.event.DeviceFollowFilterEvent;
import com.xd.xunxun.event.FollowSearchEvent;
import com.xd.xunxun.event.PriceFilterGoneEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */
@BaseFragment.BindEventBus
public class DeviceFollowMatrixFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;
    @BindView(R.id.et_search)
    EditText etSearch;

    private DeviceFollowMatrixPagerAdapter adapter;

    public static Fragment getCallFragment() {
        return new DeviceFollowMatrixFragment();
    }

    @Override
    protected void setupView() {

        etSearch.setHint("输入关键字搜索");
        // Submit means either the keyboard's search action or an Enter key event. keyEvent is
        // checked for null because it can be absent for keyboard actions. An empty query is posted
        // as well.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {

            if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // 去搜索关键内容
                String s = etSearch.getText().toString();

                // 通知搜索页面搜索
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    EventBus.getDefault().post(FollowSearchEvent.builder()
                            .searchContent(s)
                            .build());
                }
                return true;
            }
            return false;
        });

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new DeviceFollowMatrixPagerAdapter(getChildFragmentManager());
        vpDetail.setAdapter(adapter);
        tablayout.setupWithViewPager(vpDetail);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_follow_matrix;
    }

    class DeviceFollowMatrixPagerAdapter extends FragmentPagerAdapter {

        /**
         * The tab titles line up with getItem: index 0 is the followed page and index 1 is the
         * not-followed page.
         */
        private List<String> titles = Arrays.asList("已关注", "未关注");

        public DeviceFollowMatrixPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 creates a followed page and position 1 a not-followed page. The count is
            // fixed at 2 to match the two titles.
            return DeviceFollowFragment.getCallFragment(position == 0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Fires on every change of the checkbox, including the programmatic uncheck in filterEvent, so
     * the pages hide their filter bars then too.
     */
    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton button, boolean isChecked) {
        EventBus.getDefault().post(new DeviceFollowFilterEvent(isChecked));
    }


    /**
     * Unchecking here posts DeviceFollowFilterEvent(false) through onCheckedChangedEye.
     */
    @Subscribe
    public void filterEvent(PriceFilterGoneEvent event){
        ivFilter.setChecked(false);
    }
}
