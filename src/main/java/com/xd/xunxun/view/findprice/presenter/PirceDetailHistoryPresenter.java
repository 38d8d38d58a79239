/*
 * Fetches the price history for one item id, filtered by category, goods name and goods level, and
 * reshapes it into a grid of display strings for the view, with one row per date and one column
 * per level. Callers set the filters and the id through the setters first. resume triggers
 * refreshData only once fid is non-null, and refreshData requests only when isNetCollection() is
 * true. On success, timestamps become formatted dates, each goods entry supplies its level as a
 * column header, and each price record becomes a PriceInfo. If any of the three lists is empty,
 * the raw body is passed with null lists.
 */
package com.xd.xunxun.view.findprice.presenter;

import android.util.Log;

import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.HistoryPriceResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetailHistoryViewImpl;
import com.xd.xunxun.view.findprice.temp.PriceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 价格详情-历史价
 */
public class PirceDetailHistoryPresenter extends LoadDataPresenter<PriceDetailHistoryViewImpl> {

    /**
     * Data source for the history request; it is supplied through the injected constructor.
     */
    private CoreCloudDs coreCloudDs;
    /**
     * The filters start as empty strings rather than null, so a request made before any setter
     * runs sends "" for each one.
     */
    private String categoryName = "";
    private String goodsName = "";
    private String goodsLevel = "";
    /**
     * Stays null until setFid; resume treats null as "no item chosen yet".
     */
    private String fid;

    @Inject
    public PirceDetailHistoryPresenter(CoreCloudDs coreCloudDs) {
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
        // isNetCollection from the base presenter gates the request, so the base refresh can run
        // while nothing is fetched.
        if (isNetCollection()) {
            getHistoryPrices();
        }
    }

    @Override
    public void resume() {
        super.resume();
        Log.d("zyp", "price detail history resume !");
        // Skips the refresh entirely until an id has been set.
        if (fid != null) {
            refreshData();
        }
    }

    /**
     * Shows the loading state, then subscribes to historyPrices with the current id and filters;
     * the result is handled in onSuccess below.
     */
    private void getHistoryPrices() {
        showViewLoading();
        coreCloudDs.historyPrices(fid, categoryName, goodsName, goodsLevel).subscribe(new ApiCallbackSubscriber(new NetCallBack<HistoryPriceResultEntity>() {


            @Override
            protected void onSuccess(HistoryPriceResultEntity entity) {
                HistoryPriceResultEntity.HistoryPriceResultEntityBody historyPriceResultEntityBody = entity.getBody();

                List<Long> mDate = historyPriceResultEntityBody.getDate();
                List<HistoryPriceResultEntity.GoodsEntity> mGoodsEntities = historyPriceResultEntityBody.getGoods();
                List<HistoryPriceResultEntity.PriceEntity> mPrices = historyPriceResultEntityBody.getPrice();

                // All three lists must be non-empty to build the grid; otherwise the view gets the
                // body with null dates, goods and prices.
                if (!CollectionUtils.isEmpty(mDate) && !CollectionUtils.isEmpty(mGoodsEntities) && !CollectionUtils.isEmpty(mPrices)) {

                    List<String> dates = new ArrayList<>();
                    List<String> goods = new ArrayList<>();
                    for (Long l : mDate) {
                        // Each epoch timestamp becomes a string in DateUtils.FORMAT_SHORT4,
                        // keeping the order of the date list.
                        dates.add(DateUtils.timeStampToDate(l, DateUtils.FORMAT_SHORT4));
                    }
                    for (HistoryPriceResultEntity.GoodsEntity goodsEntity : mGoodsEntities) {
                        goods.add(goodsEntity.getGoodsLevel());
                    }

                    // rows per date, columns per goods level
                    List<List<PriceInfo>> prices = new ArrayList<>();
                    // mPrices is indexed by date position and each row's record list by goods
                    // position. For example, 3 dates and 2 levels read
                    // mPrices.get(0..2).getPriceRecordList().get(0..1), so each list must be at
                    // least that long.
                    for (int i = 0; i < mDate.size(); i++) {
                        List<PriceInfo> mPriceInfo = new ArrayList<>();
                        for (int j = 0; j < mGoodsEntities.size(); j++) {
                            HistoryPriceResultEntity.PriceRecordEntity mPriceRecordEntity = mPrices.get(i).getPriceRecordList().get(j);
                            PriceInfo priceInfo = new PriceInfo();
                            // A price of 0 shows as an empty cell instead of "0"; any other value
                            // goes through FormatUtils.formatInteger.
                            if (mPriceRecordEntity.getPrice() == 0) {
                                priceInfo.setPrice("");
                            } else {
                                priceInfo.setPrice(FormatUtils.formatInteger(mPriceRecordEntity.getPrice()));
                            }
                            // The same blank-for-zero rule applies to the difference, while the up
                            // flag is still copied whatever its value.
                            if (mPriceRecordEntity.getPriceDif() == 0) {
                                priceInfo.setPriceDif("");
                            } else {
                                priceInfo.setPriceDif(FormatUtils.formatInteger(mPriceRecordEntity.getPriceDif()));
                            }
                            priceInfo.setUp(mPriceRecordEntity.isUp());
                            mPriceInfo.add(priceInfo);
                        }
                        prices.add(mPriceInfo);
                    }

                    // The view gets the original body along with the derived dates, level headers
                    // and price grid.
                    view.setHistoryPrice(historyPriceResultEntityBody, dates, goods, prices);
                } else {
                    view.setHistoryPrice(historyPriceResultEntityBody, null, null, null);
                }
            }

            @Override
            protected void onFail(String code, String msg) {
            }
        }));
    }
}
