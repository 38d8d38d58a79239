/*
 * Loads the information list page by page and hands each page to the view. refreshData, which
 * resume also calls, resets to the first page and fetches it when a network connection is present.
 * loadMore moves to the next page, capped at the last known page, and fetches again. The page
 * number, size, and the search, type and time filters set through the setters form each request.
 * totalPages from the latest response bounds later loadMore calls.
 */
package com.xd.xunxun.view.findinformation.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.information.InformationCloudDs;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult;
import com.xd.xunxun.view.findinformation.impl.InformationListViewImpl;

import java.util.List;

import javax.inject.Inject;

public class InformationListPresenter extends LoadDataPresenter<InformationListViewImpl> {

    /**
     * Pages are counted from zero.
     */
    public static final int INITIAL_PAGE = 0;
    private int page = INITIAL_PAGE;
    private static final int INITIAL_SIZE = 20;
    private int size = INITIAL_SIZE;
    private String currentTypeCode = "";
    private String industry;
    private String search;
    private String beginTime;
    private String endTime;
    private String type;

    private CoreCloudDs coreCloudDs;
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;
    private InformationCloudDs informationCloudDs;
    /**
     * Stays zero until the first successful response sets it from the server.
     */
    private int totalPages;

    @Inject
    public InformationListPresenter(CoreCloudDs coreCloudDs, InformationCloudDs informationCloudDs) {
        this.coreCloudDs = coreCloudDs;
        this.informationCloudDs = informationCloudDs;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCurrentTypeCode() {
        return currentTypeCode;
    }

    public void setCurrentTypeCode(String currentTypeCode) {
        this.currentTypeCode = currentTypeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void resume() {
        super.resume();
        // Every resume reloads from the first page.
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        page = INITIAL_PAGE;
        if (isNetCollection()){
            getInformations();
        }
    }

    /**
     * Caps the page at the last one instead of going past it. With totalPages 3 and page 2, page
     * becomes 3 and then drops back to 2, so page 2 is fetched again. With totalPages still 0,
     * page 1 falls back to 0.
     */
    public void loadMore() {
        page++;
        if (page > totalPages-1) {
            page = Math.max(totalPages-1, INITIAL_PAGE);
        }
        getInformations();
    }

    private void getInformations() {
        showViewLoading();
        informationCloudDs.getInformationInfos(page, size, search, type, beginTime, endTime)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<InformationInfosResult>() {
                    @Override
                    protected void onSuccess(InformationInfosResult result) {
                        totalPages = result.getBody().getTotalPages();
                        List<InformationInfosResult.InformationInfosResultBody.InformationsContent> content = result.getBody().getContent();
                        // The second flag is true for any page after the first.
                        view.setInformations(result.getBody().isLast(), page != INITIAL_PAGE,content);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                        // Undoes the increment from loadMore, so the next attempt asks for the
                        // same page again; page 0 is left alone.
                        if (page > INITIAL_PAGE) {
                            page--;
                        }
                    }
                }));
    }



}
