/*
 * Supplies LogisticsUnitOrderPresenter instances for dependency injection. Each get pulls a
 * CoreCloudDs from the held provider and passes it to the constructor.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsUnitOrderPresenter_Factory implements Factory<LogisticsUnitOrderPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsUnitOrderPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsUnitOrderPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return new LogisticsUnitOrderPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsUnitOrderPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsUnitOrderPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter straight from an existing CoreCloudDs, with no provider involved.
   */
  public static LogisticsUnitOrderPresenter newLogisticsUnitOrderPresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsUnitOrderPresenter(coreCloudDs);
  }
}
