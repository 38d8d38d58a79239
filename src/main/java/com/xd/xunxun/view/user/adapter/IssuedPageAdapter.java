/*
 * Provides a three-page pager in which every page is an IssuedListFragment. Positions 0, 1 and 2
 * pass 1, 2 and 3, so the argument is always the position plus one.
 */
package com.xd.xunxun.view.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xd.xunxun.view.user.fragement.IssuedListFragment;

public class IssuedPageAdapter extends FragmentPagerAdapter {

    public IssuedPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return IssuedListFragment.getCallFragment(1);
            case 1:
                return IssuedListFragment.getCallFragment(2);
            case 2:
                return IssuedListFragment.getCallFragment(3);
        }
        // Reached only for positions outside 0 to 2, which a getCount of 3 rules out.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
