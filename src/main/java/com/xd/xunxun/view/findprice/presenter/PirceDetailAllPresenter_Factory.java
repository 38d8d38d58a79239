/*
 * Builds PirceDetailAllPresenter instances for Dagger. get pulls a CoreCloudDs from the held
 * Provider on every call and constructs a new presenter, so paging and filter state is never
 * shared between results. create wraps a provider, and newPirceDetailAllPresenter builds a
 * presenter from a given CoreCloudDs.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceDetailAllPresenter_Factory implements Factory<PirceDetailAllPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailAllPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailAllPresenter get() {
    return new PirceDetailAllPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailAllPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PirceDetailAllPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link PirceDetailAllPresenter#PirceDetailAllPresenter(CoreCloudDs)}. */
  public static PirceDetailAllPresenter newPirceDetailAllPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailAllPresenter(coreCloudDs);
  }
}
