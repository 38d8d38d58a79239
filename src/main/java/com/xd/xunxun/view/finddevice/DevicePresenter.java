/*
 * Loads pages of devices and the device-type list for DeviceFragment and holds the current filters
 * and page number between requests. The fragment sets filters through the setters and then calls
 * refreshData, which resets to page 0. loadMore advances the page within totalPages, which is
 * taken from the last successful response. Results go back through the DeviceViewImpl methods.
 * Collect and un-collect requests each trigger a full refresh on success.
 */
package com.xd.xunxun.view.finddevice;

import android.text.SpannableString;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.SpinnerTextFormatter;
import org.apache.commons.collections4.CollectionUtils;

public class DevicePresenter extends LoadDataPresenter<DeviceViewImpl> {
    /**
     * Pages are zero-based, and page 0 is also how onSuccess tells a refresh from a load-more.
     */
    public static final int INITIAL_PAGE = 0;
    private static final int INITIAL_SIZE = 20;
    private int page = INITIAL_PAGE;
    private int size = INITIAL_SIZE;
    private CoreCloudDs coreCloudDs;
    /**
     * Filters passed unchanged to every getDevices call. The fragment uses "" for all types and
     * null for all areas.
     */
    private String deviceTypeCode, queryString, provinceCode, cityCode, areaCode, provinceName, cityName, areaName;
    /**
     * Page count from the last successful response. It is 0 until one arrives.
     */
    private int totalPages;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Inject
    public DevicePresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * On every resume, reloads the type list and the first page of devices.
     */
    @Override
    public void resume() {
        super.resume();
        page = INITIAL_PAGE;
        queryDictionaryForType();
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        page = INITIAL_PAGE;
        getDevices();
    }

    /**
     * Steps to the next page but clamps it to the last known page. For example, with totalPages 3
     * and page 2, page becomes 3, then max(2, 0) = 2. With totalPages 0, page 1 becomes max(-1, 0)
     * = 0, which onSuccess treats as a refresh.
     */
    public void loadMore() {
        page++;
        if (page > totalPages - 1) {
            page = Math.max(totalPages - 1, INITIAL_PAGE);
        }
        getDevices();
    }

    /**
     * Requests the current page with all filters. On success it records totalPages and passes the
     * rows to the view. On failure it steps the page back.
     */
    private void getDevices() {
        showViewLoading();
        coreCloudDs.getDevices(page, size, deviceTypeCode, provinceCode, cityCode, areaCode, provinceName, cityName, areaName, queryString)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<DevicesResultEntity>() {
                    @Override
                    protected void onSuccess(DevicesResultEntity model) {
                        hideViewLoading();
                        List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> content = model.getBody().getContent();
                        totalPages = model.getBody().getTotalPages();
                        // Any page other than 0 is reported as a load-more, so the view appends
                        // instead of replacing.
                        view.setDevices(model.getBody().isLast(), page != INITIAL_PAGE, content);
                    }

                    @Override
                    protected void onFail(String error, String message) {
                        // Undoes the increment from loadMore so a retry asks for the same page
                        // again. Page 0 is never decremented.
                        if (page > INITIAL_PAGE) {
                            page--;
                        }
                        view.setLoadDevicesFail();
                    }
                }));
    }

    /**
     * Fetches the equipment_type categories for the type spinner. An empty or missing list, or a
     * failed request, leaves the spinner unchanged.
     */
    public void queryDictionaryForType() {
        coreCloudDs.queryDictionaryForType("equipment_type").subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {

            @Override
            protected void onSuccess(AllCategoryResultEntity model) {
                List<AllCategoryResultEntity.AllCategoryResultEntityBody> content = model.getBody();
                if (CollectionUtils.isEmpty(content)) return;
                SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter =
                        body -> {
                            SpannableString spannableString = new SpannableString(body.getCname());
                            return spannableString;
                        };
                view.setDeviceType(content, formatter);
            }

            @Override
            protected void onFail(String error, String message) {

            }
        }));
    }

    /**
     * Marks a device as collected. On success it shows the message through showError and reloads
     * from page 0 so the list reflects the new state.
     */
    public void focusSingleEquipment(String equipId, String equipName, String equipType) {
        showViewLoading();
        coreCloudDs.focusSingleEquipment(equipId, equipName, equipType).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity model) {
                view.showError("收藏成功!");
                refreshData();
            }

            @Override
            protected void onFail(String error, String message) {

            }
        }));
    }

    /**
     * Removes a device from the collection, then shows a message and reloads from page 0, the same
     * way as focusSingleEquipment.
     */
    public void cancleFocusSingleEquipment(String equipId) {
        showViewLoading();
        coreCloudDs.cancleFocusSingleEquipment(equipId).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity model) {
                view.showError("取消收藏成功!");
                refreshData();
            }

            @Override
            protected void onFail(String error, String message) {

            }
        }));
    }
}
