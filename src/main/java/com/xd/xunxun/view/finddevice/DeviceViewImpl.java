/*
 * Callbacks DevicePresenter uses to deliver device pages, load failures and the type list to the
 * screen, on top of LoadDataView's loading and error methods.
 */
package com.xd.xunxun.view.finddevice;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

import org.angmarch.views.SpinnerTextFormatter;

public interface DeviceViewImpl extends LoadDataView {
    /**
     * isloadmore is true for any page after 0, meaning the devices are appended, and isLast marks
     * the final page.
     */
    void setDevices(boolean isLast, boolean isloadmore, List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> devices);
    void setLoadDevicesFail();
    /**
     * DeviceFragment inserts an entry into deviceTypes at index 0, so the list passed here must
     * accept additions.
     */
    void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypes, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter);
}
