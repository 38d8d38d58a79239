/*
 * Provides the two pages of a follow pager: position 0 is the price-follow fragment and position 1
 * the device-follow fragment, each created by the fragment's static getCallFragment.
 */
package com.xd.xunxun.view.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xd.xunxun.view.user.fragement.DeviceFollowMatrixFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowMatrixFragment;

public class FollowsPageAdapter extends FragmentPagerAdapter {

    public FollowsPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return PriceFollowMatrixFragment.getCallFragment();
            case 1:
                return DeviceFollowMatrixFragment.getCallFragment();

        }
        // Reached only for positions other than 0 and 1, which a getCount of 2 keeps the pager
        // from requesting.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
