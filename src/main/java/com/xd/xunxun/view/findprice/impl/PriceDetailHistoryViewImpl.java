/*
 * Declares a callback that delivers historical price data as the raw result body plus prepared
 * x-axis labels, series names and nested lists of price points.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.HistoryPriceResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.view.findprice.temp.PriceInfo;

import java.util.List;

public interface PriceDetailHistoryViewImpl extends LoadDataView {

    void setHistoryPrice(HistoryPriceResultEntity.HistoryPriceResultEntityBody body,
                         List<String> xAxis, List<String> names,
                         List<List<PriceInfo>> yAxis);
}
