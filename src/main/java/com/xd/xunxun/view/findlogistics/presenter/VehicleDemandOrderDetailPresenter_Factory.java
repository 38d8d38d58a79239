/*
 * Dagger factory for VehicleDemandOrderDetailPresenter, holding one provider for the data source
 * and one for the account manager. get builds a new presenter on each call from the current value
 * of each provider, passed in the constructor's parameter order. create wraps the providers, and
 * the static helper builds an instance from dependencies already in hand without going through any
 * provider.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDemandOrderDetailPresenter_Factory implements Factory<VehicleDemandOrderDetailPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public VehicleDemandOrderDetailPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public VehicleDemandOrderDetailPresenter get() {
    return new VehicleDemandOrderDetailPresenter(coreCloudDsProvider.get(), accountManagerProvider.get());
  }

  public static VehicleDemandOrderDetailPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<AccountManager> accountManagerProvider) {
    return new VehicleDemandOrderDetailPresenter_Factory(coreCloudDsProvider, accountManagerProvider);
  }

  public static VehicleDemandOrderDetailPresenter newVehicleDemandOrderDetailPresenter(
      CoreCloudDs coreCloudDs, AccountManager accountManager) {
    return new VehicleDemandOrderDetailPresenter(coreCloudDs, accountManager);
  }
}
