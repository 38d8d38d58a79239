/*
 * Loads pages of vehicle demand orders for a list screen. initialize creates the shared request
 * object through getRequest, then loads. Every loadData call sends the inherited page and size,
 * together with that request, through CoreCloudDs. It then passes the paging flags and the page
 * content to LogisticsOrderListViewImpl. Callers can set filters by changing the body getRequest
 * returns before the next load.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.GetLogisticsVehicleDemandOrderListRequest;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsOrderListPresenter extends LoadDataPagePresenter<LogisticsOrderListViewImpl> {

    private CoreCloudDs coreCloudDs;
    /**
     * Built lazily by getRequest and reused for every page, so filter values stay in place between
     * loads.
     */
    private GetLogisticsVehicleDemandOrderListRequest request;

    @Inject
    public LogisticsOrderListPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Must come before loadData so the request object exists when the list call sends it.
        getRequest();
        loadData();
    }

    @Override
    public void loadData() {
        getLogisticsVehicleDemandOrderList();
    }

    /**
     * Creates the request only on the first call. Every call then returns the same body object, so
     * edits through it reach the next request.
     */
    public GetLogisticsVehicleDemandOrderListRequest.GetLogisticsVehicleDemandOrderListRequestBody getRequest() {
        if (request == null) {
            request = new GetLogisticsVehicleDemandOrderListRequest();
        }
        return request.getBody();
    }

    /**
     * 接单查询
     */
    public void getLogisticsVehicleDemandOrderList() {
        showViewLoading();
        // The false and "02" arguments are fixed for this screen; page and size come from
        // LoadDataPagePresenter.
        coreCloudDs.getLogisticsVehicleDemandOrderList(page, size, false, "02", request, null)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<LogisticsVehicleDemandOrderListResultEntity>() {
                    @Override
                    protected void onSuccess(LogisticsVehicleDemandOrderListResultEntity resultEntity) {
                        // setPageParameter receives this response's body before view.setData reads
                        // the inherited isLast, isMore and isEmpty fields below.
                        setPageParameter(resultEntity.getBody());
                        List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> content = resultEntity
                                .getBody()
                                .getContent();
                        view.setData(isLast, isMore, isEmpty, content);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                    }
                }));
    }
}
