/*
 * Declares callbacks for a price-trend view: chart history data, up-and-down counts, factory goods
 * info and a default level. Each of these arrives through its own method.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.FactoryHistoryGoodsPriceforChartResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryUpAndDownCountResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PriceDetalTrendViewImpl extends LoadDataView {

    void setPriceTrendChart(FactoryHistoryGoodsPriceforChartResultEntity.FactoryHistoryGoodsPriceforChartBody body);

    void setUpAndDownCount(FactoryUpAndDownCountResultEntity.FactoryUpAndDownCountResultEntityBody body);

    void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody info);

    /**
     * Supplies a level string together with the goods id it belongs to.
     */
    void setDefaultLevel(String level, String goodsId);

}
