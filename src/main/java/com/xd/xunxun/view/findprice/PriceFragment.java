/*
 * Runs the price home screen: an ad banner, an auto-scrolling list of rises and falls, an index
 * pager with tabs, a factory search box with a suggestion dropdown, and a price list. setupView
 * builds the adapters and listeners, and initialize hands this view to the presenter. The
 * presenter then pushes data back through the set callbacks, such as setBanners, setGoodsUpDowns,
 * setPrices, setFactorys and the industry setters. The chosen industry is kept in the static
 * Constants.PriceConfig.currentIndustry, which both category dialogs read and write before asking
 * the presenter to refresh. The rise/fall auto-scroll runs from onStart to onStop, tracked by
 * scrollDisposable.
 */
package com.xd.xunxun.view.findprice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.BannersResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.view.findprice.adapter.IndexPageAdapter;
import com.xd.xunxun.view.findprice.adapter.PriceAdapter;
import com.xd.xunxun.view.findprice.adapter.PriceUpDownAdapter;
import com.xd.xunxun.view.widget.AutoScrollRecyclerView;
import com.xd.xunxun.view.widget.FilterAdapter;
import com.xd.xunxun.view.widget.PicassoImageLoader;
import com.xd.xunxun.view.widget.statelayout.StateLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 找价首页
 */
