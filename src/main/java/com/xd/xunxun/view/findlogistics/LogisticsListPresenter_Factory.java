/*
 * Supplies LogisticsListPresenter instances through Dagger's Factory interface. get builds a new
 * presenter on each call, and the static helpers create the factory or a presenter directly.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsListPresenter_Factory implements Factory<LogisticsListPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsListPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsListPresenter get() {
    // Queries the provider on every call, so each presenter receives whatever CoreCloudDs the
    // provider returns at that moment.
    return new LogisticsListPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsListPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsListPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsListPresenter newLogisticsListPresenter(CoreCloudDs coreCloudDs) {
    return new LogisticsListPresenter(coreCloudDs);
  }
}
