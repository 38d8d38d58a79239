/*
 * Loads factory goods information for one item id, filtered by category, goods name and level, and
 * hands the response body to the view. Filters and the id are set first. resume refreshes only
 * once fid is non-null, and refreshData fetches only when isNetCollection() holds. The loading
 * indicator is shown before the request and hidden in both the success and failure callbacks.
 */
package com.xd.xunxun.view.findprice.presenter;

import android.util.Log;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailQuoteViewImpl;

import javax.inject.Inject;

/**
 * 价格详情-报价
 */
public class PirceDetailQuotePresenter extends LoadDataPresenter<PriceDetailQuoteViewImpl> {

    private CoreCloudDs coreCloudDs;
    /**
     * The empty-string defaults mean an early request sends "" rather than null for each filter.
     */
    private String categoryName = "";
    private String goodsName = "";
    private String goodsLevel = "";
    private String fid;

    @Inject
    public PirceDetailQuotePresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLevel() {
        return goodsLevel;
    }

    public void setGoodsLevel(String goodsLevel) {
        this.goodsLevel = goodsLevel;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (isNetCollection()) {
            getFactoryGoodsInfo();
        }
    }

    @Override
    public void resume() {
        super.resume();

        Log.d("zyp", "price detail quote resume !");
        // No request is made until an id has been set.
        if (fid != null) {
            refreshData();
        }
    }

    private void getFactoryGoodsInfo() {
        showViewLoading();
        // Sends the current id and filters, and the success callback below delivers the result to
        // the view.
        coreCloudDs.getFactoryGoodsInfo(fid, categoryName, goodsName, goodsLevel).subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryGoodsInfoEntity>() {

            @Override
            protected void onSuccess(FactoryGoodsInfoEntity entity) {
                // The indicator is hidden before the body check, so it clears even when the early
                // return below is taken.
                hideViewLoading();

                FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody factoryGoodsInfoEntityBody = entity.getBody();

                // A null body leaves the view as it was.
                if (factoryGoodsInfoEntityBody == null) {
                    return;
                }
                view.setFactoryInfo(factoryGoodsInfoEntityBody);

            }

            @Override
            protected void onFail(String code, String msg) {
                hideViewLoading();
            }
        }));

    }
}
