/*
 * Dagger factory for LogisticsCompanyOrUnitOrderPresenter. get asks the provider for a CoreCloudDs
 * on every call and returns a new presenter each time. create wraps a provider, and
 * newLogisticsCompanyOrUnitOrderPresenter builds a presenter from a data source the caller already
 * has.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogisticsCompanyOrUnitOrderPresenter_Factory implements Factory<LogisticsCompanyOrUnitOrderPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsCompanyOrUnitOrderPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsCompanyOrUnitOrderPresenter get() {
    // The provider is queried once per presenter, so its scoping decides whether presenters share
    // one data source.
    return new LogisticsCompanyOrUnitOrderPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsCompanyOrUnitOrderPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsCompanyOrUnitOrderPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsCompanyOrUnitOrderPresenter newLogisticsCompanyOrUnitOrderPresenter(
      CoreCloudDs coreCloudDs) {
    return new LogisticsCompanyOrUnitOrderPresenter(coreCloudDs);
  }
}
