/*
 * Callbacks through which ArrivalVehicleCountPresenter pushes province lists, area lists and pages
 * of arrived-vehicle entries to the screen, plus a signal for a failed page load, on top of the
 * LoadDataView contract.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ArrivedVehicleFactoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface ArrivalVehicleCountViewImpl extends LoadDataView {
    void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> Provinces);

    void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> Areas);

    /**
     * ArrivalVehicleCountPresenter fills the two flags from its inherited isLast and isMore
     * values, in that order, followed by the page content.
     */
    void setArrivedVehicleList(boolean isData, boolean isLoadMore, List<ArrivedVehicleFactoryResultEntity.ArrivedVehicleFactoryResultEntityBody.FArrivedVehicleFactoryContent> list);

    void setLoadMoreFail();

    void setLoadMoreEnd();
}
