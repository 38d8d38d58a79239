/*
 * Factory for DeviceCustomPresenter. Because the presenter has no dependencies, one shared
 * INSTANCE serves every create call, while get and the static new method each build a fresh
 * presenter.
 */
package com.xd.xunxun.view.user.presenter;

import dagger.internal.Factory;

public final class DeviceCustomPresenter_Factory implements Factory<DeviceCustomPresenter> {
  private static final DeviceCustomPresenter_Factory INSTANCE = new DeviceCustomPresenter_Factory();

  @Override
  public DeviceCustomPresenter get() {
    return new DeviceCustomPresenter();
  }

  public static DeviceCustomPresenter_Factory create() {
    return INSTANCE;
  }

  public static DeviceCustomPresenter newDeviceCustomPresenter() {
    return new DeviceCustomPresenter();
  }
}
