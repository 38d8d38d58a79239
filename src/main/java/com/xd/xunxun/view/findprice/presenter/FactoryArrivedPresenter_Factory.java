/*
 * Builds FactoryArrivedPresenter instances for Dagger. get asks the held Provider for a
 * CoreCloudDs on every call and passes it to the constructor, so each get returns a new presenter.
 * create wraps a provider, and newFactoryArrivedPresenter builds a presenter directly from a
 * CoreCloudDs already in hand.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactoryArrivedPresenter_Factory implements Factory<FactoryArrivedPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public FactoryArrivedPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public FactoryArrivedPresenter get() {
    return new FactoryArrivedPresenter(coreCloudDsProvider.get());
  }

  public static FactoryArrivedPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new FactoryArrivedPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link FactoryArrivedPresenter#FactoryArrivedPresenter(CoreCloudDs)}. */
  public static FactoryArrivedPresenter newFactoryArrivedPresenter(CoreCloudDs coreCloudDs) {
    return new FactoryArrivedPresenter(coreCloudDs);
  }
}
