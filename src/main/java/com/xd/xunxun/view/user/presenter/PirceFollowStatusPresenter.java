/*
 * Shows the factory price entries that match a stored search text and lets the user cancel
 * following one. The list request runs on initialize, on refreshData, and on every resume through
 * refreshData, each time only when isNetCollection() holds. searchContent is kept in a field set
 * by setSearchContent, so each reload reuses the last text given.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.PriceFollowStatusViewImpl;

import java.util.List;

import javax.inject.Inject;

public class PirceFollowStatusPresenter extends LoadDataPresenter<PriceFollowStatusViewImpl> {
    private CoreCloudDs coreCloudDs;

    @Inject
    public PirceFollowStatusPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    @Override
    public void initialize() {
        super.initialize();
        if (isNetCollection()) {
            getFactoryGoodsInfoForInside();
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Every resume reloads the list through refreshData, under the same isNetCollection check.
        refreshData();
    }


    @Override
    public void refreshData() {
        super.refreshData();
        if (isNetCollection()) {
            getFactoryGoodsInfoForInside();
        }
    }


    /**
     * Null until setSearchContent is called, and sent as is in each request.
     */
    private String searchContent;

    /**
     * 根据搜索内容获取公司报价
     */
    private void getFactoryGoodsInfoForInside() {
        showViewLoading();
        // Passes false in the second argument, where PirceCustomPresenter passes true, and blanks
        // for the filter codes.
        coreCloudDs.getFactoryGoodsInfoForInside(searchContent, false, "", "", "", "","")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInsideInfosResultEntity>() {
                    @Override
                    protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                        hideViewLoading();
                        List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody().getContent();
                        view.setFactoryGoodsInfo(content);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideViewLoading();
                    }
                }));
    }



    /**
     * 取消关注
     *
     * @param userPriceCode
     */
    public void cancelFollows(String userPriceCode) {
        showViewLoading();
        // Sends the single userPriceCode through removeUserCustomList. On success the view gets a
        // confirmation text and setCancelFollowsSuccess, and this method does not reload the list
        // itself.
        coreCloudDs.removeUserCustomList(userPriceCode)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity entity) {
                        view.showError("成功取消关注!");
                        view.setCancelFollowsSuccess();
                    }

                    // A failure is ignored.
                    @Override
                    protected void onFail(String errorCode, String errorMsg) {

                    }
                }));
    }



    public void  setSearchContent(String searchContent){
        this.searchContent = searchContent;
    }

}
