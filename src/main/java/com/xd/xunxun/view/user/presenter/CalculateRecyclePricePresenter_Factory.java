/*
 * Builds CalculateRecyclePricePresenter instances for Dagger: get() makes a new presenter on each
 * call from the provider's current SystemCloudDs, create wraps the provider in a factory, and the
 * static new method takes a SystemCloudDs directly.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateRecyclePricePresenter_Factory implements Factory<CalculateRecyclePricePresenter> {
  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public CalculateRecyclePricePresenter_Factory(Provider<SystemCloudDs> systemCloudDsProvider) {
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public CalculateRecyclePricePresenter get() {
    return new CalculateRecyclePricePresenter(systemCloudDsProvider.get());
  }

  public static CalculateRecyclePricePresenter_Factory create(
      Provider<SystemCloudDs> systemCloudDsProvider) {
    return new CalculateRecyclePricePresenter_Factory(systemCloudDsProvider);
  }

  public static CalculateRecyclePricePresenter newCalculateRecyclePricePresenter(
      SystemCloudDs systemCloudDs) {
    return new CalculateRecyclePricePresenter(systemCloudDs);
  }
}
