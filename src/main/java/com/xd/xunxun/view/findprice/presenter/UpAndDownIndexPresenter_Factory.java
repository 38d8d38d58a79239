/*
 * Dagger factory for UpAndDownIndexPresenter. get() builds a new presenter from the provider's
 * CoreCloudDs on each call, and the static methods create the factory or build a presenter
 * directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpAndDownIndexPresenter_Factory implements Factory<UpAndDownIndexPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public UpAndDownIndexPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public UpAndDownIndexPresenter get() {
    // A new presenter is made each time, and none is kept by the factory.
    return new UpAndDownIndexPresenter(coreCloudDsProvider.get());
  }

  public static UpAndDownIndexPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new UpAndDownIndexPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter from a CoreCloudDs that is already in hand.
   */
  public static UpAndDownIndexPresenter newUpAndDownIndexPresenter(CoreCloudDs coreCloudDs) {
    return new UpAndDownIndexPresenter(coreCloudDs);
  }
}
