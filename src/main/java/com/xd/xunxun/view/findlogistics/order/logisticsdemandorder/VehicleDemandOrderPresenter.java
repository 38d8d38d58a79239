/*
 * Presenter for VehicleDemandOrderActivity with no dependencies or requests. It provides only
 * LoadDataPresenter's behaviour, through an injectable no-argument constructor.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class VehicleDemandOrderPresenter extends LoadDataPresenter<VehicleDemandOrderView> {

    @Inject
    public VehicleDemandOrderPresenter() {
    }


}
