/*
 * View contract for a device publishing form. It receives category lists for two spinners, the
 * path and key of an uploaded image, the detail of an existing device, and a signal after
 * publishing.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

import org.angmarch.views.SpinnerTextFormatter;

public interface PublishDeviceViewImpl extends LoadDataView {

    void setDeviceType(List<AllCategoryResultEntity.AllCategoryResultEntityBody> list, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypeFormatter);

    /**
     * Takes the same element and formatter types as setDeviceType, so one formatter type can
     * render both spinners.
     */
    void setDeviceStatue(List<AllCategoryResultEntity.AllCategoryResultEntityBody> list, SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> deviceTypeFormatter);

    void uploadHeadSuccess(String path, String key);

    void publishDeviceSuccess();

    void setDeviceDetail(DeviceDetailResultEntity.DeviceDetailResultEntityBody body);

}
