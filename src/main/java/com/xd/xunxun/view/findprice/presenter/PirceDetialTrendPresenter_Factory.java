/*
 * Dagger factory for PirceDetialTrendPresenter. get() builds a new presenter from the CoreCloudDs
 * that the provider returns, and the static methods either create the factory or build a presenter
 * directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceDetialTrendPresenter_Factory implements Factory<PirceDetialTrendPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetialTrendPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetialTrendPresenter get() {
    // The provider is asked again on each call, and no presenter is cached here.
    return new PirceDetialTrendPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetialTrendPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PirceDetialTrendPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Skips the provider and wraps a CoreCloudDs the caller already holds.
   */
  public static PirceDetialTrendPresenter newPirceDetialTrendPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetialTrendPresenter(coreCloudDs);
  }
}
