/*
 * Supplies a three-page pager for one factory's price detail: current quote, history and trend.
 * Each page's fragment is created with the same fid and industryCode. The title list order must
 * match getItem's positions and getCount's 3. getTabView inflates a custom tab showing the same
 * titles. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT makes only the visible page reach the resumed
 * state, while the others stop at started.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xd.xunxun.R;
import com.xd.xunxun.view.findprice.fragment.PriceDetialHistoryFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialQuoteFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialTrendFragment;

import java.util.Arrays;
import java.util.List;

public class PriceDetailPageAdapter extends FragmentPagerAdapter {

    /**
     * The order of this list gives the page order used by getPageTitle and getTabView.
     */
    private List<String> titles = Arrays.asList("当前价格", "历史价格","价格趋势");
    private Context context;

    private String fid;
    private String industryCode;

    public PriceDetailPageAdapter(@NonNull FragmentManager fm, Context applicationContext, String fid, String industryCode) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = applicationContext;
        this.fid = fid;
        this.industryCode = industryCode;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PriceDetialQuoteFragment.getCallFragment(fid,industryCode);

                break;
            case 1:
                fragment = PriceDetialHistoryFragment.getCallFragment(fid,industryCode);
                break;
            case 2:
                fragment = PriceDetialTrendFragment.getCallFragment(fid,industryCode);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        // Uses the context passed to the constructor and inflates without a parent. The caller
        // attaches the returned view to its tab.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView tv =(TextView) v.findViewById(R.id.tv_tab_title);
        tv.setText(titles.get(position));
        return v;
    }

    @Override
    public int getCount() {
        // Must equal the title count and the number of cases in getItem.
        return 3;
    }
}
