/*
 * Callbacks for a device-follow screen: one supplies the category list together with the
 * SpinnerTextFormatter that renders those categories in a spinner, one delivers a page of devices
 * with two flags, and one signals a failed device load.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

import org.angmarch.views.SpinnerTextFormatter;

public interface DeviceFollowViewImpl extends LoadDataView {
    void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> allCategoryList, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> textFormatter);
    void setDevices(boolean isData,boolean isLoadMore,List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> device);
    void setLoadDevicesFail();
}
