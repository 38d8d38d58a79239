/*
 * Builds DriverReportInformationPresenter from two data-source providers. get() resolves both
 * providers on every call and returns a new presenter each time. The static helper builds one
 * directly from already-resolved data sources.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverReportInformationPresenter_Factory
    implements Factory<DriverReportInformationPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public DriverReportInformationPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public DriverReportInformationPresenter get() {
    // Core data source first, then system data source, matching the presenter constructor's order.
    return new DriverReportInformationPresenter(
        coreCloudDsProvider.get(), systemCloudDsProvider.get());
  }

  /**
   * Stores the providers without calling them; resolution waits until get().
   */
  public static DriverReportInformationPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {
    return new DriverReportInformationPresenter_Factory(
        coreCloudDsProvider, systemCloudDsProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold both data sources.
   */
  public static DriverReportInformationPresenter newDriverReportInformationPresenter(
      CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {
    return new DriverReportInformationPresenter(coreCloudDs, systemCloudDs);
  }
}
