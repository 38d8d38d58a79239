/*
 * Supplies the pages of a ViewPager for one industry code. The pages are an up-and-down index
 * page, a price index page and, for industry "00001" only, a third factory arrival page.
 * setIndustry chooses the titles and stores the code, and getCount follows the titles list, so no
 * page appears until setIndustry is called. getItem builds a new fragment for each position, and
 * getItemPosition always answers POSITION_NONE, so a change of industry recreates every page.
 */
package com.xd.xunxun.view.findprice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.xd.xunxun.view.findprice.fragment.FactoryArrivedFragment;
import com.xd.xunxun.view.findprice.fragment.PriceIndexFragment;
import com.xd.xunxun.view.findprice.fragment.PriceOtherIndustryIndexFragment;
import com.xd.xunxun.view.findprice.fragment.UpAndDownIndexFragment;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class IndexPageAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private String industry;

    public IndexPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        //只有00001行业才有到货车次
        if("00001".equals(industry)){
            // The titles line up with getItem positions 0, 1 and 2.
            titles = Arrays.asList("涨跌指数","价格指数","到货车次");
        }else{
            titles = Arrays.asList("涨跌指数","价格指数");
        }
        // Redraws so that the page count and, through POSITION_NONE, every page follow the new
        // industry.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = UpAndDownIndexFragment.getCallFragment(industry);
                break;
            case 1:
                // Industry "00001" gets PriceIndexFragment at position 1, while any other code,
                // including null, gets the other-industry variant.
                if("00001".equals(industry)){
                    fragment = PriceIndexFragment.getCallFragment(industry);
                }else {
                    //其他行业使用其他的价格指数fragment
                    fragment = PriceOtherIndustryIndexFragment.getCallFragment(industry);
                }
                break;
            case 2:
                // This page takes no industry argument.
                fragment = FactoryArrivedFragment.getCallFragment();
                break;
            // Any other position returns null, and getCount keeps requests within 0 to 2.
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Returns zero before setIndustry, while titles is still null.
        return CollectionUtils.sizeIsEmpty(titles) ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This is valid only after setIndustry, because titles is null before then.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager discard and recreate its fragments on
        // notifyDataSetChanged, instead of keeping pages built for the previous industry.
        return PagerAdapter.POSITION_NONE;
    }
}
