/*
 * Loads one page of driver orders for a chosen order type and hands it to the view. selectType
 * must be set before initialize. Every load passes it to CoreCloudDs together with the page and
 * size fields inherited from LoadDataPagePresenter. Both initialize and resume start a load, and
 * loadData goes to getLogisticsPartnerOrderList. On success the page state is updated from the
 * response body, then its flags and the content rows are passed to the view.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.LogisticsSearchRequest;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsDriverOrderPresenter extends LoadDataPagePresenter<LogisticsDriverOrderViewImpl> {

    private CoreCloudDs coreCloudDs;
    /**
     * Order type code sent with every request; until setSelectType is called it is null and is
     * passed on as null.
     */
    private String selectType;
    private LogisticsSearchRequest searchRequest;

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    @Inject
    public LogisticsDriverOrderPresenter(CoreCloudDs coreCloudDs) {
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
        // resume calls initialize, which runs the base initialize and loads again, so each return
        // to the foreground fetches the current page anew.
        initialize();
    }

    @Override
    public void loadData() {
        getLogisticsPartnerOrderList();
    }

    /**
     * 获取司机订单列表
     */
    public void getLogisticsPartnerOrderList() {

        // page and size are read at call time, so whatever the paging methods of the base class
        // have set is what this request asks for.
        coreCloudDs.getLogisticsDriverOrderList(page, size, selectType)
                .subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new LoadDataPresenter<LogisticsDriverOrderViewImpl>.NetCallBack<LogisticsDriverOrderListEntity>() {
                    @Override
                    protected void onSuccess(LogisticsDriverOrderListEntity logisticsPartnerOrderListEntity) {
                        // Runs before the view call so that any page state it derives from this
                        // body is current when isLast, isMore and isEmpty are read below.
                        setPageParameter(logisticsPartnerOrderListEntity.getBody());
                        List<LogisticsDriverOrderListEntity.LogisticsDriverOrderListEntityBody.Content> content = logisticsPartnerOrderListEntity.getBody().getContent();
                        view.setData(isLast, isMore, isEmpty, content);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        stepBackFailedPage();
                        view.setLoadMoreFail();
                    }
                }));
    }
}
