/*
 * Declares a single callback that hands a view one factory goods info body.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PriceDetailQuoteViewImpl extends LoadDataView {
    
    void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody body);
    
}
