/*
 * Dagger factory for LogisticsDemandOrderInfoPresenter. Each get() asks the CoreCloudDs provider
 * for an instance and calls the constructor, so every call yields a new presenter. create wraps a
 * provider, and newLogisticsDemandOrderInfoPresenter builds from an instance already in hand.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsDemandOrderInfoPresenter_Factory implements Factory<LogisticsDemandOrderInfoPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsDemandOrderInfoPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsDemandOrderInfoPresenter get() {
    return new LogisticsDemandOrderInfoPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsDemandOrderInfoPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsDemandOrderInfoPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsDemandOrderInfoPresenter newLogisticsDemandOrderInfoPresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsDemandOrderInfoPresenter(coreCloudDs);
  }
}
