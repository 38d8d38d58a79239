/*
 * Dagger Factory that builds DeviceDetailPresenter from three Providers. On every call, get pulls
 * a value from each provider and passes it to the constructor, so this class caches no instance
 * and any scoping is left to the providers. create only wraps the providers.
 * newDeviceDetailPresenter builds from ready instances and skips the providers entirely.
 */
package com.xd.xunxun.view.finddevice.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailPresenter_Factory implements Factory<DeviceDetailPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public DeviceDetailPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public DeviceDetailPresenter get() {
    // Providers are read in the same order as the constructor parameters: core data source, system
    // data source, then account manager.
    return new DeviceDetailPresenter(
        coreCloudDsProvider.get(), systemCloudDsProvider.get(), accountManagerProvider.get());
  }

  public static DeviceDetailPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new DeviceDetailPresenter_Factory(
        coreCloudDsProvider, systemCloudDsProvider, accountManagerProvider);
  }

  public static DeviceDetailPresenter newDeviceDetailPresenter(
      CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs, AccountManager accountManager) {
    return new DeviceDetailPresenter(coreCloudDs, systemCloudDs, accountManager);
  }
}
