/*
 * Dagger factory for PublishLogisticsDemandPresenter: get builds a new presenter from the current
 * CoreCloudDs provider value on each call, so the factory caches nothing. The static create wraps
 * a provider, and the static helper builds an instance from a data source already in hand.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishLogisticsDemandPresenter_Factory implements Factory<PublishLogisticsDemandPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PublishLogisticsDemandPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PublishLogisticsDemandPresenter get() {
    return new PublishLogisticsDemandPresenter(coreCloudDsProvider.get());
  }

  public static PublishLogisticsDemandPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PublishLogisticsDemandPresenter_Factory(coreCloudDsProvider);
  }

  public static PublishLogisticsDemandPresenter newPublishLogisticsDemandPresenter(
      CoreCloudDs coreCloudDs) {
    return new PublishLogisticsDemandPresenter(coreCloudDs);
  }
}
