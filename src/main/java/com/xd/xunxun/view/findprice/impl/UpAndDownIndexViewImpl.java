/*
 * Declares one callback that delivers industry up-and-down count data to a view.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.IndustryUpAndDownCountResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface UpAndDownIndexViewImpl extends LoadDataView {

    void setIndustryUpAndDownCount(IndustryUpAndDownCountResultEntity.IndustryUpAndDownCountResultBody body);
}
