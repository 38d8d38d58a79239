/*
 * Drives a paged list of factory goods, filtered by category, area, province, price-difference
 * flag and search text. initialize and refreshData load the categories when the network check
 * passes, and getAreas and getProvinces fill the filter lists. getFactoryGoodsInfoForInside saves
 * the chosen filter codes and requests the page given by page and size, so loadMore and resume can
 * repeat the query with the same filters. pause sets a flag that makes the next resume reload from
 * the first page, and destroy clears it.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailAllViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PirceDetailAllPresenter extends LoadDataPresenter<PriceDetailAllViewImpl> {
    /**
     * Pages are zero-based. page is compared with this value to tell setFactoryGoodsInfo whether a
     * result is a later page.
     */
    public static final int INITIAL_PAGE = 0;
    private static final int INITIAL_SIZE = 20;
    private CoreCloudDs coreCloudDs;
    private String priceDifFlag = "";
    private String industryCode;
    private String provinceCode;
    private String areaCode;
    /**
     * Set by pause and cleared by destroy. While it is true, resume reloads the list from the
     * first page.
     */
    private boolean isResumeLoadData = false;
    /**
     * Only 1002 is checked in this class. With that value, the result handler drops items already
     * followed.
     */
    private int listDataStatus = 1001;
    private String searchContent;
    /**
     * Taken from the last successful response and used by loadMore to cap page. It is zero until
     * the first result arrives.
     */
    private int totalPages;
    private int page = INITIAL_PAGE;
    private int size = INITIAL_SIZE;

    @Inject
    public PirceDetailAllPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public String getPriceDifFlag() {
        return priceDifFlag;
    }

    public void setPriceDifFlag(String priceDifFlag) {
        this.priceDifFlag = priceDifFlag;
    }

    public int getListDataStatus() {
        return listDataStatus;
    }

    public void setListDataStatus(int listDataStatus) {
        this.listDataStatus = listDataStatus;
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

    @Override
    public void initialize() {
        super.initialize();
        showViewLoading();
        if (isNetCollection()) {
            getCategorys();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (isResumeLoadData) {
            // Resetting page first makes the reload start at page 0 with the filters saved by the
            // last getFactoryGoodsInfoForInside call.
            page = INITIAL_PAGE;
            getFactoryGoodsInfoForInside(industryCode, areaCode, provinceCode);
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        showViewLoading();
        // refreshData resets page but reloads only the categories. The goods list is not requested
        // here.
        page = INITIAL_PAGE;
        if (isNetCollection()) {
            getCategorys();
        }
    }

    public void loadMore() {
        page++;
        // page is clamped to the last known page and never goes below 0. Example: with totalPages
        // 3 and page 2, page++ gives 3, which is greater than 2, so page returns to 2 and the last
        // page is fetched again. With totalPages 0, page becomes max(-1, 0) = 0.
        if (page > totalPages - 1) {
            page = Math.max(totalPages - 1, INITIAL_PAGE);
        }
        getFactoryGoodsInfoForInside(industryCode, areaCode, provinceCode);
    }

    private void getCategorys() {
        coreCloudDs.queryDictionaryForType("").subscribe(new ApiCallbackNOLoadSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
            @Override
            protected void onSuccess(AllCategoryResultEntity entity) {
                List<AllCategoryResultEntity.AllCategoryResultEntityBody> body = entity.getBody();
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                view.setCategorys(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

    public void getAreas(String regionCode) {
        coreCloudDs.queryArea(regionCode).subscribe(new ApiCallbackNOLoadSubscriber<>(new NetCallBack<AreasResultEntity>() {
            @Override
            protected void onSuccess(AreasResultEntity entity) {
                List<AreasResultEntity.AreasResultEntityBody> body = entity.getBody();
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                view.setAllAreas(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

    public void getProvinces(String regionCode) {
        coreCloudDs.queryProvince(regionCode, "").subscribe(new ApiCallbackNOLoadSubscriber<>(new NetCallBack
                <ProvincesResultEntity>() {
            @Override
            protected void onSuccess(ProvincesResultEntity entity) {
                List<ProvincesResultEntity.ProvincesResultEntityBody> body = entity.getBody();
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                view.setProvinces(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

    public void getFactoryGoodsInfoForInside(String industryCode, String areaCode, String provinceCode) {
        // The filters are saved before the request so that loadMore and resume can reuse them.
        this.industryCode = industryCode;
        this.areaCode = areaCode;
        this.provinceCode = provinceCode;
        showViewLoading();
        // page, size and searchContent are read when the call is made. searchContent stays null
        // until setSearchContent is called.
        coreCloudDs.getFactoryGoodsInfoForInside(page, size, searchContent, true, industryCode, areaCode,
                provinceCode
                , "",
                priceDifFlag).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<FactoryInsideInfosResultEntity>() {
            @Override
            protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                hideViewLoading();
                // Updated on every success, so the next loadMore clamp uses the latest count.
                totalPages = entity.getBody().getTotalPages();
                List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody()
                        .getContent();
                // In status 1002 only items not yet followed are kept
                if (listDataStatus == 1002) {
                    // filter removes non-matching items from content in place, so the view
                    // receives the reduced list. isLast still comes from the server's response.
                    CollectionUtils.filter(content, item -> !item.isFollow());
                }
                // The second argument is true for any page after the first.
                view.setFactoryGoodsInfo(entity.getBody().isLast(),
                        page != INITIAL_PAGE, content);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {
                hideViewLoading();
                // Every failure, including one on the first page, reaches the view as
                // setLoadMoreFail.
                view.setLoadMoreFail();
            }
        }));
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public void pause() {
        super.pause();
        // Setting the flag here makes the next resume refresh the list.
        isResumeLoadData = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        isResumeLoadData = false;
    }
}
