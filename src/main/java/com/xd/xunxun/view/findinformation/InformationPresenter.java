/*
 * Loads the article type dictionary and hands it to an InformationViewImpl, while holding filter
 * values (type code, type, industry, search) that callers set and read back. Only getTypes talks
 * to the data source; the setters just store strings.
 */
package com.xd.xunxun.view.findinformation;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class InformationPresenter extends LoadDataPresenter<InformationViewImpl> {
    private String currentTypeCode = "";
    private CoreCloudDs coreCloudDs;
    private String type;

    private String industry;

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

    private String search;

    @Inject
    public InformationPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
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

    public void getTypes() {
        // The request is keyed by the dictionary name "ArticleType", and its result reaches the
        // view only through the callbacks below, not as a return value.
        coreCloudDs.queryDictionaryForType("ArticleType").subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {
            @Override
            protected void onSuccess(AllCategoryResultEntity entity) {
                List<AllCategoryResultEntity.AllCategoryResultEntityBody> list = entity.getBody();
                // CollectionUtils.isEmpty is true for both a null and an empty body, so in either
                // case the view is left unchanged and setTypes is never called with an empty list.
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                view.setTypes(list);
            }

            @Override
            protected void onFail(String msg, String code) {

            }
        }));
    }

}
