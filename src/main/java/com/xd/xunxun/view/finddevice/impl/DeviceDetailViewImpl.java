/*
 * A narrower device detail view contract that adds a single callback taking the loaded detail
 * body.
 */
package com.xd.xunxun.view.finddevice.impl;

import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface DeviceDetailViewImpl extends LoadDataView{

    void setDeviceDetail(DeviceDetailResultEntity.DeviceDetailResultEntityBody deviceDetailEntity);

}
