/*
 * Pages through the price entries the user has published, filtered by industry, area, province and
 * search text, and supplies area and province lists for the filters. initialize requests areas for
 * a fixed parent code. getFactoryGoodsInfoForInside stores its three filter codes in fields so
 * that loadData, used for further pages, and resume can repeat the query. Paging state (page,
 * size, isLast, isMore) is inherited from LoadDataPagePresenter. The isResumeLoadData flag ties
 * resume to pause: after a pause, the next resume restarts from INITIAL_PAGE with the remembered
 * filters.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.PublishIdentityIssuedPriceViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PublishIdentityIssuedPricePresenter extends LoadDataPagePresenter<PublishIdentityIssuedPriceViewImpl> {
    private CoreCloudDs coreCloudDs;

    /**
     * False until the first pause, so a resume before any pause does not reload; destroy clears it
     * again.
     */
    private boolean isResumeLoadData = false;

    @Inject
    public PublishIdentityIssuedPricePresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    @Override
    public void initialize() {
        super.initialize();
        showViewLoading();
        if (isNetCollection()) {
            getAreas("00001");
        }
    }


    @Override
    public void resume() {
        super.resume();
        if (isResumeLoadData) {
            // Reset before the request so the reload asks for INITIAL_PAGE instead of the page
            // reached before the pause.
            page = INITIAL_PAGE;
            getFactoryGoodsInfoForInside(industryCode, areaCode, provinceCode);
        }
    }


    @Override
    public void loadData() {
        // Repeats the last stored filters at the current page value. Before any explicit query,
        // all three codes are still null.
        getFactoryGoodsInfoForInside(industryCode, areaCode, provinceCode);
    }


    public void getAreas(String parentCode) {
        coreCloudDs.queryArea(parentCode)
                .subscribe(new ApiCallbackNOLoadSubscriber(new NetCallBack<AreasResultEntity>() {
                    @Override
                    protected void onSuccess(AreasResultEntity entity) {
                        List<AreasResultEntity.AreasResultEntityBody> body = entity.getBody();
                        if (CollectionUtils.isEmpty(body)) {
                            return;
                        }
                        view.setAllAreas(body);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                    }
                }));
    }


    public void getProvinces(String areaCode) {
        coreCloudDs.queryProvince(areaCode, "")
                .subscribe(new ApiCallbackNOLoadSubscriber(new NetCallBack<ProvincesResultEntity>() {
                    @Override
                    protected void onSuccess(ProvincesResultEntity entity) {
                        List<ProvincesResultEntity.ProvincesResultEntityBody> body = entity.getBody();
                        if (CollectionUtils.isEmpty(body)) {
                            return;
                        }
                        view.setProvinces(body);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {

                    }
                }));
    }


    private String industryCode;
    private String areaCode;
    private String provinceCode;
    /**
     * Set only through setSearchContent and never by the query method, so it stays null until that
     * is called.
     */
    private String searchContent;

    /**
     * 分页获取用户发布的公司报价
     */
    public void getFactoryGoodsInfoForInside(String industryCode, String areaCode, String provinceCode) {
        // Stored first so that later loadData and resume calls reuse exactly these filters.
        this.industryCode = industryCode;
        this.areaCode = areaCode;
        this.provinceCode = provinceCode;
        showViewLoading();
        coreCloudDs.findUserPublishFactoryList(page, size, searchContent, industryCode, areaCode, provinceCode,"")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInsideInfosResultEntity>() {
                    @Override
                    protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                        hideViewLoading();
                        // setPageParameter receives the body before isLast and isMore are read for
                        // the view call below.
                        setPageParameter(entity.getBody());
                        List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody().getContent();
                        view.setFactoryGoodsInfo(isLast, isMore, content);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                        // Besides hiding the indicator, a failure tells the view that loading more
                        // failed.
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
        // Marks that the next resume should reload from the first page.
        isResumeLoadData = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared so that no reload is pending once the presenter is destroyed.
        isResumeLoadData = false;
    }


}
