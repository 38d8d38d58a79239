/*
 * Supplies PublishPriceInfoPresenter instances for Dagger, building a new one with the provider's
 * CoreCloudDs on each get() call.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPriceInfoPresenter_Factory implements Factory<PublishPriceInfoPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PublishPriceInfoPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PublishPriceInfoPresenter get() {
    // A fresh presenter starts with null fid and fname and an empty goods list, so presenters from
    // this factory share no editing state.
    return new PublishPriceInfoPresenter(coreCloudDsProvider.get());
  }

  public static PublishPriceInfoPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PublishPriceInfoPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link PublishPriceInfoPresenter#PublishPriceInfoPresenter(CoreCloudDs)}. */
  public static PublishPriceInfoPresenter newPublishPriceInfoPresenter(CoreCloudDs coreCloudDs) {
    // Static builder that skips the provider and uses the given CoreCloudDs.
    return new PublishPriceInfoPresenter(coreCloudDs);
  }
}
