/*
 * Shows a paged, pull-to-refresh list of a driver's orders of one type. Tapping an order opens its
 * dispose screen, and tapping the phone field dials the arrival contact once the call permission
 * is granted. The type comes from the fragment arguments and is handed to the presenter before
 * initialize. Refresh and load-more requests go through the presenter, which reports back through
 * setData or setLoadMoreFail.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LogisticsDriverOrderListFragment extends LoadDataPagerFragment<LogisticsDriverOrderPresenter>
        implements LogisticsDriverOrderViewImpl, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Argument key: getFragment stores the order type under it and setupView reads it back.
     */
    public static final String EXTRA_TYPE = "extra_type";
    private String selectType;

    public static final String DRIVER_ORDER_TYPE_PROCESSING = "01";//处理中
    public static final String DRIVER_ORDER_TYPE_FINISH = "02";//已完成

    private Adapter adapter;


    @Override
    protected void setupView() {
        // getArguments() is only filled when the fragment is created through getFragment;
        // otherwise this line throws.
        selectType = getArguments().getString(EXTRA_TYPE);
        // The type is handed over before initialize, so anything initialize starts already sees
        // it.
        presenter.setSelectType(selectType);
        presenter.initialize();
        adapter = new Adapter();
        adapter.setEmptyView(getActivity());
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LogisticsDriverOrderListEntityBody.Content item = (LogisticsDriverOrderListEntityBody.Content) adapter.getData().get(position);
            // The order's id is the value the dispose screen uses as its order id for loading.
            navigationController.toLogisticsDriverOrderDispose(getActivity(), item.getId());
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The id check matters because child clicks arrive for any view registered in convert;
            // only tv_contact_tel is registered there.
            if (view.getId() == R.id.tv_contact_tel) {
                LogisticsDriverOrderListEntityBody.Content content = (LogisticsDriverOrderListEntityBody.Content) adapter.getData().get(position);
                String arrivalContactMobilenum = content.getArrivalContactMobilenum();
                XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Dials only when every requested permission was granted. ACTION_DIAL
                        // opens the dialer with the number filled in rather than placing the call.
                        if (all) {
                            String telUri = "tel:" + arrivalContactMobilenum;
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(telUri));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently; the user is
                        // then sent to the app's permission page, since asking again would not
                        // show a prompt.
                        if (never) {
                            showToastMessage("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            showToastMessage("获取权限失败");
                        }
                    }
                });
            }
        });

        // Load-more is driven by the adapter reaching the end of the list; results come back
        // through setData or setLoadMoreFail.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void setData(boolean isEnd, boolean isLoadMore, boolean isRefresh, List<LogisticsDriverOrderListEntityBody.Content> contentList) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (isLoadMore) {
            adapter.addData(contentList);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(contentList);
        }
        if (isEnd) {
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

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_driver_order_list;
    }

    @Override
    protected void initialize() {

    }

    /**
     * The only shown way to create the fragment with its type argument set, which setupView needs.
     */
    public static Fragment getFragment(String type) {
        Fragment fragment = new LogisticsDriverOrderListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public class Adapter extends BaseAdapter<LogisticsDriverOrderListEntityBody.Content, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_driver_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsDriverOrderListEntityBody.Content item) {
            String startAdd;
            String endAdd;

            // When the province equals the city, the city is left out: province "P", city "P",
            // area "A" gives "P A", while a different city "C" gives "P C A". StringUtils.equals
            // treats two nulls as equal.
            if (StringUtils.equals(item.getBirthlandProvince(), item.getBirthlandCity())) {
                startAdd = item.getBirthlandProvince() + " " + item.getBirthlandArea();
            } else {
                startAdd = item.getBirthlandProvince() + " " + item.getBirthlandCity() + " " + item.getBirthlandArea();
            }

            if (StringUtils.equals(item.getDestinationProvince(), item.getDestinationCity())) {
                endAdd = item.getDestinationProvince() + " " + item.getDestinationArea();
            } else {
                endAdd = item.getDestinationProvince() + " " + item.getDestinationCity() + " " + item.getDestinationArea();
            }

            helper.setText(R.id.tv_order_time, DateUtils.timeStampToDate(item.getCreateTime()));
            helper.setText(R.id.tv_start_location, startAdd);
            helper.setText(R.id.tv_end_location, endAdd);
            helper.setText(R.id.tv_goods, item.getGoods());
            helper.setText(R.id.tv_contact_name, item.getArrivalContactUser());
            helper.setText(R.id.tv_contact_tel, item.getArrivalContactMobilenum());
            // Registers the phone field for the child-click listener set up in setupView.
            helper.addOnClickListener(R.id.tv_contact_tel);
        }
    }
}
