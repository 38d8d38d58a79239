/*
 * Loads pages of driver orders for the unit order list. Both initialize and every resume call
 * loadData, which requests the page and size held by the paging base class, filtered by
 * selectType. On success the paging state is updated from the response body, then the flags and
 * the page's rows go to the view. On failure the page position is stepped back and the view is
 * told that loading more failed.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 物流订单 单位司机订单列表
 */
public class LogisticsUnitOrderPresenter extends LoadDataPagePresenter<LogisticsUnitOrderViewImpl> {

    private CoreCloudDs coreCloudDs;

    /**
     * Read at the time of each request and passed unchanged as the type filter, so it must be set
     * before initialize or resume to affect the first load.
     */
    private String selectType;

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    @Inject
    public LogisticsUnitOrderPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void initialize() {
        super.initialize();
        loadData();
    }

    @Override
    public void resume() {
        super.resume();
        // Resume reruns initialize, so every return to the screen reloads the list.
        initialize();
    }

    @Override
    public void loadData() {
        getLogisticsIndividualDriverOrderList();
    }

    public void getLogisticsIndividualDriverOrderList() {
        coreCloudDs.getLogisticsIndividualDriverOrderList(page, size, selectType)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsDriverOrderListEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderListEntity entity) {
                        // The isLast, isMore and isEmpty flags passed to the view below are read
                        // only after setPageParameter has processed this body.
                        setPageParameter(entity.getBody());
                        List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> logisticsDriverOrders = entity
                                .getBody().getContent();
                        view.setData(isLast, isMore, isEmpty, logisticsDriverOrders);
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        // The page position is stepped back before the view shows the load-more
                        // failure.
                        stepBackFailedPage();
                        view.setLoadMoreFail();
                    }
                }));

    }
}
