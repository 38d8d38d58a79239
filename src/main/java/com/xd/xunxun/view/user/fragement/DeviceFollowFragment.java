/*
 * Shows one page of devices, either followed or not followed depending on the boolean in its
 * arguments, with a type spinner, an area picker, pull-to-refresh and paged loading. User actions
 * write filter values into DeviceFollowPresenter and then call refreshData or loadMore. The
 * presenter answers through the DeviceFollowViewImpl callbacks setDevices, setLoadDevicesFail and
 * setDeviceType. EventBus events from the parent pager show or hide the filter bar and pass on
 * search text. The presenter and its follow flag live across every refresh, so each filter stays
 * in effect until it is changed again.
 */
package com.xd.xunxun.view.user.fragement;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.event.DeviceFollowFilterEvent;
import com.xd.xunxun.event.FollowSearchEvent;
import com.xd.xunxun.view.user.adapter.DevicesFollowAdapter;
import com.xd.xunxun.view.user.impl.DeviceFollowViewImpl;
import com.xd.xunxun.view.user.presenter.DeviceFollowPresenter;

import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.SpinnerTextFormatter;
import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */
@BaseFragment.BindEventBus
public class DeviceFollowFragment extends LoadDataPagerFragment<DeviceFollowPresenter> implements DeviceFollowViewImpl, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "PriceFragment";
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.sp_type_device)
    NiceSpinner spTypeDevice;
    @BindView(R.id.sp_addr_device)
    NiceSpinner spAddrDevice;
    private DevicesFollowAdapter adapter;
    @BindView(R.id.include_device_filter)
    LinearLayout llDeviceFilter;

    /**
     * Spinner data source. Index 0 is always the "全部类型" placeholder that setDeviceType inserts, so
     * spinner positions and list indices match.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes;
    /**
     * The last area picked in the area dialog. It is kept only for building the label and the
     * presenter's codes.
     */
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody currentChoooseArea;
    private static final String EXTRA_IS_FOLLOW = "extra_is_follow";

    /**
     * The only place the follow flag is put into the arguments. initialize reads it back, so
     * creating the fragment another way leaves getArguments() null there.
     */
    public static Fragment getCallFragment(boolean isFollow) {
        Fragment fragment = new DeviceFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_FOLLOW, isFollow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupView() {
        getResources().getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        spTypeDevice.setPadding(0, 0, 0, 0);
        spTypeDevice.setGravity(Gravity.CENTER);
        spAddrDevice.setPadding(0, 0, 0, 0);
        spAddrDevice.setGravity(Gravity.CENTER);
        initAdapter();
        // Position 0 is the placeholder and clears the type filter with an empty code. Any other
        // position indexes deviceTypes directly: position 2 gives deviceTypes.get(2), the second
        // real category. Every choice restarts the list from its first page.
        spTypeDevice.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {

            if (position == 0) {
                presenter.setDeviceTypeCode("");
            } else {
                AllCategoryResultEntity.AllCategoryResultEntityBody body = deviceTypes.get(position);
                presenter.setDeviceTypeCode(body.getCode());
            }
            presenter.refreshData();
        });
    }


    /**
     * Wires pull-to-refresh, load-more, row clicks and child clicks. setupView calls it before the
     * spinner listener is attached.
     */
    private void initAdapter() {
        swiperefresh.setOnRefreshListener(this);
        adapter = new DevicesFollowAdapter();
        rvDevices.setAdapter(adapter);
        adapter.setEmptyView(getActivity());
        adapter.setOnLoadMoreListener(() -> {
            // 加载更多
            presenter.loadMore();
        });
        // A row click opens device detail using the id of the item at the clicked position in the
        // adapter's current data.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            navigationController.toDeviceDetail(getActivity(), ((DevicesResultEntity.DevicesResultEntityBody.DevicesContent) adapter.getData().get(position)).getId());
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DevicesResultEntity.DevicesResultEntityBody.DevicesContent content = (DevicesResultEntity.DevicesResultEntityBody.DevicesContent) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_device_collect:
                    // 单设备关注或取消关注
                    boolean checked = ((CheckBox) view).isChecked();
                    if (checked) {
                        presenter.focusSingleEquipment(content.getId(), content.getName(), content.getType());
                    } else {
                        presenter.cancleFocusSingleEquipment(content.getId());
                    }
                    break;
                case R.id.iv_img:
                    // Only the URL of the first attachment is previewed.
                    ImagePreviewController.getInstance().showSingleImagePreview(getActivity(), content.getAttachments().get(0).getUrl());
                    break;
            }
        });
    }

    @Override
    protected void initialize() {

        // The follow flag must reach the presenter before initialize so the first load asks for
        // the right list.
        boolean isFollow = getArguments().getBoolean(EXTRA_IS_FOLLOW);
        presenter.setFollow(isFollow);
        presenter.initialize();
    }



    @OnClick({R.id.sp_addr_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_addr_device:

                // A null pair from the dialog means "all". In that case all six province, city and
                // area codes and names are cleared and the label reads "全部". Both branches then
                // refresh from the first page.
                navigationController.showAreaWheelDialog(getChildFragmentManager(), "area_type", true, true, (firstChoose, secondChoose) -> {

                    spAddrDevice.dismissDropDown();
                    if (firstChoose == null && secondChoose == null) {
                        presenter.setProvinceCode(null);
                        presenter.setCityCode(null);
                        presenter.setAreaCode(null);
                        presenter.setAreaName(null);
                        presenter.setCityName(null);
                        presenter.setProvinceName(null);
                        spAddrDevice.setText("全部");

                    } else {
                        // Only secondChoose is read, and it is cast to the concrete area body.
                        // firstChoose is used only in the null check.
                        ConcreteAreaResultEntity.ConcreteAreaResultEntityBody entityBody = ((ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) secondChoose);

                        currentChoooseArea = entityBody;
                        // When province and city are equal, the city is left out of the label. For
                        // province "A", city "A" and area "B", the label reads "A B" rather than
                        // "A A B".
                        if (currentChoooseArea.getProvince().equals(currentChoooseArea.getCity())) {
                            spAddrDevice.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getName());
                        } else {
                            spAddrDevice.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getCity() + " " + currentChoooseArea.getName());
                        }
                        presenter.setProvinceCode((currentChoooseArea.getPcode()));
                        presenter.setCityCode((currentChoooseArea.getCcode()));
                        presenter.setAreaCode((currentChoooseArea.getCode()));
                        presenter.setProvinceName(currentChoooseArea.getProvince());
                        presenter.setCityName(currentChoooseArea.getCity());
                        presenter.setAreaName(currentChoooseArea.getName());
                    }
                    presenter.refreshData();
                });

                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_follow_device;
    }

    /**
     * Posted when the parent's filter checkbox changes. It shows or hides the filter bar on this
     * page.
     */
    @Subscribe
    public void filterEvent(DeviceFollowFilterEvent event) {
        boolean isFilter = event.isFilter();
        llDeviceFilter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
    }

    /**
     * A load-more response is appended and ends that load-more cycle. Any other response replaces
     * the whole list. isEnd is applied last, so a final page in either case stops further
     * load-more calls.
     */
    @Override
    public void setDevices(boolean isEnd, boolean isLoadMore, List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> devices) {
        if (swiperefresh.isRefreshing()) {
            // 请求完成后应该调用顾虑关闭刷新动画
            swiperefresh.setRefreshing(false);
        }
        if (isLoadMore) {
            adapter.addData(devices);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(devices);
        }
        if (isEnd) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * On failure, the refresh spinner is stopped and the adapter's load-more cycle is ended as
     * failed. The list is left as it was.
     */
    @Override
    public void setLoadDevicesFail() {
        if (swiperefresh.isRefreshing()) {
            // 请求完成后应该调用顾虑关闭刷新动画
            swiperefresh.setRefreshing(false);
        }
        adapter.loadMoreFail();
    }

    /**
     * The placeholder is inserted into the list the presenter passed in, not a copy, so that list
     * grows by one. One formatter is used for both the dropdown rows and the selected text.
     */
    @Override
    public void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> spinnerTextFormatter) {
        this.deviceTypes = deviceTypes;
        AllCategoryResultEntity.AllCategoryResultEntityBody entityBody = new AllCategoryResultEntity.AllCategoryResultEntityBody();
        entityBody.setCname("全部类型");
        this.deviceTypes.add(0, entityBody);
        spTypeDevice.setSpinnerTextFormatter(spinnerTextFormatter);
        spTypeDevice.setSelectedTextFormatter(spinnerTextFormatter);
        spTypeDevice.attachDataSource(this.deviceTypes);
    }

    // 搜索
    @Subscribe
    public void handleSearch(FollowSearchEvent event) {
        // Both pager pages subscribe to this event. The visibility check lets only the page on
        // screen apply the search text and reload.
        if (!isVisible() || !getUserVisibleHint()) return;
        String searchContent = event.getSearchContent();
        presenter.setQueryString(searchContent);
        presenter.refreshData();
    }

    /**
     * Pull-to-refresh reloads from the first page. setDevices or setLoadDevicesFail stops the
     * spinner when the answer arrives.
     */
    @Override
    public void onRefresh() {
        presenter.refreshData();
    }
}
