/*
 * Lists the driver orders of one order type in a pull-to-refresh RecyclerView that loads more
 * pages on demand. The type code goes from getFragment through the arguments bundle into the
 * presenter before the first load. Each page comes back through setData, which either replaces or
 * appends the rows and ends paging on the last page. Tapping a row opens that order by its id.
 * Tapping the contact number first requests CALL_PHONE and, once it is granted, opens the dialer
 * with that number.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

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
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 司机订单列表
 */

public class LogisticsUnitListFragment extends LoadDataPagerFragment<LogisticsUnitOrderPresenter> implements LogisticsUnitOrderViewImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which getFragment stores the order type and setupView reads it back.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Type codes handed to the presenter; the orders activity passes "01" and "02" for its second
     * and third tabs.
     */
    public static final String DRIVER_ORDER_TYPE_PENDING = "00";
    public static final String DRIVER_ORDER_TYPE_PROCESSING = "01";
    public static final String DRIVER_ORDER_TYPE_FINISH = "02";
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private Adapter adapter;
    /**
     * Copy of the type read from the arguments in setupView; it is null until then.
     */
    private String selectType;

    /**
     * The type goes through the arguments rather than a constructor, so it survives the fragment
     * being recreated from saved state.
     */
    public static Fragment getFragment(String selectType) {
        Fragment fragment = new LogisticsUnitListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, selectType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupView() {
        // Requires that the fragment was created through getFragment; without arguments
        // getArguments() is null and this line throws.
        selectType = getArguments().getString(EXTRA_TYPE);
        presenter.setSelectType(selectType);//设置订单类型
        // setSelectType is called first, so the type is already in place when initialize starts.
        presenter.initialize();
        adapter = new Adapter();
        adapter.setEmptyView(getActivity());
        rvContent.setAdapter(adapter);

        // The row is read from the adapter's current data at the tapped position, so the id
        // matches the order shown even after more pages are appended.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content content
                    = (LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content) adapter1.getData().get(position);
            navigationController.toLogisticsDriverOrderDispose(getActivity(), content.getId());
        });

        // Child clicks arrive only for views registered with addOnClickListener in convert, which
        // here is tv_contact_tel alone.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_contact_tel:
                    LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content entity
                            = (LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content) adapter1.getData().get(position);
                    // Captured before the asynchronous permission request, so the callback dials
                    // the number of the tapped row even if the list changes meanwhile.
                    String phoneNumber = entity.getArrivalContactMobilenum();
                    XXPermissions.with(this)
                            .permission("android.permission.CALL_PHONE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted; with one permission requested this means
                                    // CALL_PHONE.
                                    if (all) {
                                        Intent intent2 = new Intent();
                                        intent2.setAction(Intent.ACTION_DIAL);
                                        intent2.setData(Uri.parse("tel:" + phoneNumber));
                                        startActivity(intent2);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {//当单个或一组权限被永久拒绝授权的时候（在手机权限管理中权限允许国永久拒绝，这种情况下系统是不会弹授权框的，需要离手动授权）
                                        showToastMessage("被永久拒绝授权，请手动授予权限");
                                        //引导用户到应用权限设置中去手动授权
                                        XXPermissions.startPermissionActivity(getContext(), permissions);
                                    } else {//普通权限拒绝
                                        showToastMessage("获取权限失败");
                                    }
                                }
                            });
                    break;
            }
        });
        // Reaching the end of the list asks the presenter for the next page.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner stays visible until setData clears it.
        presenter.refreshData();
    }

    @Override
    public void setData(boolean isLast, boolean isMore, boolean isEmpty, List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> content) {
        // Any delivery clears the spinner, whether it comes from a refresh, the first load or load
        // more.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // isMore appends the rows and ends the load-more spinner; otherwise the rows replace the
        // list. With 10 rows shown, a further page of 10 gives 20, while a refresh returning 10
        // resets the list to those 10.
        if (isMore) {
            adapter.addData(content);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(content);
        }

        // Checked after the rows are placed, so the last page still shows and load more then stops
        // being offered.
        if (isLast) {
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
     * One list row per order, inflated from item_driver_order.
     */
    public class Adapter extends BaseAdapter<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_driver_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content content) {
            String startLocation;
            String endLocation;
            // If province and city are equal, the city is left out: province P, city P, area X
            // gives "P X", while city Q gives "P Q X". StringUtils.equals also counts two nulls as
            // equal.
            if (StringUtils.equals(content.getBirthlandProvince(), content.getBirthlandCity())) {
                startLocation = content.getBirthlandProvince() + " " + content.getBirthlandArea();
            } else {
                startLocation = content.getBirthlandProvince() + " " + content.getBirthlandCity() + " " + content.getBirthlandArea();
            }
            if (StringUtils.equals(content.getDestinationProvince(), content.getDestinationCity())) {
                endLocation = content.getDestinationProvince() + " " + content.getDestinationArea();
            } else {
                endLocation = content.getDestinationProvince() + " " + content.getDestinationCity() + " " + content.getDestinationArea();
            }
            helper.setText(R.id.tv_order_time, DateUtils.timeStampToDate(content.getCreateTime()));
            helper.setText(R.id.tv_start_location, startLocation);
            helper.setText(R.id.tv_end_location, endLocation);
            helper.setText(R.id.tv_goods, content.getGoods());
            helper.setText(R.id.tv_contact_name, content.getArrivalContactUser());
            helper.setText(R.id.tv_contact_tel, content.getArrivalContactMobilenum());
            // Registers the phone text so that its taps reach the child click listener set in
            // setupView.
            helper.addOnClickListener(R.id.tv_contact_tel);
        }
    }
}
