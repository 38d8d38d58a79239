/*
 * Loads, for one factory id, its goods info, a price history chart and counts of price rises and
 * falls, and hands each result to the view. On resume it first asks for the industry's level map
 * and then refreshes. When the levels arrive, the first sub-level of the first category with a
 * non-blank key becomes goodLevel, and a second refresh follows. The chart and count requests run
 * only while goodLevel is non-empty, so until a level exists only the goods info is fetched. The
 * caller sets fid, industry and dateSelect through setters, and fid is sent by all four requests.
 */
package com.xd.xunxun.view.findprice.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.FactoryHistoryGoodsPriceforChartResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryUpAndDownCountResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherLevelsResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceDetalTrendViewImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 价格详情-走势图
 */
public class PirceDetialTrendPresenter extends LoadDataPresenter<PriceDetalTrendViewImpl> {
    private String fid;
    private String industry;
    private String dateSelect;
    /**
     * Current goods level sent with the chart and count requests. Each successful level response
     * whose first non-blank key has a non-empty list overwrites it, even if a setter changed it
     * before.
     */
    private String goodLevel;
    /**
     * getDefaultLevel fills in the three default fields. defaultCategoryName and defaultSubLevels
     * are taken from the first non-blank key even when its list is empty, but defaultGoodLevel is
     * set only when that list has an element.
     */
    private String defaultCategoryName;
    private List<OtherLevelsResultEntity.OhhterLevelEntity> defaultSubLevels;
    private String defaultGoodLevel;

    private CoreCloudDs coreCloudDs;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getDateSelect() {
        return dateSelect;
    }

    public void setDateSelect(String dateSelect) {
        this.dateSelect = dateSelect;
    }

    public String getGoodLevel() {
        return goodLevel;
    }

    public void setGoodLevel(String goodLevel) {
        this.goodLevel = goodLevel;
    }

    public String getDefaultCategoryName() {
        return defaultCategoryName;
    }

    public void setDefaultCategoryName(String defaultCategoryName) {
        this.defaultCategoryName = defaultCategoryName;
    }

    public List<OtherLevelsResultEntity.OhhterLevelEntity> getDefaultSubLevels() {
        return defaultSubLevels;
    }

    public void setDefaultSubLevels(List<OtherLevelsResultEntity.OhhterLevelEntity> defaultSubLevels) {
        this.defaultSubLevels = defaultSubLevels;
    }

    public String getDefaultGoodLevel() {
        return defaultGoodLevel;
    }

    public void setDefaultGoodLevel(String defaultGoodLevel) {
        this.defaultGoodLevel = defaultGoodLevel;
    }

    @Inject
    public PirceDetialTrendPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void initialize() {
        super.initialize();

    }

    /**
     * Goods info is fetched on every refresh. The chart and up/down counts wait for a goodLevel,
     * because both requests send it, and TextUtils.isEmpty treats null and "" alike.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        getFactoryGoodsInfo();
        if (!TextUtils.isEmpty(goodLevel)) {
            getPriceTrendChart();
            getFactoryHistoryGoodsUpAndDownCount();
        }
    }

    @Override
    public void resume() {
        super.resume();
        // The level request is asynchronous, so the refreshData call below usually runs first with
        // whatever goodLevel was already held. A successful level response then refreshes again
        // with the new level.
        getDefaultLevel();
        Log.d("zyp", "price detail trend resume !");
        refreshData();
    }

    /**
     * Shows the loading indicator and hides it on both success and failure. A response without a
     * body leaves the view as it was.
     */
    public void getFactoryGoodsInfo() {
        showViewLoading();
        coreCloudDs.getFactoryGoodsInfo(fid, "", "", "").subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<FactoryGoodsInfoEntity>() {
            @Override
            protected void onSuccess(FactoryGoodsInfoEntity entity) {
                hideViewLoading();
                FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody body = entity.getBody();
                if (body == null)
                    return;
                view.setFactoryInfo(body);
            }

            @Override
            protected void onFail(String code, String msg) {
                hideViewLoading();
            }
        }));
    }

    /**
     * Requests chart points for fid over dateSelect at goodLevel. The failure callback is empty,
     * so a failed request changes nothing in the view.
     */
    private void getPriceTrendChart() {
        this.coreCloudDs.getFactoryHistoryGoodsPriceforChart(fid, dateSelect, goodLevel).subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<FactoryHistoryGoodsPriceforChartResultEntity>() {
            @Override
            protected void onSuccess(FactoryHistoryGoodsPriceforChartResultEntity o) {
                FactoryHistoryGoodsPriceforChartResultEntity.FactoryHistoryGoodsPriceforChartBody body = o.getBody();
                // An absent body shows the no-data message.
                if (body == null) {
                    Log.d("master-recycler", "chart data is empty !");
                    view.showError("暂无数据");
                }
                view.setPriceTrendChart(body);
            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }

    /**
     * Picks a default level from a map keyed by category name. The first entry in the map's
     * iteration order with a non-blank key wins.
     */
    public void getDefaultLevel() {
        coreCloudDs.getOtherIndustryLevels(industry, fid).subscribe(new LoadDataPresenter.ApiCallbackNOLoadSubscriber(new NetCallBack<OtherLevelsResultEntity>() {
            @Override
            protected void onSuccess(OtherLevelsResultEntity o) {
                Map<String, List<OtherLevelsResultEntity.OhhterLevelEntity>> body = o.getBody();

                if (!body.isEmpty()) {
                    Set<Map.Entry<String, List<OtherLevelsResultEntity.OhhterLevelEntity>>> entries = body.entrySet();
                    for (Map.Entry<String, List<OtherLevelsResultEntity.OhhterLevelEntity>> node : entries) {
                        String key = node.getKey();
                        if (StringUtils.isNotBlank(key)) {
                            defaultCategoryName = key;
                            defaultSubLevels = node.getValue();
                            // Only a non-empty sub-level list yields a level. Its first element's
                            // goods level becomes both the default and the current goodLevel.
                            if (CollectionUtils.isNotEmpty(defaultSubLevels)) {
                                defaultGoodLevel = defaultSubLevels.get(0).getGoodsLevel();
                                goodLevel = defaultGoodLevel;
                                view.setDefaultLevel(defaultCategoryName, goodLevel);
                                // Refreshing here lets the chart and counts load with the new
                                // level. refreshData does not call getDefaultLevel, so this does
                                // not loop.
                                refreshData();
                            }
                            // Returns after the first non-blank key even when its list was empty,
                            // so later categories are never tried.
                            return;
                        }
                    }
                }
            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }


    /**
     * Requests the counts of price rises and falls for the same fid, dateSelect and goodLevel as
     * the chart.
     */
    private void getFactoryHistoryGoodsUpAndDownCount() {
        this.coreCloudDs.getFactoryHistoryGoodsUpAndDownCount(fid, dateSelect, goodLevel).subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<FactoryUpAndDownCountResultEntity>() {
            @Override
            protected void onSuccess(FactoryUpAndDownCountResultEntity o) {
                FactoryUpAndDownCountResultEntity.FactoryUpAndDownCountResultEntityBody body = o.getBody();
                // CollectionUtils.isEmpty treats a null list like an empty one and shows the
                // no-data message. The body is handed to the view in both cases.
                if (CollectionUtils.isEmpty(body.getUpAndDownList())) {
                    Log.d("master-recycler", "chart data is empty !");
                    view.showError("暂无数据");
                }
                view.setUpAndDownCount(body);

            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }
}
