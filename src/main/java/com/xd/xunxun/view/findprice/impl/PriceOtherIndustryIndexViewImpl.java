/*
 * Declares one callback that delivers a price index body for charting, with the same signature as
 * the main index view.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.PriceIndexResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PriceOtherIndustryIndexViewImpl extends LoadDataView {

    void setPriceChartDate(PriceIndexResultEntity.PriceIndexResultEntityBody priceIndex);

}
