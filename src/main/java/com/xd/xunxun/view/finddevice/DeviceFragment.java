/*
 * Shows a searchable, filterable, paged list of devices and forwards every user action to
 * DevicePresenter. The search box, the type spinner, the area dialog and pull-to-refresh each
 * store a filter or flag in the presenter and then call refreshData, which reloads from page 0.
 * The presenter answers through setDevices, setLoadDevicesFail and setDeviceType. setDeviceType
 * fills deviceTypes, which the type-spinner listener indexes by position. Collect toggles and
 * image taps on list rows are handled in the adapter's child-click listener.
 */
package com.xd.xunxun.view.finddevice;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.view.finddevice.adapter.DevicesAdapter;

import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.SpinnerTextFormatter;

/**
 * 找设备的列表
 */

public class DeviceFragment extends LoadDataMvpFragment<DevicePresenter> implements DeviceViewImpl, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PriceFragment";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.sp_type_device)
    NiceSpinner spTypeDevice;
    @BindView(R.id.sp_addr_device)
    NiceSpinner spAddrDevice;
    @BindView(R.id.nullltext)
    TextView nullltext;
    private DevicesAdapter adapter;
    /**
     * Categories shown in the type spinner. After setDeviceType, index 0 holds the inserted
     * all-types entry, so a spinner position is also an index into this list.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes;
    /**
     * Area picked most recently in the area dialog. Its codes and names are copied into the
     * presenter, and its names build the spinner label.
     */
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody currentChoooseArea;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initialize() {

    }

    /**
     * Configures the widgets and registers all listeners. The presenter is only called from these
     * listeners, so no request is made here.
     */
    @Override
    protected void setupView() {
        getResources().getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        spTypeDevice.setPadding(0,0,0,0);
        spTypeDevice.setGravity(Gravity.CENTER);
        spAddrDevice.setPadding(0,0,0,0);
        spAddrDevice.setGravity(Gravity.CENTER);
        etSearch.setHint("输入关键字搜索");
        // The action fires for the keyboard's search key, where event may be null, or for a
        // hardware Enter key, which arrives as separate down and up events.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Only the down event, or a null event from the IME action, runs the search, so
                // one Enter press starts a single query.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = etSearch.getText().toString();
                    presenter.setQueryString(content);
                    presenter.refreshData();
                }
                // Returning true consumes both the down and up events of the search key so no
                // other handler acts on them.
                return true;
            }
            return false;
        });
        initAdapter();
        spTypeDevice.setOnSpinnerItemSelectedListener((parent, view1, pos, id) -> {
            // Position 0 is the inserted all-types entry, and an empty code clears the type
            // filter.
            if (pos == 0) {
                presenter.setDeviceTypeCode("");
            } else {
                // Because the all-types entry sits at index 0, the spinner position maps directly
                // onto deviceTypes. For example, pos 2 gives the second category from the server.
                AllCategoryResultEntity.AllCategoryResultEntityBody allCategoryResultEntityBody = deviceTypes.get(pos);
                presenter.setDeviceTypeCode(allCategoryResultEntityBody.getCode());
            }
            // Every type change restarts the list at page 0 with the new filter.
            presenter.refreshData();
        });
    }

    /**
     * Ties pull-to-refresh, paging and row clicks to the presenter and navigation. Each row's data
     * is read back from adapter.getData() by position.
     */
    private void initAdapter() {
        swiperefresh.setOnRefreshListener(this);
        adapter = new DevicesAdapter();
        rvDevices.setAdapter(adapter);
        adapter.setEmptyView(getActivity());
        // Reaching the list end asks the presenter for the next page, and the result comes back
        // through setDevices with isLoadMore true.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        // A row tap opens the detail screen for that device's id.
        adapter.setOnItemClickListener((adapter, view, position) ->
                navigationController.toDeviceDetail(getActivity(),
                    ((DevicesResultEntity.DevicesResultEntityBody.DevicesContent) adapter.getData().get(position)).getId()));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DevicesResultEntity.DevicesResultEntityBody.DevicesContent devicesContent = (DevicesResultEntity.DevicesResultEntityBody.DevicesContent) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_device_collect:
                    CheckBox box = (CheckBox) view;
                    // By the time this listener runs the click has already toggled the box, so
                    // checked means the user just collected the device and unchecked means they
                    // removed it.
                    if (box.isChecked()) {
                        presenter.focusSingleEquipment(devicesContent.getId(), devicesContent.getName(), devicesContent.getType());
                    } else {
                        presenter.cancleFocusSingleEquipment(devicesContent.getId());
                    }
                    break;
                case R.id.iv_img:
                    // The preview shows only the first attachment's URL.
                    ImagePreviewController.getInstance().showSingleImagePreview(getActivity(), devicesContent.getAttachments().get(0).getUrl());
                    break;
            }
        });
    }

    /**
     * Handles the area spinner, the publish button and the profile icon. The area spinner opens a
     * wheel dialog instead of its own drop-down.
     */
    @OnClick({R.id.sp_addr_device, R.id.add_publish, R.id.iv_profile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_addr_device:
                // Runs when the user confirms an area. The presenter's six location fields are all
                // set together before the list reloads.
                navigationController.showAreaWheelDialog(getChildFragmentManager(), "area_type", true, true, (province, area) -> {
                    spAddrDevice.dismissDropDown();
                    // A null province and a null area together mean "all". All six location
                    // filters are cleared to null and the label is reset.
                    if (province == null && area == null) {
                        // 全部
                        presenter.setProvinceCode(null);
                        presenter.setCityCode(null);
                        presenter.setAreaCode(null);
                        presenter.setAreaName(null);
                        presenter.setCityName(null);
                        presenter.setProvinceName(null);
                        spAddrDevice.setText("全部");
                    } else {
                        currentChoooseArea = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) area;
                        // When province and city are equal, the city is left out of the label. For
                        // example, equal values X and X with area Y give "X Y" instead of "X X Y".
                        if (currentChoooseArea.getProvince().equals(currentChoooseArea.getCity())) {
                            spAddrDevice.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getName());
                        }else {
                            spAddrDevice.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getCity() + " " + currentChoooseArea.getName());
                        }
                        presenter.setProvinceCode(currentChoooseArea.getPcode());
                        presenter.setCityCode(currentChoooseArea.getCcode());
                        presenter.setAreaCode(currentChoooseArea.getCode());
                        presenter.setProvinceName(currentChoooseArea.getProvince());
                        presenter.setCityName(currentChoooseArea.getCity());
                        presenter.setAreaName(currentChoooseArea.getName());
                    }
                    // Runs after either branch, so the list always reloads from page 0 with the
                    // new location filter.
                    presenter.refreshData();
                });
                break;
            case R.id.add_publish:
                navigationController.toPublishOrEditDevice(getActivity(), null);
                break;
            case R.id.iv_profile:
                navigationController.toProfile(getActivity());
                break;
        }
    }

    /**
     * Appends the rows for a load-more result and replaces them for a refresh. A page marked last
     * then disables further load-more in either case, including a first page that is also the only
     * one.
     */
    @Override
    public void setDevices(boolean isLast, boolean isLoadMore, List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> devices) {
        // Stops the pull-to-refresh indicator if the load came from a swipe.
        if (swiperefresh.isRefreshing()) {
            swiperefresh.setRefreshing(false);
        }
        if (isLoadMore) {
            adapter.addData(devices);
            adapter.loadMoreComplete();
        } else
            adapter.setNewData(devices);
        if (isLast) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Stops any refresh indicator and marks the adapter's load-more footer as failed. The
     * presenter has already stepped its page back.
     */
    @Override
    public void setLoadDevicesFail() {
        if (swiperefresh.isRefreshing()) {
            swiperefresh.setRefreshing(false);
        }
        adapter.loadMoreFail();
    }


    /**
     * Prepends an "all types" entry with no code to the received list, then shows the list in the
     * spinner using the presenter's formatter for both rows and the selected text.
     */
    @Override
    public void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter) {
        this.deviceTypes = deviceTypes;
        AllCategoryResultEntity.AllCategoryResultEntityBody allCategoryResultEntityBody = new AllCategoryResultEntity.AllCategoryResultEntityBody();
        allCategoryResultEntityBody.setCname("全部类型");
        // Inserting at index 0 keeps the spinner position aligned with the list index used in the
        // selection listener.
        this.deviceTypes.add(0, allCategoryResultEntityBody);
        spTypeDevice.setSpinnerTextFormatter(formatter);
        spTypeDevice.setSelectedTextFormatter(formatter);
        spTypeDevice.attachDataSource(this.deviceTypes);
    }

    /**
     * Pull-to-refresh reloads page 0 with the current filters.
     */
    @Override
    public void onRefresh() {
        presenter.refreshData();
    }
}
