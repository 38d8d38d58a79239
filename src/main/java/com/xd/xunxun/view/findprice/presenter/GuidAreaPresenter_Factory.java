/*
 * Builds GuidAreaPresenter instances for Dagger. get pulls a CoreCloudDs from the held Provider on
 * every call and constructs a new presenter. create wraps a provider, and newGuidAreaPresenter
 * builds a presenter from a given CoreCloudDs.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidAreaPresenter_Factory implements Factory<GuidAreaPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public GuidAreaPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public GuidAreaPresenter get() {
    return new GuidAreaPresenter(coreCloudDsProvider.get());
  }

  public static GuidAreaPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new GuidAreaPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link GuidAreaPresenter#GuidAreaPresenter(CoreCloudDs)}. */
  public static GuidAreaPresenter newGuidAreaPresenter(CoreCloudDs coreCloudDs) {
    return new GuidAreaPresenter(coreCloudDs);
  }
}
