/*
 * Contract the presenter uses to deliver one loaded page of orders, with its paging flags, to the
 * screen; it adds setData to what LoadDataView requires.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

/**
 * 企业运单，对用车单位生成的运单
 */
public interface LogisticsCompanyOrUnitOrderViewImpl extends LoadDataView {
    /**
     * The list is the page just loaded; the presenter has already set each row's selectType.
     */
    void setData(boolean isLast, boolean isMore, boolean isEmpty, List<LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content> datas);

    void setLoadMoreFail();
}
