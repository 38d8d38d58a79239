/*
 * Loads the price index chart for an industry, date range and goods level, and passes it to the
 * view. initialize fetches once, only when isNetCollection() returns true, while refreshData
 * fetches every time it is called. The three query fields are set through setters and must be in
 * place before either call, since each request reads them at that moment.
 */
package com.xd.xunxun.view.findprice.presenter;

import android.util.Log;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.PriceIndexResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.PriceIndexViewImpl;

import javax.inject.Inject;

public class PirceIndexPresenter extends LoadDataPresenter<PriceIndexViewImpl> {
    private String industry;
    private String fid;
    private String dateSelect;
    private String goodLevel;

    private CoreCloudDs coreCloudDs;

    @Inject
    public PirceIndexPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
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

    @Override
    public void initialize() {
        super.initialize();
        // Uses the inherited isNetCollection check. When it returns false, no first load happens
        // here.
        if (isNetCollection())
            getPriceforChart();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Unlike initialize, this fetches without checking isNetCollection.
        getPriceforChart();
    }

    private void getPriceforChart() {
        // Sends industry, dateSelect and goodLevel as they are now. The failure callback is empty,
        // so a failed request leaves the view untouched.
        this.coreCloudDs.getPriceforChart(industry, dateSelect, goodLevel).subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<PriceIndexResultEntity>() {
            @Override
            protected void onSuccess(PriceIndexResultEntity o) {
                PriceIndexResultEntity.PriceIndexResultEntityBody body = o.getBody();
                // A missing body shows the no-data message and returns before the view's chart
                // setter can receive null.
                if (body == null) {
                    Log.d("master-recycler", "chart data is empty !");
                    view.showError("暂无数据");
                    return;
                }
                view.setPriceChartDate(body);
            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }
}
