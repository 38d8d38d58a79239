/*
 * Builds LogisticsDriverOrderPresenter instances for injection. get() reads CoreCloudDs from its
 * provider each time, so every call yields a new presenter. The static
 * newLogisticsDriverOrderPresenter builds one from a data source supplied directly, with no
 * provider involved.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsDriverOrderPresenter_Factory implements Factory<LogisticsDriverOrderPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsDriverOrderPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsDriverOrderPresenter get() {
    return new LogisticsDriverOrderPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsDriverOrderPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsDriverOrderPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsDriverOrderPresenter newLogisticsDriverOrderPresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsDriverOrderPresenter(coreCloudDs);
  }
}