public class PriceFragment extends LoadDataMvpFragment<PricePresenter> implements
        PriceViewImpl, StateLayout.OnViewRefreshListener {

    // 广告轮播图
    @BindView(R.id.banner)
    Banner banner;

    // 广告数据
    private List<BannersResultEntity.BannersResultEntityBody> banners;

    // 涨跌行情面板
    @BindView(R.id.cl_up_down)
    ConstraintLayout clUpDown;
    // 涨跌行情
    @BindView(R.id.rv_up_down)
    AutoScrollRecyclerView rvUpDown;
    @BindView(R.id.view_up_down_empty)
    TextView emptyUpdownView;
    /**
     * Created with no data in setupView; setGoodsUpDowns replaces its contents each time the
     * presenter delivers quotes.
     */
    private PriceUpDownAdapter priceUpDownAdapter;
    /**
     * Subscription of the auto-scroll timer; null means no timer is running, which onStart checks
     * before starting one and the stop method restores after disposing.
     */
    private Disposable scrollDisposable;
    /**
     * A single scroller reused on every timer tick; each tick overwrites its target position
     * before starting the scroll.
     */
    private LinearSmoothScroller mSmoothScroller;

    // 指数/综合价格
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.tab_index)
    TabLayout tabIndex;
    private IndexPageAdapter indexPageAdapter;

    // 搜索框
    @BindView(R.id.view_search)
    ConstraintLayout searchView;
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;

    /**
     * Latest factory search results; the suggestion click listener checks this list before
     * navigating, while completeAdapter holds the same items for the dropdown.
     */
    private List<FactorysResultEntity.FactorysResultEntityBody> factorys;
    private FilterAdapter<FactorysResultEntity.FactorysResultEntityBody> completeAdapter;

    // 行业分类列表
    @BindView(R.id.tv_all_category)
    TextView tvCategory;

    // 指数/综合切换的行业分类
    @BindView(R.id.tv_index_category)
    TextView tvIndexCategory;

    // 综合价格
    @Inject
    AccountManager accountManager;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    private PriceAdapter priceAdapter;

    /**
     * Stored by setDefaultIndustry; that method dereferences it at once, so the result passed in
     * must not be null.
     */
    private IndustrysResultEntity.IndustrysResult defaultIndustry;

    // 用来判断搜索到的数据
    private boolean isSearchData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupView() {
        // Adapters must exist before the presenter calls back, because every set callback
        // dereferences them without a null check.
        priceAdapter = new PriceAdapter();
        priceUpDownAdapter = new PriceUpDownAdapter(null);
        indexPageAdapter = new IndexPageAdapter(getChildFragmentManager());

        // SNAP_TO_START lines the target item up with the top edge, and calculateSpeedPerPixel
        // returns milliseconds per pixel: at density 3 that is 1 ms per pixel, so a 120 px step
        // takes about 120 ms.
        mSmoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 3f / displayMetrics.density;
            }
        };

        // The rise/fall list scrolls vertically; the timer tick drives this layout manager through
        // startSmoothScroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rvUpDown.setAdapter(priceUpDownAdapter);
        rvUpDown.setLayoutManager(layoutManager);

        rvPrice.setAdapter(priceAdapter);

        vpDetail.setAdapter(indexPageAdapter);
        tabIndex.setupWithViewPager(vpDetail);

        // Reads the fid and industry code from the row at the clicked position and opens that
        // factory's price detail.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            String fid = ((GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent) data.get(
                    position)).getFid();
            String code =
                    ((GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent) data.get(position)).getIndustry();
            navigationController.toPriceDetail(getActivity(), fid, code);
        });

        // The empty-view text is chosen once, from the login state at setup time.
        priceAdapter.setEmptyView(getActivity(),
                accountManager.isLogin() ? "请先关注行业工厂..." : "请先登录...");

        initAutoComplete();
        // Clicks are ignored until setBanners has stored a list; the click position indexes
        // straight into banners for the URL and title.
        banner.setOnBannerListener(position -> {
            if(CollectionUtils.isEmpty(banners)){
                return;
            }
            navigationController.toWeb(getActivity(), banners.get(position).getUrl(), banners.get(position).getTitle());
        });
    }

    /**
     * 设置广告bar
     */
    private void initBanner() {
        // Called from setBanners before every start, so the banner config is reapplied each time;
        // it autoplays with 3000 ms between slides.
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price;
    }

    @Override
    protected void initialize() {
        // The view must be attached before initialize so the presenter has a target for its
        // callbacks.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public void refreshClick() {
        // Called by the StateLayout refresh action; the presenter reloads the screen's data.
        presenter.refreshData();
    }

    /**
     * Wires the search box: the adapter supplies the dropdown text, highlighting and filtering,
     * the dropdown is anchored below the search container, and the keyboard search action starts a
     * factory query.
     */
    private void initAutoComplete() {
        completeAdapter = new FilterAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1);
        completeAdapter.setOnItemTextListener(
                new FilterAdapter.OnItemTextListener<FactorysResultEntity.FactorysResultEntityBody>() {
                    @Override
                    public CharSequence selectedItemText(
                            FactorysResultEntity.FactorysResultEntityBody projectEntity) {
                        return projectEntity == null ? "" : projectEntity.getName();
                    }

                    @Override
                    public CharSequence ListItemText(
                            FactorysResultEntity.FactorysResultEntityBody projectEntity,
                            String s) {
                        // Highlights the query in the name: an exact-case match is tried first,
                        // then a lower-case one. For name "Alpha Mill" and query "mill", indexOf
                        // gives -1, the lower-case search gives 6, and characters 6 to 9 are shown
                        // in red. An empty query returns the plain name.
                        String matchString = projectEntity == null ? "" : projectEntity.getName();
                        CharSequence charSequence = matchString;
                        if (s.length() > 0) {
                            CharSequence text = matchString;
                            int ind = matchString.indexOf(s);
                            if (ind == -1) {
                                ind = matchString.toLowerCase()
                                        .indexOf(s.toLowerCase());
                            }
                            if (ind > -1) {
                                text = setTextColor(matchString, ind, ind + s.length(),
                                        ContextCompat.getColor(getActivity(), R.color.red_color));
                            }
                            charSequence = text;
                        }
                        return charSequence;
                    }

                    @Override
                    public boolean filterItem(FactorysResultEntity.FactorysResultEntityBody projectEntity,
                                              String s) {
                        // Case-insensitive substring match; an item whose name is null would throw
                        // here.
                        String searchWord = s.toLowerCase();
                        return projectEntity.getName()
                                .toLowerCase()
                                .contains(searchWord);
                    }
                });

        // Only navigates when the last search returned results (isSearchData) and factorys is not
        // empty; otherwise a tap on a suggestion does nothing.
        completeAdapter.setOnItemClickListener(item -> {
            if (!isSearchData) {
                return;
            }
            if (CollectionUtils.isEmpty(factorys)) {
                return;
            }
            etSearch.dismissDropDown();
            navigationController.toPriceDetail(getActivity(),
                    item.getFid(),
                    item.getIndustry());
        });

        etSearch.setAdapter(completeAdapter);
        etSearch.setDropDownAnchor(R.id.view_search);
        // Handles the IME search action or an Enter key. For key events only ACTION_DOWN starts
        // the search, so one press fires once. True is returned for both down and up so neither
        // reaches the default handler. The dropdown is shown at once and filled when setFactorys
        // arrives.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    presenter.setSearchFactoryName(etSearch.getText().toString());
                    presenter.getFactorys();
                    etSearch.showDropDown();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * 输入框 text 监听事件
     *
     * @param text
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED,
            value = R.id.et_search)
    public void searchTextChange(CharSequence text) {
    }

    /**
     * Returning true consumes every touch on the bound view, so its own touch handling never runs.
     */
    @OnTouch(2131363199)
    public boolean searchOnTouch(View v, MotionEvent event) {
        return true;
    }

    @OnClick({
            R.id.add_publish, R.id.tv_more_price, R.id.iv_account, R.id.tv_all_category,
            R.id.tv_index_category, R.id.cl_up_down, R.id.iv_go_to_detail, R.id.rv_up_down
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_price:
                navigationController.toPriceDetails(getActivity());
                break;
            case R.id.add_publish:
                navigationController.toPublishPricePre(getActivity());
                break;
            case R.id.iv_account:
                navigationController.toProfile(getActivity());
                break;
            case R.id.tv_all_category:
                // Opens the category dialog with the current industry code. A null choice means
                // all: the label shows "全部" and the shared code becomes an empty string. Either
                // way the presenter then refreshes by industry.
                navigationController.showCategoryDialog(2,
                        Constants.PriceConfig.currentIndustry,
                        getFragmentManager(),
                        industry -> {

                            // 选择的全部
                            if (null == industry) {
                                tvCategory.setText("全部");
                                Constants.PriceConfig.currentIndustry = "";
                                presenter.refreshIndustry();
                            } else {
                                Constants.PriceConfig.currentIndustry = industry.getCode();
                                tvCategory.setText(industry.getCname());
                                presenter.refreshIndustry();
                            }
                        });
                break;
            case R.id.tv_index_category:
                // Writes the same static industry field as the all-category dialog, but only
                // updates the index label; the price-list label keeps its old text.
                navigationController.showCategoryDialog(2,
                        Constants.PriceConfig.currentIndustry,
                        getFragmentManager(),
                        industry -> {
                            if (null == industry) {
                                tvIndexCategory.setText("全部");
                                Constants.PriceConfig.currentIndustry = "";
                            } else {
                                Constants.PriceConfig.currentIndustry = industry.getCode();
                                tvIndexCategory.setText(industry.getCname());
                            }
                            presenter.refreshIndustry();
                        });
                break;
            // The card, its arrow and the list itself (through onRvTouch) all open the rise/fall
            // detail.
            case R.id.iv_go_to_detail:
            case R.id.cl_up_down:
            case R.id.rv_up_down:
                navigationController.toUpDownDetail(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Because every touch is consumed, the list cannot be dragged by hand. ACTION_UP is forwarded
     * as a click on clUpDown, which lands in the cl_up_down case of onClick.
     */
    @OnTouch(R.id.rv_up_down)
    public boolean onRvTouch(View v, MotionEvent event) {
        // 屏蔽RecycleView的touch事件,触发父控件的点击事件
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clUpDown.performClick();
        }
        return true;
    }

    @Override public void setBanners(
            List<BannersResultEntity.BannersResultEntityBody> banners) {
        // 广告
        this.banners  =banners;
        List<String> images = (List<String>) CollectionUtils.collect(banners,
                input -> input.getImage());
        initBanner();
        // 暂时还得本地加载
        banner.setImages(Arrays.asList(R.drawable.price_top_bg));
        banner.start();
    }

    @Override
    public void setGoodsUpDowns(
            List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> result) {
        // A null or empty list hides the list and shows the empty view, but the adapter still
        // receives the result.
        boolean empty = CollectionUtils.isEmpty(result);
        rvUpDown.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyUpdownView.setVisibility(empty ? View.VISIBLE : View.GONE);
        priceUpDownAdapter.setNewData(result);
    }

    @Override
    public void setPrices(
            List<GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent> result) {
        priceAdapter.setNewData(result);
    }

    /**
     * Points both labels and the index pager at the default industry, then re-hooks the tab touch
     * guard, since the pager's tabs may have been rebuilt.
     */
    @Override public void setDefaultIndustry(IndustrysResultEntity.IndustrysResult result) {
        defaultIndustry = result;
        tvIndexCategory.setText(defaultIndustry.getCname());
        indexPageAdapter.setIndustry(defaultIndustry.getCode());

        tvCategory.setText(defaultIndustry.getCname());
        tabIntercept(tabIndex);
    }

    /**
     * 没有关注行业
     */
    @Override public void setNoFollowIndustry(String cate1, String code) {
        // Same as setDefaultIndustry but takes a plain name and code and does not store
        // defaultIndustry.
        tvIndexCategory.setText(cate1);
        indexPageAdapter.setIndustry(code);

        tvCategory.setText(cate1);
        tabIntercept(tabIndex);
    }

    @Override
    public void setDefaultIndexIndustry(IndustrysResultEntity.IndustrysResult result) {
        // Only the index side changes; the price-list label is left as it is.
        tvIndexCategory.setText(result.getCname());
        indexPageAdapter.setIndustry(result.getCode());

        tabIntercept(tabIndex);
    }

    @Override public void setDefaultPriceIndustry(String code) {
        // Only an empty code changes the label, to "全部"; a non-empty code leaves the current text
        // untouched.
        if (TextUtils.isEmpty(code)) {
            tvCategory.setText("全部");
        }
    }

    @Override public void setFactorys(List<FactorysResultEntity.FactorysResultEntityBody> result) {
        // isSearchData is true only when the result has items; the adapter's contents are fully
        // replaced, not merged.
        isSearchData = CollectionUtils.isEmpty(result) ? false : true;
        this.factorys = result;
        completeAdapter.clear();
        completeAdapter.addAll(result);
        completeAdapter.notifyDataSetChanged();
    }

    /**
     * 设置 特定字符 显示的 颜色
     */
    private CharSequence setTextColor(String text, int start, int end, int color) {
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span covers start inclusive to end exclusive, and EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured.
        spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the timer only when none is running; onStop sets the field back to null, so each
        // return to the screen restarts it.
        if (null == scrollDisposable) {
            upAndDownRecycleViewScrollStart();
        }
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop so no scroll tick reaches the list once the fragment is
        // stopped.
        upAndDownRecycleViewScrollStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 开始 涨跌行情 自动滚动
     */
    private void upAndDownRecycleViewScrollStart() {
        if (scrollDisposable != null && scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        // Resets to the top because the tick count, used as the target position, starts from 0.
        rvUpDown.scrollToPosition(0);
        // The first tick comes after 1000 ms, then one every 5000 ms, and tick n scrolls to
        // position n: tick 0 at 1 s goes to item 0, tick 1 at 6 s to item 1. Each tick is handled
        // on the main thread.
        scrollDisposable = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS)
                .compose(ApiTransformer.norTransformer())
                .takeWhile(aLong -> !scrollDisposable.isDisposed())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The list view may already be gone when a tick arrives, so the tick is
                    // dropped.
                    if (null == rvUpDown) {
                        return;
                    }
                    mSmoothScroller.setTargetPosition(aLong.intValue());
                    rvUpDown.getLayoutManager().startSmoothScroll(mSmoothScroller);
                });
    }

    /**
     * 停止自动滚动
     */
    private void upAndDownRecycleViewScrollStop() {
        // Disposes and clears the field so the next onStart sees null and starts a new timer.
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
            scrollDisposable = null;
        }
    }

    /**
     * Tags each tab view with its index and adds a touch listener. ACTION_DOWN on the tab at index
     * 2 shows a toast and is consumed, so that tab cannot be selected. Other tabs and other
     * actions return false and behave normally. Called again by each industry setter.
     */
    private void tabIntercept(TabLayout tabLayout) {
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                int tabPosition = (int) view.getTag();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (tabPosition == 2) {
                        ToastUtil.show(getActivity(), "敬请期待!");
                        return true;
                    }
                }
                return false;
            }
        };

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = getTabView(tabLayout, i);
            if (null == tabView) {
                continue;
            }
            tabView.setTag(i);
            tabView.setOnTouchListener(onTouchListener);
        }
    }

    /**
     * Reads TabLayout.Tab's private field "view" by reflection. Returns null when the position has
     * no tab or when reading the field throws IllegalAccessException.
     */
    public View getTabView(TabLayout tabLayout, int position) {
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        if (null == tabAt) {
            return null;
        }
        Field viewField = null;
        try {
            viewField = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        viewField.setAccessible(true);
        View view = null;
        try {
            view = (View) viewField.get(tabAt);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }
}
