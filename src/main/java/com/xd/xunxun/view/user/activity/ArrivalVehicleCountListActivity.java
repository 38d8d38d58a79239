/*
 * Lists factories with their arrived-vehicle counts, filtered first by an area tab and then by a
 * province tab, with paged loading, pull-to-refresh, a name search in the toolbar and a dialog for
 * editing one factory's count. setAllAreas builds the area tabs; selecting an area clears the list
 * and asks the presenter for that area's provinces. setProvinces then rebuilds the province tabs,
 * and selecting a province resets paging and requests the list for the current area and province
 * codes. Results come back through setArrivedVehicleList, which either replaces or appends rows.
 * The selected codes, the cached area and province lists, and the lazily built edit view are
 * shared across these callbacks.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ArrivedVehicleFactoryResultEntity.ArrivedVehicleFactoryResultEntityBody.FArrivedVehicleFactoryContent;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.user.impl.ArrivalVehicleCountViewImpl;
import com.xd.xunxun.view.user.presenter.ArrivalVehicleCountPresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ArrivalVehicleCountListActivity extends LoadDataMvpActivity<ArrivalVehicleCountPresenter> implements ArrivalVehicleCountViewImpl, SwipeRefreshLayout.OnRefreshListener {

    public static Intent getCallIntent(Context context) {
        Intent in = new Intent(context, ArrivalVehicleCountListActivity.class);
        return in;
    }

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

    private View editArrivalvehicleCountView;
    private EditText etChangeCount;
    private TextView tvEffectDate;
    private TextView tvEffectTime;

    private Adapter adapter;
    private List<AreasResultEntity.AreasResultEntityBody> areas;
    private List<ProvincesResultEntity.ProvincesResultEntityBody> provinces;
    private List<FArrivedVehicleFactoryContent> arrivedVehicleInfos;

    /**
     * Empty code stands for the leading "all" tab in each TabLayout; otherwise this holds the code
     * of the chosen list entry.
     */
    private String selectedAreaCode = "";
    private String selectedProvinceCode = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_identity_issued_pricel;
    }

    @Override
    protected void setupView() {
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((v) -> finish());

        initAdapter();
        initTab();
    }

    private void initTab() {
        tabArea.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears old rows at once so rows for the previous area are not shown while
                // provinces and data reload.
                adapter.setNewData(null);
                // Tab 0 is the extra "all" tab, so list entries sit one position higher: tab 2
                // maps to areas.get(1). When areas is empty the previous code is kept and
                // provinces are still requested with it.
                if (!CollectionUtils.isEmpty(areas)) {
                    if (tab.getPosition() == 0) {
                        selectedAreaCode = "";
                    }else {
                        selectedAreaCode = areas.get(tab.getPosition() - 1).getCode();
                    }
                }
                presenter.getProvinces(selectedAreaCode);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabProvince.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setNewData(null);
                // Unlike the area tabs, nothing is requested while the province list is empty.
                if (!CollectionUtils.isEmpty(provinces)) {
                    if (tab.getPosition() == 0) {
                        selectedProvinceCode = "";
                    }else {
                        selectedProvinceCode = provinces.get(tab.getPosition() - 1).getCode();
                    }
                    // Paging restarts from page 0 so the new filter's first page replaces the list
                    // instead of continuing the old one.
                    presenter.setPage(0);
                    presenter.findUserPublishArrivedVehicleFactoryList("00001", selectedAreaCode, selectedProvinceCode);

                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initAdapter() {
        adapter = new Adapter();
        adapter.setEmptyView(this);
        // Fires for the iv_edit child registered in convert. The position is captured now but used
        // only when the dialog is confirmed, against the data list read here.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            List<FArrivedVehicleFactoryContent> data = adapter.getData();
            ShowDialogManager.showCustomViewDialog(this, getEditArrivalVehicleCountView(), "编辑到厂车次", (dialog, which) -> {
                String charSequence = etChangeCount.getText().toString();
                String effectDate = tvEffectDate.getText().toString();
                String effectTime = tvEffectTime.getText().toString();
                // Checks run in order: empty count, then a blank date or time, then a non-numeric
                // count caught below; each shows a toast and sends nothing.
                if (StringUtils.isEmpty(charSequence)) {
                    ToastUtil.show(this, "请输入已到厂车次!");
                    return;
                }
                if (StringUtils.isAnyBlank(effectDate, effectTime)) {
                    ToastUtil.show(this, "请输入到厂时间!");
                    return;
                }

                try {
                    int count = Integer.valueOf(charSequence);
                    // Date and time are joined by one space into a single time string for the
                    // presenter.
                    presenter.publishArrivedVehicleInfo(data.get(position).getFid(), count, effectDate + " " + effectTime);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入数字!");
                    e.printStackTrace();
                }
            });
        });

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shap_driver));
        rvAllContent.addItemDecoration(divider);
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        rvAllContent.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAllContent);
        adapter.disableLoadMoreIfNotFullPage();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Inflates the dialog body once and reuses it, so the entered count and chosen date and time
     * carry over between openings. A View can have only one parent, so on later calls it is
     * detached from the previous dialog first; adding it while still attached would throw.
     */
    public View getEditArrivalVehicleCountView() {
        if (editArrivalvehicleCountView == null) {
            editArrivalvehicleCountView = getLayoutInflater().inflate(R.layout.dialog_arrival_vehicle_count, null);

            etChangeCount = (EditText) editArrivalvehicleCountView.findViewById(R.id.et_change_count);
            tvEffectDate = (TextView) editArrivalvehicleCountView.findViewById(R.id.tv_effect_date);
            tvEffectTime = (TextView) editArrivalvehicleCountView.findViewById(R.id.tv_effect_time);
            // Date and time default to the moment of first inflation only, not to each opening.
            tvEffectDate.setText(DateUtils.timeStampToDate(System.currentTimeMillis()));
            tvEffectTime.setText(DateUtils.timeStampToDate(System.currentTimeMillis(), DateUtils.FORMAT_SHORT_HOUR_MIN));
            tvEffectDate.setOnClickListener(v -> {
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) -> {
                    // The picker's month is zero-based; monthOfYear 0 with dayOfMonth 5 becomes
                    // "01" and "05" after adding one and zero-padding.
                    monthOfYear += 1;
                    String date = year + "-" + (monthOfYear < 10 ? ("0" + monthOfYear) : ("" + monthOfYear)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : ("" + dayOfMonth));
                    tvEffectDate.setText(date);

                });
            });

            tvEffectTime.setOnClickListener(v -> {
                ShowDialogManager.showTimePickerDialog(getSupportFragmentManager(), (TimePickerDialog view, int hourOfDay, int minute, int second) -> {
                    // Hours and minutes are zero-padded to two digits, so 9 and 5 give "09:05";
                    // the seconds value is ignored.
                    String time = (hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay)) + ":" + (minute < 10 ? ("0" + minute) : ("" + minute));
                    tvEffectTime.setText(time);
                });
            });
        } else if (editArrivalvehicleCountView.getParent() != null) {
            ((ViewGroup) editArrivalvehicleCountView.getParent()).removeView(editArrivalvehicleCountView);
        }
        return editArrivalvehicleCountView;
    }

    @Override
    protected void initialize() {
        // Starts the presenter's loading; the tab and list setters below are its callbacks.
        presenter.initialize();
    }

    @Override
    public void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> areas) {
        // Stored before the tabs are rebuilt so the area listener, run when the first tab is added
        // selected, reads the new list and maps tab 0 to the empty code.
        this.areas = areas;
        tabArea.removeAllTabs();
        // Added with selection on, which triggers the area listener and so the province request
        // for the "all" area.
        tabArea.addTab(tabArea.newTab().setText("全国"), true);
        for (AreasResultEntity.AreasResultEntityBody area : areas) {
            tabArea.addTab(tabArea.newTab().setText(area.getName()));
        }
    }

    @Override
    public void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> provinces) {
        // Stored first so the province listener maps tab positions against this list.
        this.provinces = provinces;
        tabProvince.removeAllTabs();
        tabProvince.addTab(tabProvince.newTab().setText("全国") , 0, true);

        for (ProvincesResultEntity.ProvincesResultEntityBody province : provinces) {
            tabProvince.addTab(tabProvince.newTab().setText(province.getName()));
        }
        // Selects the first tab again 100 ms later through the tab view's message queue, after the
        // tabs above are in place.
        tabProvince.postDelayed(() -> tabProvince.getTabAt(0).select(), 100);
    }

    @Override
    public void setArrivedVehicleList(boolean isEnd, boolean isLoadMore, List<FArrivedVehicleFactoryContent> arrivedVehicleInfos) {
        // Stops the pull-to-refresh spinner whichever way the data arrived.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A load-more page is appended and the footer reset; any other result replaces the whole
        // list.
        if (isLoadMore) {
            adapter.addData(arrivedVehicleInfos);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(arrivedVehicleInfos);
        }
        // Marks the end so the adapter stops asking for further pages.
        if (isEnd) {
            adapter.loadMoreEnd();
        }
        // Keeps the adapter's own list, which holds all pages loaded so far.
        this.arrivedVehicleInfos = adapter.getData();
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
        // Reloading, including the page reset, is left to the presenter.
        presenter.refreshData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("请输入工厂名称");
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A null query is turned into an empty string before it reaches the presenter.
                s = TextUtils.isEmpty(s) ? "" : s;
                presenter.setSearchContent(s);
                presenter.refreshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to SearchView's default handling; searching
                // happens only on submit.
                return false;
            }
        });
        // Closing the search clears the query, reloads and posts an empty SearchEvent on the
        // default EventBus; returning false lets SearchView collapse as usual.
        searchView.setOnCloseListener(() -> {
            presenter.setSearchContent("");
            presenter.refreshData();
            EventBus.getDefault().post(new SearchEvent(""));
            return false;
        });
        return true;
    }


    /**
     * Binds one factory row; reporting for today decides whether the count group is shown.
     */
    public class Adapter extends BaseAdapter<FArrivedVehicleFactoryContent, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_arrival_vehicle_count);
        }

        @Override
        protected void convert(BaseViewHolder helper, FArrivedVehicleFactoryContent item) {
            helper.setText(R.id.tv_name, item.getFname());
            Group gp = helper.getView(R.id.arrival_group);
            // Rows reported today show the group, edit icon and time with the count; other rows
            // hide the group and show a fixed message instead.
            if (item.isToday()) {
                gp.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.iv_edit, true);
                helper.setVisible(R.id.tv_time, true);
                helper.setText(R.id.tv_time, "截止到" + item.getBizTime());
                helper.setText(R.id.tv_arrival_vehicle_count, "到厂车次: " + item.getArrivedNum());
            } else {
                gp.setVisibility(View.GONE);
                helper.setText(R.id.tv_arrival_vehicle_count, "今日暂未上报到厂车次信息");
            }
            // Registered on every row; this is what routes edit taps to the item child click
            // listener in initAdapter.
            helper.addOnClickListener(R.id.iv_edit);
        }
    }

}
