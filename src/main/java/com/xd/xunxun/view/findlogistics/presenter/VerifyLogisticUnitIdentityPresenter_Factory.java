/*
 * Builds VerifyLogisticUnitIdentityPresenter instances for dependency injection, taking a core and
 * a system data source from providers. get calls each provider again every time and passes the
 * core source first and the system source second, matching the constructor. The static methods
 * build either the factory or a presenter from given instances.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyLogisticUnitIdentityPresenter_Factory implements Factory<VerifyLogisticUnitIdentityPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public VerifyLogisticUnitIdentityPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public VerifyLogisticUnitIdentityPresenter get() {  
    return new VerifyLogisticUnitIdentityPresenter(coreCloudDsProvider.get(), systemCloudDsProvider.get());
  }

  public static VerifyLogisticUnitIdentityPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    return new VerifyLogisticUnitIdentityPresenter_Factory(coreCloudDsProvider, systemCloudDsProvider);
  }

  /**
   * Passes the given data sources straight to the constructor without using any provider.
   */
  public static VerifyLogisticUnitIdentityPresenter newVerifyLogisticUnitIdentityPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {  
    return new VerifyLogisticUnitIdentityPresenter(coreCloudDs, systemCloudDs);
  }
}
