/*
 * Loads a paged list of sub-goods price rises and falls, filtered by search text and a price flag,
 * and passes each page to the view. The page, size, isLast and isMore values come from the
 * LoadDataPagePresenter base. On success, the body is handed to setPageParameter before the list
 * and flags reach the view. On failure, stepBackFailedPage runs and then the view is told the
 * load-more failed.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.UpAndDownDetailViewImpl;

import java.util.List;

import javax.inject.Inject;

public class UpAndDownDetailPresenter extends LoadDataPagePresenter<UpAndDownDetailViewImpl> {
    /**
     * Both filters start as empty strings rather than null, so a request sent before any setter
     * runs carries empty values.
     */
    private String searchContent = "";
    private String priceFlag = "";


    private CoreCloudDs coreCloudDs;

    public String getPriceFlag() {
        return priceFlag;
    }

    @Inject
    public UpAndDownDetailPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }
    public void setPriceFlag(String priceFlag) {
        this.priceFlag = priceFlag;
    }
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The first page is requested only when the inherited isNetCollection check returns true.
        if (isNetCollection())
            loadData();
    }

    @Override
    public void loadData() {
        showViewLoading();
        // Sends the inherited page and size together with the two filters as they are now.
        coreCloudDs.findSubGoodsUpDownList(page, size, searchContent, priceFlag).subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<GoodsUpDownSubResultEntity>() {
            @Override
            protected void onSuccess(GoodsUpDownSubResultEntity o) {
                // Hands this body's paging data to the base class first. The view then gets the
                // inherited isLast and isMore flags together with the page's content.
                setPageParameter(o.getBody());
                List<GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent> contents = o.getBody().getContent();
                view.setGoodsUpDowns(isLast, isMore, contents);
            }

            @Override
            protected void onFail(String code, String msg) {
                // The base class's page rollback runs before the view hears of the failed load.
                stepBackFailedPage();
                view.setLoadMoreFail();
            }
        }));
    }
}
