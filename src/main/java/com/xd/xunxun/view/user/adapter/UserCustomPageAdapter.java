/*
 * Supplies the four tabs of the user's custom page: price, information, logistics and device. Each
 * tab's fragment comes from that fragment class's getCallFragment, and its title is taken from
 * titles at the same index.
 */
package com.xd.xunxun.view.user.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xd.xunxun.view.user.fragement.DeviceCustomFragment;
import com.xd.xunxun.view.user.fragement.InformationCustomFragment;
import com.xd.xunxun.view.user.fragement.LogisticsCustomFragment;
import com.xd.xunxun.view.user.fragement.PriceCustomFragment;

import java.util.Arrays;
import java.util.List;

public class UserCustomPageAdapter extends FragmentPagerAdapter {
    private List<String> titles = Arrays.asList("价格", "资讯", "物流", "设备");

    public UserCustomPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map in order onto titles, and getCount's 4 must stay equal to titles'
        // size. Any other position returns null.
        switch (position) {
            case 0:
                return PriceCustomFragment.getCallFragment();
            case 1:
                return InformationCustomFragment.getCallFragment();
            case 2:
                return LogisticsCustomFragment.getCallFragment();
            case 3:
                return DeviceCustomFragment.getCallFragment();
            default:
                return null;
        }
    }

    /**
     * The empty body skips the parent's teardown, so pages scrolled away from are never detached
     * or destroyed by this adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
