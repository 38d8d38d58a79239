/*
 * Supplies PricePresenter instances for Dagger, taking a CoreCloudDs from the provider on each
 * get() and passing it to the constructor.
 */
package com.xd.xunxun.view.findprice;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricePresenter_Factory implements Factory<PricePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PricePresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PricePresenter get() {
    // Builds a new presenter on every call; the factory itself keeps no instance.
    return newPricePresenter(coreCloudDsProvider.get());
  }

  public static PricePresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PricePresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter straight from a given CoreCloudDs, with no provider involved.
   */
  public static PricePresenter newPricePresenter(CoreCloudDs coreCloudDs) {
    return new PricePresenter(coreCloudDs);
  }
}
