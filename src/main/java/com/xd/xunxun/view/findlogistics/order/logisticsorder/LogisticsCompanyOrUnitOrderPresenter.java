/*
 * Loads pages of partner orders for one status filter and hands them to the view, optionally
 * narrowed by a search built from a LogisticsSearchEvent. loadData calls the data source with the
 * inherited page and size, the current selectType and the current searchRequest. On success it
 * updates paging state, stamps each row with selectType and pushes the list to the view.
 * searchRequest is shared state: setSearchContent replaces it and clearSearchContent nulls it; a
 * refresh or resume reloads with whatever search is current.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.LogisticsSearchRequest;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * 企业运单表列
 */

public class LogisticsCompanyOrUnitOrderPresenter extends LoadDataPagePresenter<LogisticsCompanyOrUnitOrderViewImpl> {
    private CoreCloudDs coreCloudDs;
    /**
     * Null means no search condition; it is passed to the data source as is.
     */
    private LogisticsSearchRequest searchRequest;

    /**
     * Sent with every request and copied onto every returned row. It stays null until
     * setSelectType is called, so set it before resume, which starts a load with whatever value is
     * current.
     */
    private String selectType;

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    @Inject
    public LogisticsCompanyOrUnitOrderPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void resume() {
        super.resume();
        // Every resume reloads from the first page, keeping the search condition set earlier.
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    @Override
    public void loadData() {
        getLogisticsPartnerOrderList();
    }


    public void getLogisticsPartnerOrderList() {
        // The inherited page and size counters choose the page; the fourth argument is always null
        // here.
        coreCloudDs.getLogisticsPartnerOrderList(page,size, selectType,null,searchRequest)
                .subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<LogisticsCompanyOrUnitOrderListResultEntity>() {
                    @Override
                    protected void onSuccess(LogisticsCompanyOrUnitOrderListResultEntity logisticsCompanyOrUnitOrderListResultEntity) {
                        // The body is given to setPageParameter before the inherited isLast,
                        // isMore and isEmpty flags are passed to the view below.
                        setPageParameter(logisticsCompanyOrUnitOrderListResultEntity.getBody());
                        List<LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content> dataList = logisticsCompanyOrUnitOrderListResultEntity.getBody().getContent();
                        // Every row gets the presenter's current selectType; with "02", every item
                        // in the page reports "02". An empty page skips the loop and still reaches
                        // setData.
                        for(LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content data:dataList)
                        {
                            data.setSelectType(selectType);
                        }
                        view.setData(isLast,isMore, isEmpty, dataList);


                    }

                    @Override
                    protected void onFail(String code, String message) {
                        stepBackFailedPage();
                        view.setLoadMoreFail();
                    }
                }));
    }

    /**
     * 设置搜索条件
     *
     * @param event
     */
    public void setSearchContent(LogisticsSearchEvent event) {
        // A fresh request object each time, so a field left empty in this event is not carried
        // over from an earlier search.
        searchRequest = new LogisticsSearchRequest();
        searchRequest.setBirthlandArea(event.getBirthlandArea());
        searchRequest.setBirthlandCity(event.getBirthlandCity());
        searchRequest.setBirthlandProvince(event.getBirthlandProvince());
        searchRequest.setDestinationArea(event.getDestinationArea());
        searchRequest.setDestinationCity(event.getDestinationCity());
        searchRequest.setDestinationProvince(event.getDestinationProvince());
        searchRequest.setUseDateBegin(event.getUseDateBegin());
        searchRequest.setUseDateEnd(event.getUseDateEnd());
        searchRequest.setVehicleType(event.getVehicleType());
        searchRequest.setFreightType(event.getFreightType());
        searchRequest.setFreightLittle(event.getFreightLittle());
        searchRequest.setFreightBig(event.getFreightBig());
        searchRequest.setUseDateBegin(event.getUseDateBegin());
        searchRequest.setUseDateEnd(event.getUseDateEnd());
    }


    /**
     * 清空搜索
     */
    public void clearSearchContent() {
        // The next request is sent with a null search and so runs unfiltered.
        searchRequest = null;
    }
}
