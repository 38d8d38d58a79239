/*
 * Shows a paged list of the user's published items, of one kind chosen by the index given to
 * getCallFragment: prices, devices or logistics orders. initialize reads the index from the
 * arguments, builds the matching adapter, passes the index to the presenter and starts it. The
 * presenter calls back one of the three set*Data methods with paging flags, and pull-to-refresh
 * asks it to reload. Only the adapter for the chosen index is created, so each callback relies on
 * the presenter calling the matching method.
 */
package com.xd.xunxun.view.user.fragement;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.view.user.adapter.DeviceIssuedListAdapter;
import com.xd.xunxun.view.user.adapter.LogisticIssuedListAdapter;
import com.xd.xunxun.view.user.adapter.PriceIssuedListAdapter;
import com.xd.xunxun.view.user.impl.IssuedListViewImpl;
import com.xd.xunxun.view.user.presenter.IssuedListPresenter;

import java.util.List;

public class IssuedListFragment extends LoadDataPagerFragment<IssuedListPresenter> implements IssuedListViewImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key under which getCallFragment stores the index and initialize reads it back.
     */
    private static final String EXTRA_INDEX = "extra_index";
    /**
     * Same values as the first three codes in IssuedDialogFragment: price 1, device 2, logistics
     * 3.
     */
    public static final int ISSUED_INDEX_PRICE = 1;
    public static final int ISSUED_INDEX_DEVICE = 2;
    public static final int ISSUED_INDEX_LOGISTICS = 3;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private PriceIssuedListAdapter priceIssuedListAdapter;
    private DeviceIssuedListAdapter deviceIssuedListAdapter;
    private LogisticIssuedListAdapter logisticIssuedListAdapter;

    /**
     * Set once in initialize. It is 0 if the argument is missing, which matches no case and leaves
     * every adapter null.
     */
    private int issuedIndex;

    /**
     * The index goes into the arguments bundle, not a field, so it survives the system recreating
     * the fragment.
     */
    public static Fragment getCallFragment(int index) {
        IssuedListFragment issuedListFragment = new IssuedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_INDEX, index);
        issuedListFragment.setArguments(bundle);
        return issuedListFragment;
    }

    @Override
    protected void setupView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initialize() {
        // Has to be read before initAdapter and before the presenter starts, because both the
        // adapter choice and setIssuedIndex use it.
        issuedIndex = getArguments().getInt(EXTRA_INDEX);
        initAdapter();
        presenter.setIssuedIndex(issuedIndex);
        presenter.initialize();

    }

    private void initAdapter() {

        // An index outside 1 to 3 builds no adapter, but the refresh listener below is still set.
        switch (issuedIndex) {

            case ISSUED_INDEX_PRICE:
                priceIssuedListAdapter = new PriceIssuedListAdapter();
                priceIssuedListAdapter.setEmptyView(getActivity(), "暂无发布信息");
                // The clicked position indexes the adapter's current data, whose items are cast to
                // the price content type; that item's id opens the detail screen.
                priceIssuedListAdapter.setOnItemClickListener((adapter, view, i) -> {
                    //详情
                    PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent item = (PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent) adapter.getData().get(i);

                    navigationController.toPriceIssuedDetail(getActivity(), item.getId());
                });
                rvContent.setAdapter(priceIssuedListAdapter);
                priceIssuedListAdapter.bindToRecyclerView(rvContent);

                break;
            case ISSUED_INDEX_DEVICE:
                deviceIssuedListAdapter = new DeviceIssuedListAdapter();
                deviceIssuedListAdapter.setEmptyView(getActivity(), "暂无发布信息");
                deviceIssuedListAdapter.setOnItemClickListener((adapter, view, i) -> {
                    //详情
                    DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent item = (DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent) adapter.getData().get(i);
                    navigationController.toDeviceDetail(getActivity(), item.getId());
                });
                rvContent.setAdapter(deviceIssuedListAdapter);
                deviceIssuedListAdapter.bindToRecyclerView(rvContent);
                break;
            case ISSUED_INDEX_LOGISTICS:
                logisticIssuedListAdapter = new LogisticIssuedListAdapter();
                logisticIssuedListAdapter.setEmptyView(getActivity(), "暂无发布信息");
                logisticIssuedListAdapter.setOnItemClickListener((adapter, view, i) -> {
                    //详情
                    LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content item = (LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) adapter.getData().get(i);
                    navigationController.toVehicleDemandOrderFormIssued(getActivity(),item.getStatus());
                });
                rvContent.setAdapter(logisticIssuedListAdapter);
                logisticIssuedListAdapter.bindToRecyclerView(rvContent);
                break;
            default:
                break;

        }
        // Set for every index, so a swipe always asks the presenter to refresh.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void setPriceIssuedData(boolean isEnd, boolean isLoadMore, boolean isEmpty, List<PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent> data) {
        // Stops the refresh spinner when a swipe started it. The isRefreshing check leaves the
        // layout alone when no refresh was showing.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty result shows the empty message, clears the list and returns before any paging
        // calls, so the load-more state is not changed in this case.
        if (isEmpty) {
            priceIssuedListAdapter.setEmptyView(getActivity(), "暂无发布信息");
            priceIssuedListAdapter.setNewData(null);
            return;
        }

        // Load-more results are appended and the footer's loading state is ended. Any other result
        // replaces the list; for example, a refresh after three pages drops back to the first
        // page's items.
        if (isLoadMore) {
            priceIssuedListAdapter.addData(data);
            priceIssuedListAdapter.loadMoreComplete();
        } else {
            priceIssuedListAdapter.setNewData(data);
        }
        // On the last page the footer is switched to its end state.
        if (isEnd) {
            priceIssuedListAdapter.loadMoreEnd();
        }
        priceIssuedListAdapter.notifyDataSetChanged();

    }

    @Override
    public void setDeviceIssuedData(boolean isEnd, boolean isLoadMore, boolean isEmpty, List<DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent> data) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Uses the same append-or-replace and end steps as the price list.
        if (isLoadMore) {
            deviceIssuedListAdapter.addData(data);
            deviceIssuedListAdapter.loadMoreComplete();
        } else {
            deviceIssuedListAdapter.setNewData(data);
        }
        if (isEnd) {
            deviceIssuedListAdapter.loadMoreEnd();
        }

    }

    @Override
    public void setLogisticsIssuedData(boolean isEnd, boolean isLoadMore, boolean isEmpty, List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> data) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (isLoadMore) {
            logisticIssuedListAdapter.addData(data);
            logisticIssuedListAdapter.loadMoreComplete();
        } else {
            logisticIssuedListAdapter.setNewData(data);
        }
        if (isEnd) {
            logisticIssuedListAdapter.loadMoreEnd();
        }

    }

    @Override
    public void setLoadFail() {
        // A failed load only stops the spinner; the list keeps the items it already has.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_issued_list;
    }
}
