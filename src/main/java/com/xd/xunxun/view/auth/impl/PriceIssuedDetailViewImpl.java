/*
 * View contract that receives the body of one published factory price record;
 * PriceIssuedDetailPresenter fills it after loading the record by id.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.result.PriceIssuedInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PriceIssuedDetailViewImpl extends LoadDataView {

    void setIssuedInfo(PriceIssuedInfoResultEntity.PriceIssuedInfoResultEntityBody bodyBean);

}
