/*
 * Dagger factory for LogisticsOrderInfoPresenter: get builds a new presenter from the current
 * CoreCloudDs provider value on each call, so the factory caches nothing. The static create wraps
 * a provider, and the static helper builds an instance from a data source already in hand.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsOrderInfoPresenter_Factory implements Factory<LogisticsOrderInfoPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsOrderInfoPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsOrderInfoPresenter get() {
    return new LogisticsOrderInfoPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsOrderInfoPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsOrderInfoPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsOrderInfoPresenter newLogisticsOrderInfoPresenter(CoreCloudDs coreCloudDs) {
    return new LogisticsOrderInfoPresenter(coreCloudDs);
  }
}
