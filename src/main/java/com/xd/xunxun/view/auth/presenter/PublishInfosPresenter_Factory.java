/*
 * Supplies PublishInfosPresenter instances for Dagger, each built with the CoreCloudDs that the
 * held provider returns at the time of the get() call.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishInfosPresenter_Factory implements Factory<PublishInfosPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PublishInfosPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PublishInfosPresenter get() {
    return new PublishInfosPresenter(coreCloudDsProvider.get());
  }

  /**
   * Wraps a provider in a factory; newPublishInfosPresenter below takes a ready CoreCloudDs
   * instead.
   */
  public static PublishInfosPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new PublishInfosPresenter_Factory(coreCloudDsProvider);
  }

  /** Proxies {@link PublishInfosPresenter#PublishInfosPresenter(CoreCloudDs)}. */
  public static PublishInfosPresenter newPublishInfosPresenter(CoreCloudDs coreCloudDs) {
    return new PublishInfosPresenter(coreCloudDs);
  }
}
