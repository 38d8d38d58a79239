/*
 * Supplies PublishDevicePresenter instances for Dagger from a CoreCloudDs provider and a
 * SystemCloudDs provider. It creates a new presenter on every get() call. The static create and
 * newPublishDevicePresenter methods build a factory, or a presenter from ready values.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishDevicePresenter_Factory implements Factory<PublishDevicePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public PublishDevicePresenter_Factory(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public PublishDevicePresenter get() {
    // Each new presenter starts its own background wait in its constructor, so every get() call
    // also launches an AsyncTask.
    return new PublishDevicePresenter(coreCloudDsProvider.get(), systemCloudDsProvider.get());
  }

  public static PublishDevicePresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {
    return new PublishDevicePresenter_Factory(coreCloudDsProvider, systemCloudDsProvider);
  }

  /** Proxies {@link PublishDevicePresenter#PublishDevicePresenter(CoreCloudDs, SystemCloudDs)}. */
  public static PublishDevicePresenter newPublishDevicePresenter(
      CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
    return new PublishDevicePresenter(coreCloudDs, systemCloudDs);
  }
}
