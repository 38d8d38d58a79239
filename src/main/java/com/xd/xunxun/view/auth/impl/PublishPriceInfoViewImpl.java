/*
 * View contract for a factory price form: it receives the factory goods info to show and a signal
 * after publishing succeeds.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PublishPriceInfoViewImpl extends LoadDataView {
    void publishFactoryPriceSuccess();

    void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody bodyBean);

}
