/*
 * Callbacks for three kinds of issued entries: devices, prices and logistics vehicle demand
 * orders. Each setter takes the same three flags, isData, isLoadMore and isBottom, before its page
 * of content, so a caller passes the flags in the same order for every kind; a single shared
 * method signals that loading failed.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface IssuedListViewImpl extends LoadDataView {
    void setDeviceIssuedData(boolean isData,boolean isLoadMore,boolean isBottom,List<DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent> device);
    void setPriceIssuedData(boolean isData,boolean isLoadMore,boolean isBottom,List<PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent> priceIssued);
    void setLogisticsIssuedData(boolean isData,boolean isLoadMore,boolean isBottom,List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> list);
    void setLoadFail();



}
