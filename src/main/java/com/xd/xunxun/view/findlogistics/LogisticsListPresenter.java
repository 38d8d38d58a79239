/*
 * Presents a paged list of vehicle demand orders. On resume it builds the request body if needed
 * and refreshes. loadData, the paging base class hook, fetches a page from CoreCloudDs using the
 * status filter, the only-mine flag, the request body and any search filter, then passes the page
 * or the failure to the view. The filter fields are set through the setters and
 * setSearchContent/clearSearchContent and are read on every fetch, so a change applies on the next
 * load.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.GetLogisticsVehicleDemandOrderListRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsSearchRequest;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;

import java.util.List;

import javax.inject.Inject;

public class LogisticsListPresenter extends LoadDataPagePresenter<LogisticsListViewImpl> {

    private CoreCloudDs coreCloudDs;
    /**
     * Status filter sent with every fetch; starts at "00" until setStatus changes it.
     */
    private String status = "00";
    /**
     * Sent with every fetch; defaults to true.
     */
    private boolean isOnlyMySelf = true;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isOnlyMySelf() {
        return isOnlyMySelf;
    }

    public void setOnlyMySelf(boolean onlyMySelf) {
        isOnlyMySelf = onlyMySelf;
    }

    @Inject
    public LogisticsListPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void resume() {
        super.resume();
        // Called first so that request is non-null when the fetch reads it; the returned body is
        // not needed here.
        getRequest();
        refreshData();
    }

    @Override
    public void loadData() {
        getLogisticsVehicleDemandOrderList();
    }

    private GetLogisticsVehicleDemandOrderListRequest request;
    /**
     * Creates the request once and then returns its body. Callers therefore edit the same body
     * that every later fetch sends, and repeated calls never replace it.
     */
    public GetLogisticsVehicleDemandOrderListRequest.GetLogisticsVehicleDemandOrderListRequestBody getRequest() {
        if (request == null) {
            request = new GetLogisticsVehicleDemandOrderListRequest();
        }
        return request.getBody();
    }

    @SuppressWarnings("ConstantConditions")
    public void getLogisticsVehicleDemandOrderList() {
        showViewLoading();
        // page and size come from the paging base class. searchRequest is null unless
        // setSearchContent has run since the last clearSearchContent.
        coreCloudDs.getLogisticsVehicleDemandOrderList(page, size, isOnlyMySelf, status, request, searchRequest)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<LogisticsVehicleDemandOrderListResultEntity>() {

                    @Override
                    protected void onSuccess(LogisticsVehicleDemandOrderListResultEntity resultEntity) {
                        // Runs before setData, which reads isLast, isMore and isEmpty right after.
                        setPageParameter(resultEntity.getBody());
                        view.setData(isLast, isMore, isEmpty, resultEntity.getBody().getContent());
                    }

                    @Override
                    protected void onFail(String errCode, String errMsg) {
                        // stepBackFailedPage runs before the view is told that the load failed.
                        stepBackFailedPage();
                        view.setLoadMoreFail();
                    }
                }));
    }

    private LogisticsSearchRequest searchRequest;
    public void setSearchContent(LogisticsSearchEvent request) {
        // Each call builds a fresh filter from the event, so no field of an earlier search carries
        // over. The filter stays in use for later fetches until clearSearchContent.
        searchRequest = new LogisticsSearchRequest();
        searchRequest.setBirthlandArea(request.getBirthlandArea());
        searchRequest.setBirthlandCity(request.getBirthlandCity());
        searchRequest.setBirthlandProvince(request.getBirthlandProvince());
        searchRequest.setDestinationArea(request.getDestinationArea());
        searchRequest.setDestinationCity(request.getDestinationCity());
        searchRequest.setDestinationProvince(request.getDestinationProvince());
        searchRequest.setUseDateBegin(request.getUseDateBegin());
        searchRequest.setUseDateEnd(request.getUseDateEnd());
        searchRequest.setVehicleType(request.getVehicleType());
        searchRequest.setFreightType(request.getFreightType());
        searchRequest.setFreightLittle(request.getFreightLittle());
        searchRequest.setFreightBig(request.getFreightBig());
        searchRequest.setUseDateBegin(request.getUseDateBegin());
        searchRequest.setUseDateEnd(request.getUseDateEnd());
    }

    public void clearSearchContent() {
        // With the filter null, later fetches send no search filter.
        searchRequest = null;
    }
}
