package com.xd.xunxun.view.findlogistics.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

/**
 * 需求大厅列表
 */
public interface VehicleDemandListView extends LoadDataView {

}
