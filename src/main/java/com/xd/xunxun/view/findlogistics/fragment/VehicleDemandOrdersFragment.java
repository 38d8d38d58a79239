/*
 * Shows a paged, pull-to-refresh list of vehicle demand orders that belong to the current user,
 * filtered by a status string passed in the fragment arguments. setupView hands the status to the
 * presenter and wires the adapter's row clicks, cancel button, load-more and swipe refresh. The
 * presenter delivers each page back through setData. Search events from the event bus change the
 * presenter's search content and reload, but only while the fragment is resumed. The status also
 * decides how rows are drawn and where a tapped row navigates.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.common.utils.tool.SpannableUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.view.findlogistics.LogisticsListPresenter;
import com.xd.xunxun.view.findlogistics.LogisticsListViewImpl;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class VehicleDemandOrdersFragment extends LoadDataMvpFragment<LogisticsListPresenter> implements LogisticsListViewImpl, SwipeRefreshLayout.OnRefreshListener {
    public static final String EXTRA_TYPE = "extra_type";
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private VehicleDemandsAdapter adapter;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    AccountManager accountManager;
    /**
     * Holds the list status from the arguments, for example "02". setupView reads it, and both the
     * row-click routing and the adapter's earnest-money group depend on it.
     */
    private String status;

    /**
     * Creating the fragment through this factory stores the type under EXTRA_TYPE. setupView needs
     * that entry, because it reads the arguments without a null check.
     */
    public static Fragment getFragment(String type) {
        Fragment fragment = new VehicleDemandOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vehicle_demand_order_list;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        status = this.getArguments().getString(EXTRA_TYPE);
        // Restricts loading to this status and to the current user's own orders before any load is
        // triggered.
        presenter.setStatus(status);
        presenter.setOnlyMySelf(true);
        adapter = new VehicleDemandsAdapter();
        adapter.setEmptyView(this.getActivity());
        rvContent.setAdapter(adapter);
        // position indexes the adapter's current data. Status "02" opens the order detail by id
        // with the value 2, and every other status passes the whole entity plus the status to the
        // info screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content demand = (LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) adapter.getData().get(position);
            if (StringUtils.equals(status, "02")) {
                navigationController.toVehicledemandOrderDetail(this.getActivity(), demand.getId(), 2);
            } else {
                navigationController.toLogisticsDemandOrderInfo(this.getActivity(), demand, status);
            }
        });
        // Child clicks reach this listener only from rows where convert registered
        // tv_cancel_order, which are the "03" rows. After a cancel, the dialog callback refreshes
        // the list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content demand = (LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) adapter.getData().get(position);
            if (view.getId() == R.id.tv_cancel_order) {
                navigationController.showCancelVehicleDemandOrderDialog(getChildFragmentManager(), demand.getId(), () -> presenter.refreshData());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setData(boolean loadMoreEnd, boolean loadMore, boolean isFirstPage, List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> list) {
        // The spinner is stopped for every delivered page, whether or not a swipe started the
        // load.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A load-more page is appended and its loading footer completed. Any other page replaces
        // the whole list, so a refresh drops the older pages.
        if (loadMore) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(list);
        }
        // The end-of-data flag is applied after the data change, so the final page is shown before
        // further loading stops.
        if (loadMoreEnd) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setLoadMoreFail() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        adapter.loadMoreFail();
    }

    @Subscribe
    public void handleLogisticsSearch(LogisticsSearchEvent event) {
        // A fragment that is not resumed ignores the event.
        if (!this.isResumed()) {
            return;
        }
        // Either branch updates the search criteria, and then the data is loaded with them.
        if (event.isClear()) {
            presenter.clearSearchContent();
        } else {
            presenter.setSearchContent(event);
        }
        presenter.setPage(0);
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    public class VehicleDemandsAdapter extends BaseAdapter<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content, BaseViewHolder> {

        public VehicleDemandsAdapter() {
            // The adapter starts with no data; rows use item_vehicle_demand_order.
            super(R.layout.item_vehicle_demand_order, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content item) {
            helper.setText(R.id.tv_use_data, item.getUseDate());
            String requiredVehicle = String.valueOf(item.getRequiredVehicleNum());
            String alsoNeedVehicle = String.valueOf(item.getAlsoNeedVehicleNum());
            int redColor = getResources().getColor(R.color.red_500);
            int grayColor = getResources().getColor(R.color.text_gray_666666);
            // With 2 still needed out of 5 required, this gives "还需2/5辆". The width-1 specifiers
            // add no padding to non-empty values, and replace removes any spaces. The red color
            // goes to "2" and the gray to "/5".
            String content = String.format("还需%1s/%2s辆", alsoNeedVehicle, requiredVehicle).replace(" ", "");
            CharSequence spannableString = SpannableUtils.changeColor(content, new String[]{alsoNeedVehicle, "/" + requiredVehicle}, new int[]{redColor, grayColor});
            helper.setText(R.id.tv_required_vehicle_num, spannableString);
            helper.setText(R.id.tv_vehicle_type_name, item.getVehicleTypeName());
            helper.setText(R.id.tv_goods, item.getGoods());
            // The earnest-money group is shown only when this list's status is "02".
            helper.setGone(R.id.group_earnest_money, StringUtils.equals("02", status));
            // A non-zero amount is formatted to two decimals; otherwise the amount text is cleared.
            if (item.getEarnestMoney() != 0) {
                String earnestMoney = FormatUtils.formatHoldTwo(item.getEarnestMoney());
                helper.setText(R.id.tv_earnest_money, earnestMoney + "元");
            } else {
                helper.setText(R.id.tv_earnest_money, "");
            }
            // When the province equals the city, the city is left out. For example, province "X",
            // city "X" and area "Y" give "X Y" instead of "X X Y". The destination uses the same
            // rule.
            String birthland = StringUtils.equals(item.getBirthlandProvince(), item.getBirthlandCity()) ? item.getBirthlandProvince() + " " + item.getBirthlandArea() :
                    item.getBirthlandProvince() + " " + item.getBirthlandCity() + " " + item.getBirthlandArea();
            String factoryName = StringUtils.equals(item.getDestinationProvince(), item.getDestinationCity()) ? item.getDestinationProvince() + " " + item.getDestinationArea() :
                    item.getDestinationProvince() + " " + item.getDestinationCity() + " " + item.getDestinationArea();
            helper.setText(R.id.tv_address, birthland);
            helper.setText(R.id.tv_factory_name, factoryName);
            helper.setText(R.id.tv_freight, "" + item.getFreight());
            // The unit is yuan per ton for scattered fares, otherwise a whole-vehicle price.
            helper.setText(R.id.tv_freight, item.getFreight() + (item.isFareTypeScattered() ? "元/吨" : "元包车"));
            // The item status must be non-null, since a switch on a null String throws. "04" shows
            // "抢单中", and "03" shows "待抢单" and also makes the cancel button clickable. Every other
            // status hides the label.
            switch (item.getStatus()) {
                case "04":
                    helper.setVisible(R.id.tv_order_status, true);
                    helper.setText(R.id.tv_order_status, "抢单中");
                    break;
                case "03":
                    // 待抢单
                    helper.setVisible(R.id.tv_order_status, true);
                    helper.setText(R.id.tv_order_status, "待抢单");
                    helper.addOnClickListener(R.id.tv_cancel_order);
                    break;
                default:
                    helper.setVisible(R.id.tv_order_status, false);
                    break;
            }
            // The cancel group is visible only when the current user published the item and its
            // status is "03".
            helper.setGone(R.id.group_cancel_order, StringUtils.equals(accountManager.getUserId(), item.getPublishUid()) && StringUtils.equals("03", item.getStatus()));
        }
    }
}
