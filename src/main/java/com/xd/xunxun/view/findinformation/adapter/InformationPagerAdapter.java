/*
 * Supplies one InformationListFragment page per category, in list order, with each tab titled by
 * the category's cname. Each page is created from the category's code. The list is held by
 * reference: its size sets the page count, and it must not be null.
 */
package com.xd.xunxun.view.findinformation.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity.AllCategoryResultEntityBody;
import com.xd.xunxun.view.findinformation.fragment.InformationListFragment;

import java.util.List;

public class InformationPagerAdapter extends FragmentStatePagerAdapter {
    private List<AllCategoryResultEntityBody> titleData;

    public InformationPagerAdapter(FragmentManager fm, Context context,
            List<AllCategoryResultEntityBody> titleDatas) {
        super(fm);
        this.titleData = titleDatas;
    }

    @Override
    public Fragment getItem(int position) {
        return InformationListFragment.newInstance(titleData.get(position).getCode());
    }

    @Override
    public int getCount() {
        return titleData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleData.get(position).getCname();
    }
}
