/*
 * Builds GuidIndustryPresenter instances for Dagger. get pulls a CoreCloudDs from the held
 * Provider on every call and constructs a new presenter, which also starts the dictionary request.
 * create wraps a provider, and newGuidIndustryPresenter builds one from a given CoreCloudDs.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidIndustryPresenter_Factory implements Factory<GuidIndustryPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public GuidIndustryPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public GuidIndustryPresenter get() {
    return new GuidIndustryPresenter(coreCloudDsProvider.get());
  }

  public static GuidIndustryPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new GuidIndustryPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link GuidIndustryPresenter#GuidIndustryPresenter(CoreCloudDs)}. */
  public static GuidIndustryPresenter newGuidIndustryPresenter(CoreCloudDs coreCloudDs) {
    return new GuidIndustryPresenter(coreCloudDs);
  }
}
