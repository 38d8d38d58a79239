/*
 * Dagger factory for VehicleDemandListPresenter: get builds a new presenter from the current
 * CoreCloudDs provider value on each call, so the factory caches nothing. The static create wraps
 * a provider, and the static helper builds an instance from a data source already in hand.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDemandListPresenter_Factory implements Factory<VehicleDemandListPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public VehicleDemandListPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public VehicleDemandListPresenter get() {
    return new VehicleDemandListPresenter(coreCloudDsProvider.get());
  }

  public static VehicleDemandListPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new VehicleDemandListPresenter_Factory(coreCloudDsProvider);
  }

  public static VehicleDemandListPresenter newVehicleDemandListPresenter(CoreCloudDs coreCloudDs) {
    return new VehicleDemandListPresenter(coreCloudDs);
  }
}
