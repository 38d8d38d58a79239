/*
 * Supplies presenters for injection: get() builds a new presenter from the CoreCloudDs provider on
 * every call, and the static helpers create the factory or build a presenter from a ready data
 * source.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsDriverOrderDisposePresenter_Factory implements Factory<LogisticsDriverOrderDisposePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsDriverOrderDisposePresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsDriverOrderDisposePresenter get() {
    return new LogisticsDriverOrderDisposePresenter(coreCloudDsProvider.get());
  }

  public static LogisticsDriverOrderDisposePresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsDriverOrderDisposePresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter directly from a CoreCloudDs instance without going through a provider.
   */
  public static LogisticsDriverOrderDisposePresenter newLogisticsDriverOrderDisposePresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsDriverOrderDisposePresenter(coreCloudDs);
  }
}
