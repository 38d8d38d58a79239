/*
 * Declares callbacks that give a view the full area list and a province list, each as its own list
 * of result bodies.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface GuidAreaViewImpl extends LoadDataView {

    void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> bodies);

    void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> bodies);

}
