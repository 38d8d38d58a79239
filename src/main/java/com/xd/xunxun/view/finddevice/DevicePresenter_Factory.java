/*
 * Dagger factory for DevicePresenter. get builds a new presenter from the CoreCloudDs provider on
 * every call, while newDevicePresenter builds one from an instance passed in directly.
 */
package com.xd.xunxun.view.finddevice;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public DevicePresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public DevicePresenter get() {
    return new DevicePresenter(coreCloudDsProvider.get());
  }

  public static DevicePresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new DevicePresenter_Factory(coreCloudDsProvider);
  }

  public static DevicePresenter newDevicePresenter(CoreCloudDs coreCloudDs) {
    return new DevicePresenter(coreCloudDs);
  }
}
