/*
 * Builds ArrivalVehicleCountPresenter instances for Dagger: get() creates a new presenter on each
 * call with whatever CoreCloudDs the provider returns at that moment, create wraps a provider in a
 * factory, and the static new method builds a presenter from a CoreCloudDs the caller already has.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrivalVehicleCountPresenter_Factory implements Factory<ArrivalVehicleCountPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public ArrivalVehicleCountPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public ArrivalVehicleCountPresenter get() {
    return new ArrivalVehicleCountPresenter(coreCloudDsProvider.get());
  }

  public static ArrivalVehicleCountPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new ArrivalVehicleCountPresenter_Factory(coreCloudDsProvider);
  }

  public static ArrivalVehicleCountPresenter newArrivalVehicleCountPresenter(
      CoreCloudDs coreCloudDs) {
    return new ArrivalVehicleCountPresenter(coreCloudDs);
  }
}
