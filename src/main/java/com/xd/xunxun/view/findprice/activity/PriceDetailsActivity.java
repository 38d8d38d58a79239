/*
 * Lists factory prices on two pages, all and followed, supplied by PriceDetailsPageAdapter. That
 * adapter gets an optional price-change type and industry code from the intent. Text entered in
 * the search box is posted as a SearchEvent on the default EventBus for whichever subscriber
 * listens. When no type filter was given, initialize asks the presenter for the factory goods
 * info, and isShowFollow switches the pager to the followed page when told to.
 */
package com.xd.xunxun.view.findprice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.view.findprice.adapter.PriceDetailsPageAdapter;
import com.xd.xunxun.view.findprice.impl.PriceDetailsViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailsPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 工厂价格：全部 / 我的关注 两页，搜索框按厂家搜索当前页
 */
public class PriceDetailsActivity extends LoadDataMvpActivity<PirceDetailsPresenter> implements PriceDetailsViewImpl {

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;

    /**
     * @param type       涨跌幅度筛选（可为 null）
     * @param categoryId 行业编码（可为 null）
     */
    public static Intent getCallIntent(Context context, String type, String categoryId) {
        Intent intent = new Intent(context, PriceDetailsActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_price_details;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("工厂价格");
        etSearch.setHint("输入厂家名称搜索");
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Both the keyboard's search action and a hardware Enter key start a search, and the
            // listener consumes either one.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A hardware Enter sends a down event and an up event, so posting only on
                // ACTION_DOWN gives one search per press. An IME action arrives with no event and
                // is posted directly.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The current text is posted as typed, even when it is empty.
                    EventBus.getDefault().post(new SearchEvent(etSearch.getText().toString()));
                }
                return true;
            }
            return false;
        });
        vpDetail.setAdapter(new PriceDetailsPageAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra(EXTRA_TYPE), getIntent().getStringExtra(EXTRA_CATEGORY_ID)));
        tablayout.setupWithViewPager(vpDetail);
    }

    @Override
    protected void initialize() {
        //从涨跌指数进入时停在"全部"的筛选结果上，否则有关注时先显示"我的关注"
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TYPE))) {
            presenter.getFactoryGoodsInfoForInside();
        }
    }

    @Override
    public void isShowFollow(boolean isShow) {
        if (isShow) {
            // Page 1 is the followed page. When isShow is false, the pager keeps its current page.
            vpDetail.setCurrentItem(1);
        }
    }
}
