/*
 * Builds the paged information queries and sends them through the core service that the injected
 * ServiceManager supplies, returning RxJava Observables. Each method creates a new request, fills
 * the body returned by its getBody() with the caller's arguments, and calls the matching
 * core-service method. It then composes the reply through ApiTransformer.norTransformer(). Calls
 * share no state beyond the two injected managers.
 */
package com.xd.xunxun.data.information;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.request.GetInformationInfosRequest;
import com.xd.xunxun.data.core.entity.request.GetInformationsRequest;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult;
import com.xd.xunxun.data.information.entity.result.entity.request.InformationsResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 调用云端资讯
 */

public class InformationCloudDs {
    private ServiceManager serviceManager;
    private AccountManager accountManager;

    /**
     * Both managers come from the dependency graph; the factory in this package calls this
     * constructor.
     */
    @Inject
    public InformationCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        this.serviceManager = serviceManager;
        this.accountManager = accountManager;
    }

    //<editor-fold desc="获取资讯集合  getInformations">
    public Observable<InformationsResult> getInformations(int page, int size, String industry, String queryString,
                                                          String publishStartTime, String publishEndTime, String type) {
        GetInformationsRequest request = new GetInformationsRequest();
        GetInformationsRequest.GetInformationsRequestBody body = request.getBody();
        body.setIndustry(industry);//行业
        body.setPage(page);//页码
        body.setSize(size);//每页数量
        body.setQueryString(queryString);//搜索值
        body.setPublishStartTime(publishStartTime);//发布开始时间
        body.setPublishEndTime(publishEndTime);//发布结束时间
        body.setType(type);//类型
        // The core service is looked up from ServiceManager on every call rather than cached here.
        // The type argument keeps InformationsResult as the element type of the composed
        // Observable.
        return serviceManager.getCoreService().getInformations(request).compose(ApiTransformer.<InformationsResult>norTransformer());
    }
    //</editor-fold>

    //<editor-fold desc="获取最新消息，精品投资信息">
    public Observable<InformationInfosResult> getInformationInfos(int page, int size, String queryString, String type, String publishStartTime, String publishEndTime) {
        // Unlike getInformations, no industry is set here. Type also comes before the publish
        // times in the parameters, so callers must check argument positions, since all of them are
        // Strings.
        GetInformationInfosRequest request = new GetInformationInfosRequest();
        GetInformationInfosRequest.GetInformationsRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        body.setQueryString(queryString);
        body.setType(type);
        body.setPublishStartTime(publishStartTime);
        body.setPublishEndTime(publishEndTime);
        return serviceManager.getCoreService().getInformationInfos(request).compose(ApiTransformer.<InformationInfosResult>norTransformer());
    }
    //</editor-fold>
}
