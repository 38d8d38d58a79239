/*
 * Hands out one shared factory from create(); both get() and the static builder construct a fresh
 * VehicleDemandOrderPresenter with its no-argument constructor, so no presenter instance is ever
 * reused.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import dagger.internal.Factory;

public final class VehicleDemandOrderPresenter_Factory implements Factory<VehicleDemandOrderPresenter> {
  private static final VehicleDemandOrderPresenter_Factory INSTANCE =
      new VehicleDemandOrderPresenter_Factory();

  @Override
  public VehicleDemandOrderPresenter get() {
    return new VehicleDemandOrderPresenter();
  }

  public static VehicleDemandOrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static VehicleDemandOrderPresenter newVehicleDemandOrderPresenter() {
    return new VehicleDemandOrderPresenter();
  }
}
