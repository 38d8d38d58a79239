/*
 * Shows one factory's prices across tabbed pages. The factory id and industry code are read from
 * the intent and handed to PriceDetailPageAdapter, which fills a ViewPager linked to a TabLayout,
 * and each tab gets the adapter's own view. The toolbar starts with a fixed caption, and
 * setFactoryInfo replaces it with the factory's name once that info is delivered.
 */
package com.xd.xunxun.view.findprice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.view.findprice.adapter.PriceDetailPageAdapter;
import com.xd.xunxun.view.findprice.impl.PriceDetailViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailPresenter;

/**
 * 工厂价格详情：当前价格、历史价格、价格趋势三页
 */
public class PriceDetailActivity extends LoadDataMvpActivity<PirceDetailPresenter> implements PriceDetailViewImpl {

    private static final String EXTRA_FID = "extra_fid";
    private static final String EXTRA_INDUSTRY_CODE = "extra_industry_code";

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;

    /**
     * @param type       工厂 id
     * @param categoryId 行业编码
     */
    public static Intent getCallIntent(Activity activity, String type, String categoryId) {
        Intent intent = new Intent(activity, PriceDetailActivity.class);
        intent.putExtra(EXTRA_FID, type);
        intent.putExtra(EXTRA_INDUSTRY_CODE, categoryId);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_price_detail;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("价格详情");
        String fid = getIntent().getStringExtra(EXTRA_FID);
        String industryCode = getIntent().getStringExtra(EXTRA_INDUSTRY_CODE);
        PriceDetailPageAdapter adapter = new PriceDetailPageAdapter(getSupportFragmentManager(), getApplicationContext(), fid, industryCode);
        vpDetail.setAdapter(adapter);
        // setupWithViewPager has to run before the loop, because it creates the tabs, one per
        // adapter page, that getTabAt returns.
        tablayout.setupWithViewPager(vpDetail);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The custom view replaces the default tab label with the adapter's own layout for
            // that page index.
            tablayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    /**
     * Left empty, since all of the screen's setup happens in setupView.
     */
    @Override
    protected void initialize() {

    }

    @Override
    public void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody info) {
        // The factory name replaces the fixed caption set in setupView.
        toolBarTitle.setText(info.getFname());
    }
}
