/*
 * Dagger factory that builds a new InformationPresenter on every get(), taking its CoreCloudDs
 * from the stored provider at that moment.
 */
package com.xd.xunxun.view.findinformation;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public InformationPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public InformationPresenter get() {
    return new InformationPresenter(coreCloudDsProvider.get());
  }

  public static InformationPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new InformationPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter from a data source that is already resolved, bypassing the provider.
   */
  public static InformationPresenter newInformationPresenter(CoreCloudDs coreCloudDs) {
    return new InformationPresenter(coreCloudDs);
  }
}
