/*
 * Drives an arrived-vehicle list screen: it loads areas on start, serves area and province
 * lookups, fetches paged arrived-vehicle entries filtered by industry, area, province and search
 * text, and publishes an edited vehicle count. Every request goes through the injected CoreCloudDs
 * and reports back to the view typed as ArrivalVehicleCountViewImpl. The list query stores its
 * three filter codes in fields, so both loadData and the refresh after a successful publish repeat
 * the last filters. searchContent is set separately through its setter and read each time a
 * request is built; page and size come from the inherited LoadDataPagePresenter.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ArrivedVehicleFactoryResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.ArrivalVehicleCountViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class ArrivalVehicleCountPresenter extends LoadDataPagePresenter<ArrivalVehicleCountViewImpl> {
    private CoreCloudDs coreCloudDs;
    /**
     * Search text sent with each list query; it is null until setSearchContent is called, and a
     * change takes effect only on the next query.
     */
    private String searchContent;
    /**
     * industryCode, areaCode and provinceCode hold the filters of the last list query and stay
     * null until findUserPublishArrivedVehicleFactoryList first runs.
     */
    private String industryCode;
    private String areaCode;
    private String provinceCode;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Inject
    public ArrivalVehicleCountPresenter(CoreCloudDs coreCloudDs) {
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
    public void loadData() {
        findUserPublishArrivedVehicleFactoryList(industryCode,areaCode,provinceCode);
    }

    /**
     * Requests areas for the given code through ApiCallbackNOLoadSubscriber; a null or empty body
     * returns early, so the view keeps whatever areas it already shows.
     */
    public void getAreas(String areaCode) {
        coreCloudDs.queryArea(areaCode)
                .subscribe(new ApiCallbackNOLoadSubscriber(new NetCallBack<AreasResultEntity>() {
                    @Override
                    protected void onSuccess(AreasResultEntity areasResultEntity) {
                        List<AreasResultEntity.AreasResultEntityBody> Areas = areasResultEntity.getBody();
                        if (CollectionUtils.isEmpty(Areas)) {
                            return;
                        }
                        view.setAllAreas(Areas);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }
                }));
    }

    /**
     * Follows the same pattern for provinces: the code is sent with an empty second argument, and
     * a null or empty body leaves the view untouched.
     */
    public void getProvinces(String code) {
        coreCloudDs.queryProvince(code, "")
                .subscribe(new ApiCallbackNOLoadSubscriber(new NetCallBack<ProvincesResultEntity>() {
                    @Override
                    protected void onSuccess(ProvincesResultEntity provincesResultEntity) {
                        List<ProvincesResultEntity.ProvincesResultEntityBody> Provinces = provincesResultEntity.getBody();
                        if (CollectionUtils.isEmpty(Provinces)) {
                            return;
                        }
                        view.setProvinces(Provinces);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }
                }));
    }

    /**
     * Stores the three filters first so that later loadData calls and post-publish refreshes reuse
     * them, then shows loading and sends page, size, searchContent, the filters and an empty final
     * argument.
     */
    public void findUserPublishArrivedVehicleFactoryList(String industryCode,String areaCode,String provinceCode){
        this.industryCode = industryCode;
        this.areaCode = areaCode;
        this.provinceCode = provinceCode;
        showViewLoading();
        coreCloudDs.findUserPublishArrivedVehicleFactoryList(page,size,searchContent,industryCode,areaCode,provinceCode,"")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<ArrivedVehicleFactoryResultEntity>() {
                    @Override
                    protected void onSuccess(ArrivedVehicleFactoryResultEntity arrivedVehicleFactoryResultEntity) {
                        // Loading is hidden on both success and failure, so the indicator shown
                        // before the request does not stay up.
                        hideViewLoading();
                        // setPageParameter processes this response body before isLast and isMore
                        // are read for the view call below.
                        setPageParameter(arrivedVehicleFactoryResultEntity.getBody());
                        List<ArrivedVehicleFactoryResultEntity.ArrivedVehicleFactoryResultEntityBody.FArrivedVehicleFactoryContent> list = arrivedVehicleFactoryResultEntity.getBody().getContent();
                        view.setArrivedVehicleList(isLast,isMore,list);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                        hideViewLoading();
                        // Every failure, including one on the first page, is reported to the view
                        // as setLoadMoreFail.
                        view.setLoadMoreFail();
                    }
                }));
    }

    /**
     * Sends the edited count and content for one entry id. On success it shows a confirmation
     * through showErrorMessage and reruns the list query with the stored filters so the edited
     * value appears; if no list query has run yet, those filters are null.
     */
    public void publishArrivedVehicleInfo(String id,int vehicleCount,String content){
        coreCloudDs.publishArrivedVehicleInfo(id,vehicleCount,content)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                        showErrorMessage("修改成功!");
                        findUserPublishArrivedVehicleFactoryList(industryCode,areaCode,provinceCode);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }
                }));
    }

}
