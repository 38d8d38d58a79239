/*
 * Dagger factory for PirceIndexPresenter. get() builds a new presenter from the provider's
 * CoreCloudDs on each call, and the static methods create the factory or build a presenter
 * directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceIndexPresenter_Factory implements Factory<PirceIndexPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceIndexPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceIndexPresenter get() {
    return new PirceIndexPresenter(coreCloudDsProvider.get());
  }

  public static PirceIndexPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PirceIndexPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter from a CoreCloudDs that is already in hand, without a provider.
   */
  public static PirceIndexPresenter newPirceIndexPresenter(CoreCloudDs coreCloudDs) {
    return new PirceIndexPresenter(coreCloudDs);
  }
}
