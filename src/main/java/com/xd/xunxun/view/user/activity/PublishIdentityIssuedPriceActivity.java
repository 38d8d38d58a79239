/*
 * Shows a paged, pull-to-refresh list of factory price announcements, filtered by a row of area
 * tabs and a row of province tabs beneath it. Control runs in a chain: setAllAreas builds the area
 * tabs, selecting an area tab asks the presenter for that area's provinces, setProvinces rebuilds
 * the province tabs, and selecting a province tab resets the presenter's page and requests the
 * list. Results come back through setFactoryGoodsInfo, which either replaces or appends the
 * adapter's rows. selectedAreaCode and selectedProvinceCode are the filter state shared by the tab
 * handlers and by pull-to-refresh; an empty code stands for the leading "全国" tab.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.view.user.impl.PublishIdentityIssuedPriceViewImpl;
import com.xd.xunxun.view.user.presenter.PublishIdentityIssuedPricePresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * description：行业工厂公布价格
 */
public class PublishIdentityIssuedPriceActivity extends LoadDataMvpActivity<PublishIdentityIssuedPricePresenter> implements PublishIdentityIssuedPriceViewImpl, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_area)
    TabLayout tabArea;
    @BindView(R.id.tab_province)
    TabLayout tabProvince;
    @BindView(R.id.rv_content)
    RecyclerView rvAllContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private Adapter adapter;
    /**
     * Backs the province tabs: tab 0 is the added "全国" entry, so tab index i (i > 0) maps to
     * element i - 1.
     */
    private List<ProvincesResultEntity.ProvincesResultEntityBody> provinces;
    /**
     * Backs the area tabs with the same offset of one for the leading "全国" tab.
     */
    private List<AreasResultEntity.AreasResultEntityBody> areas;
    private String selectedAreaCode = ""; // 选中的地区代码
    private String selectedProvinceCode = ""; // 选中的省份代码
    /**
     * Mirror of adapter.getData() after each result; item clicks are ignored while it is null or
     * empty.
     */
    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, PublishIdentityIssuedPriceActivity.class);
    }

    @Override
    protected void setupView() {
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before any tab can be selected, because both tab listeners clear
        // it first.
        initAdapter(); //初始化适配器
        initTab();
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Maps the tapped area tab to a code, e.g. position 2 gives areas.get(1).getCode(). If
        // areas is still empty, the previous code is kept and provinces are still requested.
        tabArea.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the rows at once, so the old area's prices are not shown while the new
                // provinces load.
                adapter.setNewData(null);
                if (!CollectionUtils.isEmpty(areas)) {
                    if (tab.getPosition() == 0) {
                        selectedAreaCode = "";
                    } else {
                        selectedAreaCode = areas.get(tab.getPosition() - 1).getCode();
                    }
                }
                // The answer arrives in setProvinces, which rebuilds the province row and so leads
                // to the list request.
                presenter.getProvinces(selectedAreaCode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabProvince.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setNewData(null);
                // With no provinces loaded, nothing is requested and the list stays empty.
                if (CollectionUtils.isEmpty(provinces)) return;
                if (tab.getPosition() == 0) {
                    selectedProvinceCode = "";
                } else {
                    selectedProvinceCode = provinces.get(tab.getPosition() - 1).getCode();
                }

                // Resets paging so the next result replaces the rows instead of appending to them.
                presenter.setPage(0);
                presenter.getFactoryGoodsInfoForInside( "00001",selectedAreaCode, selectedProvinceCode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new Adapter();
        adapter.setEmptyView(this);
        // Opens the price page for the tapped row's fid; the lambda's adapter parameter hides the
        // field of the same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (CollectionUtils.isEmpty(factoryGoodsInfos)) return;
            List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> data = adapter.getData();
            navigation.toPublishPrice(this,data.get(position).getFid());
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shap_driver));
        rvAllContent.addItemDecoration(itemDecoration);
        // Load-more asks the presenter for the next page; the rows are appended through
        // setFactoryGoodsInfo with isLoadMore true.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        rvAllContent.setAdapter(adapter);
        // Binding after setAdapter lets the adapter attach its empty view and load-more footer to
        // this RecyclerView.
        adapter.bindToRecyclerView(rvAllContent);
        // Keeps load-more from firing while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_identity_issued_pricel;
    }

    @Override
    protected void initialize() {
       presenter.initialize();
    }

    /**
     * areas is assigned before the tabs are rebuilt, because adding the first tab as selected
     * fires onTabSelected at once, which sets an empty area code and requests provinces.
     */
    @Override
    public void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> areaList) {
        areas = areaList;
        tabArea.removeAllTabs();
        tabArea.addTab(tabArea.newTab().setText("全国"), true);
        for (AreasResultEntity.AreasResultEntityBody goodsCode : areaList) {
            tabArea.addTab(tabArea.newTab().setText(goodsCode.getName()));
        }
    }



    /**
     * provinces is assigned first so that the selection fired by the addTab call can map
     * positions. With an empty list only "全国" remains, and the listener returns without loading
     * the list.
     */
    @Override
    public void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> provinces) {
        this.provinces = provinces;
        tabProvince.removeAllTabs();
        tabProvince.addTab(tabProvince.newTab().setText("全国"), 0, true);
        for (ProvincesResultEntity.ProvincesResultEntityBody item : provinces) {
            tabProvince.addTab(tabProvince.newTab().setText(item.getName()));
        }
        // After 100 ms tab 0 is selected again. If it is still selected, TabLayout treats this as
        // a reselect, which the listener ignores. If another tab was chosen in the meantime, the
        // list reloads for "全国".
        tabProvince.postDelayed(() -> tabProvince.getTabAt(0).select(), 100L);
    }

    @Override
    public void setFactoryGoodsInfo(boolean isEnd, boolean isLoadMore, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> list) {
        // Stops the pull-to-refresh spinner started by onRefresh, whichever kind of result this
        // is.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        if (isLoadMore) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else
            adapter.setNewData(list);
        // isEnd marks the last page for both appended and replaced results, so the footer stops
        // offering more.
        if (isEnd) adapter.loadMoreEnd();
        // Keeps the click guard's copy in step with what the adapter now shows.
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

    /**
     * Repeats the current area and province request. The spinner is cleared when
     * setFactoryGoodsInfo runs.
     */
    @Override
    public void onRefresh() {
      presenter.setPage(0);
      presenter.getFactoryGoodsInfoForInside("00001", selectedAreaCode, selectedProvinceCode);
    }


    /**
     * Binds one price announcement per row of item_price_all.
     */
    public class Adapter extends BaseAdapter<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent, BaseViewHolder> {
        private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> data;

        public Adapter() {
            super(R.layout.item_price_all);
        }

        @Override
        protected void convert(BaseViewHolder helper, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent item) {
            // Formats the publish timestamp with FORMAT_LONG2 and inserts it into the
            // pubilish_time string pattern.
            String priceTime = String.format(mContext.getString(R.string.pubilish_time), DateUtils.timeStampToDate(item.getPubilishDate(), DateUtils.FORMAT_LONG2)); //公布时间/发布时间

            // With visible set to false, setGone hides the edit and follow controls on every row
            // of this screen.
            helper.setGone(R.id.iv_edit, false);
            helper.setGone(R.id.bt_follow, false);
            helper.setText(R.id.tv_effect_time, item.getEffectDate()); //生效时间
            helper.setText(R.id.tv_pubilish_time, priceTime);//发布时间
            // Numbers rows from one, e.g. adapter position 0 shows 【1】 before the factory name.
            helper.setText(R.id.tv_name, "【" + (helper.getPosition() + 1) + "】" + item.getFname()); //工厂名称
            // Labels the row 今日 when its effect time falls on today, otherwise 历史.
            helper.setText(R.id.tv_time_flag, DateUtils.isToday(item.getEffectTime()) ? "今日" : "历史"); //时间
            CharSequence sequence = item.getAdjustRemark();
            // Colouring runs only when the remark contains 上调 or 下调. Then every 上 is coloured red
            // and every 下 green, each with the character after it. For "价格上调50", 上 at index 2
            // colours the range 2 to 4, which is 上调. Math.min keeps a 上 in last place to one
            // character.
            if (!TextUtils.isEmpty(sequence) && (sequence.toString().contains("上调") || sequence.toString().contains("下调"))) {
                for (int i = 0; i < sequence.length(); i++) {
                    String temp = String.valueOf(sequence.charAt(i));
                    if (temp.equals("上"))
                        sequence = setTextColor(sequence, i, Math.min(i + 2, sequence.length()), mContext.getResources().getColor(R.color.index_red));
                    if (temp.equals("下"))
                        sequence = setTextColor(sequence, i, Math.min(i + 2, sequence.length()), mContext.getResources().getColor(R.color.index_green));
                }
            }
            helper.setText(R.id.tv_content, sequence); //上调 下调文案
        }

        // 保留已有的颜色，再给指定区间着色
        private CharSequence setTextColor(CharSequence tempString, int start, int end, int color) {
            SpannableString spannableString = new SpannableString(tempString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }


    /**
     * Adds a search field for factory names. Submitting stores the query, with null or empty
     * turned into "", and refreshes. Closing clears the query, refreshes and posts an empty
     * SearchEvent.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("请输入工厂名称");
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (TextUtils.isEmpty(query)) {
                    query = "";
                }
                presenter.setSearchContent(query);
                presenter.refreshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default handling, so the list only changes
                // on submit.
                return false;
            }
        });

        searchView.setOnCloseListener(() -> {
            presenter.setSearchContent("");
            presenter.refreshData();
            EventBus.getDefault().post(new SearchEvent(""));
            return false;
        });
        return true;
    }
}
