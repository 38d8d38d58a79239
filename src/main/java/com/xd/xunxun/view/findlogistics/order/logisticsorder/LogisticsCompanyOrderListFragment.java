/*
 * Shows a paged, pull-to-refresh list of logistics company or unit orders and routes taps to other
 * screens. The presenter loads pages and reports back through setData or setLoadMoreFail, and the
 * fragment feeds the results into VehicleDemandsAdapter, which draws pending rows (type 1) and two
 * kinds of processed rows (types 2 and 3). The select type given to getFragment is read in
 * setupView and passed both to the presenter and to the order detail screen. A search event
 * updates the presenter's search, resets its page to 0 and reloads.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.BaseMultiItemAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.SpannableUtils;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.LogisticMapper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class LogisticsCompanyOrderListFragment extends LoadDataMvpFragment<LogisticsCompanyOrUnitOrderPresenter>
        implements LogisticsCompanyOrUnitOrderViewImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key under which getFragment stores the select type; setupView reads it back.
     */
    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;

    /**
     * Created in setupView; setData and setLoadMoreFail use it, so they must not run before
     * setupView.
     */
    private VehicleDemandsAdapter adapter;
    /**
     * Select type from the arguments, passed to the presenter and to the order detail screen.
     */
    private String selectType;

    /**
     * Puts the type into the arguments, which setupView needs: without them getArguments() returns
     * null there.
     */
    public static Fragment getFragment(String type) {
        Fragment fragment = new LogisticsCompanyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Nothing to prepare here; all setup happens in setupView.
     */
    @Override
    protected void initialize() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vehicle_demand_list;
    }

    @Override
    protected void setupView() {
        selectType = getArguments().getString(EXTRA_TYPE);
        // This list does not use the address bar in the layout, so it is hidden.
        clAddress.setVisibility(View.GONE);
        presenter.setSelectType(selectType);
        adapter = new VehicleDemandsAdapter();
        adapter.setEmptyView(getActivity());
        rvContent.setAdapter(adapter);
        // Child clicks come only from tv_confirm, which initPendingTypeView registers on pending
        // rows.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_confirm) {
                LogisticsCompanyOrUnitOrderListResultEntityBody.Content item = (LogisticsCompanyOrUnitOrderListResultEntityBody.Content) adapter1.getData().get(position);
                DriverInfo info = LogisticMapper.mapperLogisticDemandOrderInfo(item);
                // Opens vehicle entry in mode "02" only when vehicles are still to be reported:
                // "3" goes on, while null or "0" does nothing.
                if (item.getAlsoNeedReportVehicleNum() != null &&
                        Integer.valueOf(item.getAlsoNeedReportVehicleNum()) != 0) {
                    navigationController.toInputVehicleInfomation(getActivity(), "02", info);
                }
            }
        });

        // Pending rows (type 1) ignore row taps; processed rows (types 2 and 3) open the order
        // detail screen with the item and the select type.
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            LogisticsCompanyOrUnitOrderListResultEntityBody.Content item = (LogisticsCompanyOrUnitOrderListResultEntityBody.Content) adapter1.getData().get(position);
            int itemViewType = adapter1.getItemViewType(position);
            switch (itemViewType) {
                case 1:
                    break;
                case 2:
                case 3:
                    navigationController.toLogisticsOrderInfo(getActivity(), item, selectType);
                    break;
                default:
                    break;
            }
        }));
        // Reaching the end asks the presenter for the next page, which comes back through setData
        // with isLoadMore true.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadMore();
        });

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Asks the presenter to reload; the spinner stops when setData or setLoadMoreFail is
        // called.
        presenter.refreshData();
    }

    @Override
    public void setData(boolean isEnd, boolean isLoadMore, boolean isRefresh, List<LogisticsCompanyOrUnitOrderListResultEntityBody.Content> contentList) {
        // Stops the pull-to-refresh spinner, whatever kind of load this was.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A load-more page is appended and the load-more footer reset; any other load replaces the
        // whole list.
        if (isLoadMore) {
            adapter.addData(contentList);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(contentList);
        }
        // After the last page the load-more footer switches to its end state.
        if (isEnd) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setLoadMoreFail() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The load-more footer switches to its failed state.
        adapter.loadMoreFail();
    }

    /**
     * Type 1 uses the pending layout; types 2 and 3 share the processed layout and differ only in
     * whether group_reject is shown.
     */
    public class VehicleDemandsAdapter extends BaseMultiItemAdapter<LogisticsCompanyOrUnitOrderListResultEntityBody.Content, BaseViewHolder> {

        public VehicleDemandsAdapter() {
            super();
            addItemType(1, R.layout.item_logistics_company_unit_pending);
            addItemType(2, R.layout.item_logistics_company_unit_processed);
            addItemType(3, R.layout.item_logistics_company_unit_processed);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsCompanyOrUnitOrderListResultEntityBody.Content item) {
            // The per-type part runs first, then the fields common to every type are filled in.
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {
                case 1:
                    initPendingTypeView(helper, item);
                    break;
                case 2:
                    // setGone(id, false) removes the reject group for type 2, and type 3 shows it
                    // with true.
                    helper.setGone(R.id.group_reject, false);
                    initProcessedTypeView(helper, item);
                    break;
                case 3:
                    helper.setGone(R.id.group_reject, true);
                    initProcessedTypeView(helper, item);
                    break;
                default:
                    break;
            }
            // 用车时间
            helper.setText(R.id.tv_use_data, item.getUseDate());
            // 车辆类型
            helper.setText(R.id.tv_vehicle_type_name, item.getVehicleTypeName());
            // 货物名称
            helper.setText(R.id.tv_goods, item.getGoods());
            // 出发地
            String birthland = StringUtils.equals(item.getBirthlandProvince(), item.getBirthlandCity()) ?
                    item.getBirthlandProvince() + " " + item.getBirthlandArea() :
                    item.getBirthlandProvince() + " " + item.getBirthlandCity() + " " + item.getBirthlandArea();
            // 目的地
            String destination = StringUtils.equals(item.getDestinationProvince(), item.getDestinationCity()) ?
                    item.getDestinationProvince() + " " + item.getDestinationArea() :
                    item.getDestinationProvince() + " " + item.getDestinationCity() + " " + item.getDestinationArea();
            // When province and city are equal the city is dropped, so "北京市", "北京市", "朝阳区" gives
            // "北京市 朝阳区"; otherwise all three parts are joined with spaces. The departure goes in
            // tv_address and the destination in tv_factory_name.
            helper.setText(R.id.tv_address, birthland);
            helper.setText(R.id.tv_factory_name, destination);
            // 运费
            int freight = item.getFreight();
            // A scattered fare is a per-ton price, so 120 gives "120元/吨"; otherwise it is a
            // whole-vehicle price, "120元包车".
            helper.setText(R.id.tv_freight, item.isFareTypeScattered() ? freight + "元/吨" : freight + "元包车");
        }

        /**
         * 上报中
         */
        private void initPendingTypeView(BaseViewHolder helper, LogisticsCompanyOrUnitOrderListResultEntityBody.Content item) {
            // With report 2 and grab 5 this builds "已上报2/5辆", then hands it to
            // SpannableUtils.changeColor with "2" paired with red and "/5" paired with gray.
            String reportNum = String.valueOf(item.getReportVehicleNum());
            String grabNum = String.valueOf(item.getGrabVehicleNum());
            String vehicleTip = String.format("已上报%1s/%2s辆", reportNum, grabNum).replace(" ", "");
            helper.setText(R.id.tv_vehicle_num, SpannableUtils.changeColor(
                    vehicleTip,
                    new String[]{reportNum, "/" + grabNum},
                    new int[]{getResources().getColor(R.color.red_500), getResources().getColor(R.color.text_gray_666666)}));
            // Makes tv_confirm deliver child clicks to the listener set in setupView; processed
            // rows don't register it.
            helper.addOnClickListener(R.id.tv_confirm);
        }

        /**
         * 派车中
         */
        private void initProcessedTypeView(BaseViewHolder helper, LogisticsCompanyOrUnitOrderListResultEntityBody.Content item) {
            // Same counter text and colors as the pending row.
            String reportNum = String.valueOf(item.getReportVehicleNum());
            String grabNum = String.valueOf(item.getGrabVehicleNum());
            String vehicleTip = String.format("已上报%1s/%2s辆", reportNum, grabNum).replace(" ", "");
            helper.setText(R.id.tv_vehicle_num, SpannableUtils.changeColor(
                    vehicleTip,
                    new String[]{reportNum, "/" + grabNum},
                    new int[]{getResources().getColor(R.color.red_500), getResources().getColor(R.color.text_gray_666666)}));

            // Status "03" shows the "已完成" label; any other status removes tv_order_status.
            if (StringUtils.equals("03", item.getStatus())) {
                helper.setGone(R.id.tv_order_status, true);
                helper.setText(R.id.tv_order_status, "已完成");
            } else {
                helper.setGone(R.id.tv_order_status, false);
            }
        }
    }

    @Subscribe
    public void handleLogisticsSearch(LogisticsSearchEvent event) {
        // A fragment that is not resumed ignores the event and keeps its current list and search.
        if (!isResumed()) {
            return;
        }
        // Either clears the search or applies the new one, then reloads from page 0.
        if (event.isClear()) {
            presenter.clearSearchContent();
        } else {
            presenter.setSearchContent(event);
        }
        presenter.setPage(0);
        presenter.loadData();
    }
}
