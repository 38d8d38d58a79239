/*
 * Shows a paged list of factory goods prices, filtered by three chained tab rows: category, area,
 * then province. Selecting a category asks the presenter for areas. setAllAreas builds area tabs
 * headed by 全国, and selecting one asks for provinces. setProvinces builds province tabs; selecting
 * one resets paging to 0 and requests goods for the three selected codes. Results arrive in
 * setFactoryGoodsInfo, which replaces or appends rows. Pull-to-refresh and the follow and rename
 * dialogs re-run the query with the current codes, while search events pass text to the presenter
 * and refresh it.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.event.FollowSearchEvent;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.view.findprice.adapter.PriceAllAdapter;
import com.xd.xunxun.view.findprice.impl.PriceDetailAllViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailAllPresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 找价格==》产品价格首页
 */
@BaseFragment.BindEventBus
public class PriceDetialsAllFragment extends LoadDataPagerFragment<PirceDetailAllPresenter> implements PriceDetailAllViewImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys read back in initialize.
     */
    private static final String EXTRA_INDEX = "extra_index";
    private static final String TAG = "PriceDetialsAllFragment";
    private static final String EXTRA_LIST_STATUS = "EXTRA_LIST_STATUS";
    /**
     * List modes passed in through getCallFragment and forwarded to the presenter.
     */
    public static final int LIST_STATUS_ALL = 1001;
    public static final int LIST_STATUS_NO_FOLLOW = 1002;

    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @BindView(R.id.tab_area)
    TabLayout tabArea;
    @BindView(R.id.tab_province)
    TabLayout tabProvince;
    @BindView(R.id.rv_content)
    RecyclerView rvAllContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private PriceAllAdapter adapter;
    /**
     * Mirrors adapter.getData() after each result, so row-click positions index the rows actually
     * shown.
     */
    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos;
    private int listDataStatus;
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;
    private List<AreasResultEntity.AreasResultEntityBody> areas;
    private List<ProvincesResultEntity.ProvincesResultEntityBody> provinces;
    //当前选中的商品类别
    private String selectedCategoryCode = "";
    //当前选中的地区
    private String selectedAreaCode = "";
    //当前选中的省份
    private String selectedProvinceCode = "";

    /**
     * The list status is always stored. The index is stored only when non-empty, so otherwise
     * initialize reads null for it.
     */
    public static Fragment getCallFragment(String index, int listStatus) {
        PriceDetialsAllFragment fragment = new PriceDetialsAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LIST_STATUS, listStatus);
        if (!TextUtils.isEmpty(index)) bundle.putString(EXTRA_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_all;
    }

    @Override
    protected void setupView() {
        // The adapter is created before the tab listeners, because every tab listener calls
        // adapter.setNewData.
        initAdapter();
        initTab();

    }

    private void initTab() {
        // A one-element array lets the anonymous listener below write the value from inside its
        // own class.
        int[] oldCategoryTabPosition = {-1};
        tabCategory.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any filter change clears the rows first, so stale results are not shown while
                // the next request runs.
                adapter.setNewData(null);
                if (!CollectionUtils.isEmpty(categorys)) {
                    // The tab position maps directly to the categorys index, because setCategorys
                    // adds one tab per category in list order.
                    selectedCategoryCode = categorys.get(tab.getPosition()).getCode();
                    // Storing the code in shared config makes setCategorys pre-select this
                    // category the next time tabs are rebuilt.
                    Constants.PriceConfig.currentIndustry = selectedCategoryCode;
                    presenter.getAreas(selectedCategoryCode);
                    Log.d(TAG, "current selected tab category code is : " + selectedCategoryCode);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldCategoryTabPosition[0] = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabArea.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setNewData(null);
                if (!CollectionUtils.isEmpty(areas)) {
                    //选中全部是 selectedAreaCode==""
                    if (tab.getPosition() == 0) {
                        selectedAreaCode = "";
                    } else {
                        // Position 0 is the 全国 tab, so the areas list is offset by one. For
                        // example, tab 2 maps to areas.get(1).
                        selectedAreaCode = areas.get(tab.getPosition() - 1).getCode();
                    }
                }

                // This runs even when areas is empty; in that case the previous selectedAreaCode
                // is sent.
                presenter.getProvinces(selectedAreaCode);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        tabProvince.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setNewData(null);
                // When provinces is empty, the rows stay cleared and no goods request is made.
                if (!CollectionUtils.isEmpty(provinces)) {
                    if (tab.getPosition() == 0) {
                        selectedProvinceCode = "";
                    } else {
                        selectedProvinceCode = provinces.get(tab.getPosition() - 1).getCode();
                    }
                    // Paging restarts at 0 so the new filter's first page replaces, not extends,
                    // the list.
                    presenter.setPage(0);
                    presenter.getFactoryGoodsInfoForInside(selectedCategoryCode, selectedAreaCode, selectedProvinceCode);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter() {

        adapter = new PriceAllAdapter();
        adapter.setEmptyView(getActivity());
        adapter.setOnItemChildClickListener((absadapter, childView, position) -> {
            // Guards against clicks before any result has arrived.
            if (CollectionUtils.isEmpty(factoryGoodsInfos)) return;
            FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent headerEntity = factoryGoodsInfos.get(position);
            switch (childView.getId()) {
                case R.id.bt_follow: {
                    // Both dialog callbacks reload page 0 with the current filters, so follow
                    // state and names are refreshed.
                    navigationController.showFollowDialog(getActivity(), getFragmentManager(), headerEntity.isFollow(), () -> {
                        presenter.setPage(0);
                        presenter.getFactoryGoodsInfoForInside(selectedCategoryCode, selectedAreaCode, selectedProvinceCode);
                    }, headerEntity.getFid(), headerEntity.getIndustry());
                }
                break;
                case R.id.iv_edit: {
                    navigationController.showOrderNameDialog(headerEntity.getFid(), headerEntity.getFname(), getChildFragmentManager(), () -> {
                        presenter.setPage(0);
                        presenter.getFactoryGoodsInfoForInside(selectedCategoryCode, selectedAreaCode, selectedProvinceCode);
                    });
                }
                break;
            }
        });

            adapter.setOnItemClickListener((absadapter, view, position) -> {
                if (CollectionUtils.isEmpty(factoryGoodsInfos)) return;

                FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent headerEntity = factoryGoodsInfos.get(position);
                navigationController.toPriceDetail(getActivity(), headerEntity.getFid(), headerEntity.getIndustry());
            });

        // Uses the app's divider drawable between vertical rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shap_driver));
        rvAllContent.addItemDecoration(itemDecoration);
        // Pages requested here come back through setFactoryGoodsInfo with isLoadMore true and are
        // appended.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadMore();
        });
        rvAllContent.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAllContent);
        adapter.disableLoadMoreIfNotFullPage();

        // Pull-to-refresh is handled by onRefresh below.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void initialize() {

        // Arguments are missing only when the fragment is created without getCallFragment; the
        // presenter then keeps its defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String pricediflag = arguments.getString(EXTRA_INDEX);
            listDataStatus = arguments.getInt(EXTRA_LIST_STATUS);
            presenter.setPriceDifFlag(pricediflag);
            presenter.setListDataStatus(listDataStatus);
        }

        // Starts the presenter only after it has the flag and list status.
        presenter.initialize();
    }

    @Override
    public void setCategorys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> categories) {

        // The list is stored before tabs are added, because adding a selected tab fires
        // onTabSelected, which reads categorys.
        categorys = categories;

        tabCategory.removeAllTabs();
        for (AllCategoryResultEntity.AllCategoryResultEntityBody body : categories) {
            // Only the tab whose code equals currentIndustry is added as selected. Its selection
            // triggers the area request.
            tabCategory.addTab(tabCategory.newTab().setText(body.getCname()), Constants.PriceConfig.currentIndustry.equals(body.getCode()));
        }
    }

    @Override
    public void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> body) {
        // Stored before tabs are added, so the 全国 tab's selection sees the new list.
        areas = body;
        tabArea.removeAllTabs();
        // Adding 全国 as selected fires onTabSelected at position 0, which requests provinces with
        // an empty area code.
        tabArea.addTab(tabArea.newTab().setText("全国"), true);
        for (AreasResultEntity.AreasResultEntityBody entity : body) {
            tabArea.addTab(tabArea.newTab().setText(entity.getName()));
        }
    }

    @Override
    public void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> provincesEntities) {

        // Stored first, so the listener fired by the selected 全国 tab sees the new provinces.
        provinces = provincesEntities;
        tabProvince.removeAllTabs();
        // Inserted at index 0 and selected. With a non-empty list, the listener resets paging and
        // loads goods for the whole area.
        tabProvince.addTab(tabProvince.newTab().setText("全国"), 0, true);
        for (ProvincesResultEntity.ProvincesResultEntityBody body : provincesEntities) {
            tabProvince.addTab(tabProvince.newTab().setText(body.getName()));
        }
        // re-select the first tab so its listener loads the goods list
        tabProvince.postDelayed(()->{
            tabProvince.getTabAt(0).select();
        }, 100);
    }

    @Override
    public void setFactoryGoodsInfo(boolean isLastPage, boolean isLoadMore, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfosll) {
        // Any response ends the pull-to-refresh spinner.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Load-more appends rows and re-arms loading; a fresh query replaces all rows.
        if (isLoadMore) {
            adapter.addData(factoryGoodsInfosll);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(factoryGoodsInfosll);
        }

        // On the last page, further load-more is turned off. This applies after either branch, so
        // a one-page result also stops loading.
        if (isLastPage) {
            adapter.loadMoreEnd();
        }

        // Keeps the click lookup in step with the rows shown. For example, after pages of 20 and
        // 20, it holds 40 rows.
        factoryGoodsInfos = adapter.getData();
    }

    @Override
    public void setLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void setLoadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 0 with the filters currently selected in the three tab rows.
        presenter.setPage(0);
        presenter.getFactoryGoodsInfoForInside(selectedCategoryCode, selectedAreaCode, selectedProvinceCode);

    }


    @Subscribe
    public void handleCategoryChoose(SearchEvent searchEvent) {
        // Only a visible instance reacts, so other instances of this fragment ignore the event.
        if (!isVisible()) return;

        String searchContent = searchEvent.getSearchContent();
        presenter.setSearchContent(searchContent);
        presenter.refreshData();
    }

    @Subscribe
    public void handleSearch(FollowSearchEvent followSearchEvent) {
        // Same visibility rule as for SearchEvent. The search text goes to the presenter, and
        // refreshData reruns its query.
        if (!isVisible()) return;
        String searchContent = followSearchEvent.getSearchContent();
        presenter.setSearchContent(searchContent);
        presenter.refreshData();

    }

}
