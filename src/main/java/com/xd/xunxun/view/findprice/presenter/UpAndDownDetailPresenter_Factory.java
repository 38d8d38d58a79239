/*
 * Dagger factory for UpAndDownDetailPresenter. get() builds a new presenter from the provider's
 * CoreCloudDs on every call, and the static methods create the factory or build a presenter
 * directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpAndDownDetailPresenter_Factory implements Factory<UpAndDownDetailPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public UpAndDownDetailPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public UpAndDownDetailPresenter get() {
    // Nothing is cached, so each call gives a separate presenter.
    return new UpAndDownDetailPresenter(coreCloudDsProvider.get());
  }

  public static UpAndDownDetailPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new UpAndDownDetailPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter from a CoreCloudDs that is already in hand, without a provider.
   */
  public static UpAndDownDetailPresenter newUpAndDownDetailPresenter(CoreCloudDs coreCloudDs) {
    return new UpAndDownDetailPresenter(coreCloudDs);
  }
}
