/*
 * Supplies PriceIssuedDetailPresenter instances to Dagger, building each one from the CoreCloudDs
 * that the held provider returns.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceIssuedDetailPresenter_Factory implements Factory<PriceIssuedDetailPresenter> {
  /**
   * This provider is read on every get() call, so each presenter receives whatever CoreCloudDs the
   * provider hands out at that moment.
   */
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PriceIssuedDetailPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PriceIssuedDetailPresenter get() {
    // Each call builds a new presenter; the factory keeps no instance of its own.
    return new PriceIssuedDetailPresenter(coreCloudDsProvider.get());
  }

  public static PriceIssuedDetailPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    // Static entry point that wraps the given provider in a new factory.
    return new PriceIssuedDetailPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link PriceIssuedDetailPresenter#PriceIssuedDetailPresenter(CoreCloudDs)}. */
  public static PriceIssuedDetailPresenter newPriceIssuedDetailPresenter(
      CoreCloudDs coreCloudDs) {
    return new PriceIssuedDetailPresenter(coreCloudDs);
  }
}
