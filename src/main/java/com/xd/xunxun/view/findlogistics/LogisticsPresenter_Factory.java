/*
 * Supplies LogisticsPresenter instances through Dagger's Factory interface. get builds a new
 * presenter from the CoreCloudDs provider, and the static helpers create the factory or a
 * presenter directly.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public LogisticsPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // A new presenter on every call, each with the CoreCloudDs the provider returns then.
    return new LogisticsPresenter(coreCloudDsProvider.get());
  }

  public static LogisticsPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new LogisticsPresenter_Factory(coreCloudDsProvider);
  }

  public static LogisticsPresenter newLogisticsPresenter(CoreCloudDs coreCloudDs) {
    return new LogisticsPresenter(coreCloudDs);
  }
}
