/*
 * Supplies a two-page pager. Page 0 is the "全部" list, built from index and the constant 1001. Page
 * 1 is the "我的关注" follow-status page, built with true. It uses the default FragmentPagerAdapter
 * constructor, and the order of the titles list must match the positions in getItem.
 */
package com.xd.xunxun.view.findprice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowStatusFragment;

import java.util.Arrays;
import java.util.List;

public class PriceDetailsPageAdapter extends FragmentPagerAdapter {
    private String index;
    private String industry;
    private List<String> titles = Arrays.asList("全部", "我的关注");


    public PriceDetailsPageAdapter(@NonNull FragmentManager fm, String index, String industryCode) {
        super(fm);
        this.index = index;
        this.industry = industryCode;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PriceDetialsAllFragment.getCallFragment(index, 1001);
                break;
            case 1:
                fragment = PriceFollowStatusFragment.getCallFragment(true);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public int getCount() {
        // Must equal the number of titles and the number of cases in getItem.
        return 2;
    }
}
