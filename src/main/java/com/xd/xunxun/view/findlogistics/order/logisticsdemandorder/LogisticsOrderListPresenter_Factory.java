/*
 * Dagger factory for LogisticsOrderListPresenter. get() builds a new presenter on each call, using
 * the instance the CoreCloudDs provider returns. create wraps a provider, and
 * newLogisticsOrderListPresenter builds from an instance already in hand.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsOrderListPresenter_Factory implements Factory<LogisticsOrderListPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsOrderListPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsOrderListPresenter get() {
    return new LogisticsOrderListPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsOrderListPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsOrderListPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsOrderListPresenter newLogisticsOrderListPresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsOrderListPresenter(coreCloudDs);
  }
}
