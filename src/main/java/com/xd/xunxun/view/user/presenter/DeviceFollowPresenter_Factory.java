/*
 * Builds DeviceFollowPresenter for Dagger. get() asks the stored Provider for a CoreCloudDs on
 * every call and passes it to the constructor; create wraps a provider, and
 * newDeviceFollowPresenter constructs directly from a ready instance.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceFollowPresenter_Factory implements Factory<DeviceFollowPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public DeviceFollowPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public DeviceFollowPresenter get() {
    // Each call creates a new presenter; this factory caches nothing.
    return new DeviceFollowPresenter(coreCloudDsProvider.get());
  }

  public static DeviceFollowPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new DeviceFollowPresenter_Factory(coreCloudDsProvider);
  }

  public static DeviceFollowPresenter newDeviceFollowPresenter(CoreCloudDs coreCloudDs) {
    return new DeviceFollowPresenter(coreCloudDs);
  }
}
