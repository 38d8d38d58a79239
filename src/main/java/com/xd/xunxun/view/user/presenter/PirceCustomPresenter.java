/*
 * Backs the custom-price screen. It loads category, area and province lists from CoreCloudDs into
 * the view, queries factory price entries by industry, area, province and search text, and adds or
 * removes custom entries. Each request subscribes through ApiCallbackSubscriber with a NetCallBack
 * whose onSuccess and onFail decide what reaches the view. The three mutating calls take the
 * current filter values so that, after a success, they can rerun getFactoryCustom and the view
 * shows the list under the same filters. Failures of the lookup calls leave the view unchanged.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.PriceCustomViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PirceCustomPresenter extends LoadDataPresenter<PriceCustomViewImpl> {
    /**
     * Data source for every request in this presenter, set once in the constructor.
     */
    private CoreCloudDs coreCloudDs;

    @Inject
    public PirceCustomPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
        // Runs from the constructor, so the category request can start as soon as the presenter is
        // injected.
        initialize();
    }


    @Override
    public void initialize() {
        // Categories load here only when isNetCollection() holds, while refreshData below fetches
        // them without that check.
        if (isNetCollection()) {
            getCategorys();
        }
    }


    @Override
    public void refreshData() {
        super.refreshData();
        getCategorys();
    }


    private void getCategorys() {
        coreCloudDs.queryDictionaryForType("")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity entity) {
                        List<AllCategoryResultEntity.AllCategoryResultEntityBody> categoryList = entity.getBody();
                        // A null or empty category list returns early, so setCategorys is never
                        // called with an empty list and the view keeps what it already had.
                        if (CollectionUtils.isEmpty(categoryList)) {
                            return;
                        }
                        view.setCategorys(categoryList);
                    }

                    // A failure is dropped and the view is not told.
                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                    }
                }));
    }


    /**
     * Loads the areas under parentCode for setAllAreas; as with categories, a null or empty result
     * leaves the view untouched and errors are ignored.
     */
    public void getAreas(String parentCode) {
        coreCloudDs.queryArea(parentCode)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AreasResultEntity>() {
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


    /**
     * Same pattern for the provinces of one area, delivered to setProvinces.
     */
    public void getProvinces(String areaCode) {
        coreCloudDs.queryProvince(areaCode, "")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<ProvincesResultEntity>() {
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


    /**
     * 根据 行业/地区/省份/搜索内容 获取公司报价
     * @param industryCode
     * @param areaCode
     * @param provinceCode
     * @param searchContent
     */
    public void getFactoryCustom(String industryCode, String areaCode, String provinceCode, String searchContent) {
        // The loading indicator shown here is hidden on both the success path and the failure
        // path.
        showViewLoading();
        coreCloudDs.getFactoryGoodsInfoForInside(searchContent, true, industryCode, areaCode, provinceCode,searchContent,"")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInsideInfosResultEntity>() {
                    @Override
                    protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                        hideViewLoading();
                        List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody().getContent();
                        // Unlike the lookup lists above, the content goes to the view as returned,
                        // without an emptiness check.
                        view.setFactoryGoodsInfo(content);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                    }
                }));
    }


    /**
     * 设置 删除自定义报价
     */
    public void setRemoveCustom(String userPriceCode, String industryCode, String areaCode, String provinceCode, String searchContent) {
        showViewLoading();
        coreCloudDs.removeUserCustom(userPriceCode)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
                        // The indicator is hidden before the reload, and getFactoryCustom then
                        // shows its own for the list request.
                        hideViewLoading();
                        // Reloads with the caller's filters so the shown list reflects the
                        // removal; a failure triggers no reload.
                        getFactoryCustom(industryCode, areaCode, provinceCode, searchContent);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                    }
                }));
    }




    /**
     * 添加自定义报价列表
     *
     * @param customList
     */
    public void addUserCustomList(String customList, String industryCode, String areaCode, String provinceCode, String searchContent) {
        showViewLoading();
        // Same flow as setRemoveCustom: one string, customList, goes to the server, and a success
        // reloads the list with the given filters.
        coreCloudDs.addUserCustomList(customList)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
                        hideViewLoading();
                        getFactoryCustom(industryCode, areaCode, provinceCode, searchContent);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                    }
                }));
    }



    /**
     * 移除自定义报价列表
     *
     * @param customList
     */
    public void removeUserCustomList(String customList, String industryCode, String areaCode, String provinceCode, String searchContent) {
        showViewLoading();
        // Mirror of addUserCustomList using removeUserCustomList; only a success reloads the
        // filtered list.
        coreCloudDs.removeUserCustomList(customList)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
                        hideViewLoading();
                        getFactoryCustom(industryCode, areaCode, provinceCode, searchContent);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                    }
                }));
    }



}
