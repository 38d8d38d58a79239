/*
 * Requests the user's inside factory goods list, filtered by a search string, and passes the
 * content to the view. It can also remove the user's whole custom list on the server. initialize,
 * resume and refreshData all lead to getFactoryGoodsInfoForInside. cancelAllFollows removes the
 * list and, on success, refreshes so the view reloads the now-cleared data.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailsFollowViewImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索
 */
public class PirceDetailsFollowPresenter extends LoadDataPresenter<PriceDetailsFollowViewImpl> {
    private CoreCloudDs coreCloudDs;
    /**
     * Stays null until setSearchContent, so a request made before that call passes null as the
     * search text.
     */
    private String searchContent;

    @Inject
    public PirceDetailsFollowPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }


    @Override
    public void initialize() {
        super.initialize();
        // initialize fetches directly rather than through refreshData, but it applies the same
        // network check.
        if (isNetCollection()) {
            getFactoryGoodsInfoForInside();
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Unlike the detail presenters, resume refreshes without checking an id; refreshData still
        // applies the network check itself.
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (isNetCollection()) {
            getFactoryGoodsInfoForInside();
        }
    }

    private void getFactoryGoodsInfoForInside() {
        showViewLoading();
        // Only the search text varies here; the flag is false and the other five filters are empty
        // strings.
        coreCloudDs.getFactoryGoodsInfoForInside(
                searchContent,
                false,
                "",
                "",
                "",
                "",
                ""
                ).subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInsideInfosResultEntity>() {

            @Override
            protected void onSuccess(FactoryInsideInfosResultEntity entity) {
                hideViewLoading();
                List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> content = entity.getBody().getContent();


                // The list is passed as returned, including when empty, so the view decides how to
                // show an empty result.
                view.setFactoryGoodsInfo(content);


            }

            @Override
            protected void onFail(String code, String msg) {
                hideViewLoading();
            }
        }));

    }

    public void cancelAllFollows() {
        // The loading shown here is cleared by the list request that refreshData starts after a
        // successful removal.
        showViewLoading();
        coreCloudDs.removeAllUserCustomList().subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {

            @Override
            protected void onSuccess(EmptyResultEntity entity) {
                // The success text is displayed through the view's showError channel, then the
                // list is reloaded.
                view.showError("成功全部取消关注!");
                refreshData();

            }

            @Override
            protected void onFail(String code, String msg) {
            }
        }));
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
