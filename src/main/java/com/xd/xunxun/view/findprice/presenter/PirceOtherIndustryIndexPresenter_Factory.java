/*
 * Dagger factory for PirceOtherIndustryIndexPresenter. get() asks the provider for a CoreCloudDs
 * on every call and returns a new presenter built around it, while create and
 * newPirceOtherIndustryIndexPresenter build the factory or a presenter without going through
 * get().
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceOtherIndustryIndexPresenter_Factory implements Factory<PirceOtherIndustryIndexPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceOtherIndustryIndexPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceOtherIndustryIndexPresenter get() {
    // Each call returns a new presenter, and nothing is cached.
    return new PirceOtherIndustryIndexPresenter(coreCloudDsProvider.get());
  }

  public static PirceOtherIndustryIndexPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PirceOtherIndustryIndexPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter from a CoreCloudDs that is already in hand.
   */
  public static PirceOtherIndustryIndexPresenter newPirceOtherIndustryIndexPresenter(
      CoreCloudDs coreCloudDs) {
    return new PirceOtherIndustryIndexPresenter(coreCloudDs);
  }
}
