/*
 * Supplies UnitDriverRejectPresenter instances for injection. Each get pulls a CoreCloudDs from
 * the held provider and builds a new presenter with it.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitDriverRejectPresenter_Factory implements Factory<UnitDriverRejectPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public UnitDriverRejectPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public UnitDriverRejectPresenter get() {
    // A fresh presenter is built on each call, with no status or doid set yet.
    return new UnitDriverRejectPresenter(coreCloudDsProvider.get());
  }

  public static UnitDriverRejectPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new UnitDriverRejectPresenter_Factory(coreCloudDsProvider);
  }

  /**
   * Builds a presenter straight from an existing CoreCloudDs, with no provider involved.
   */
  public static UnitDriverRejectPresenter newUnitDriverRejectPresenter(CoreCloudDs coreCloudDs) {
    return new UnitDriverRejectPresenter(coreCloudDs);
  }
}
