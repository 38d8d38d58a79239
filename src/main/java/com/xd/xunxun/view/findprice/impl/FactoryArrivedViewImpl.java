/*
 * Declares the callbacks a view implements to receive province arrival entries and factory arrival
 * records for a chart.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvinceArrivedResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface FactoryArrivedViewImpl extends LoadDataView {

    void setProvinces(List<ProvinceArrivedResultEntity.ProvinceArrived> provinceArriveds);

    void setArrivedChartData(List<FactoryArrivedResultEntity.FactoryArrived> factoryArriveds);
}
