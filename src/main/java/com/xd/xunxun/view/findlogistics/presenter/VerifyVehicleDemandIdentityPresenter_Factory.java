/*
 * Builds VerifyVehicleDemandIdentityPresenter instances for dependency injection from a core and a
 * system data source provider. Each get call asks both providers again and passes the core source
 * first, as the constructor expects. The static helpers wrap the providers in a new factory or
 * build a presenter directly.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyVehicleDemandIdentityPresenter_Factory implements Factory<VerifyVehicleDemandIdentityPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public VerifyVehicleDemandIdentityPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public VerifyVehicleDemandIdentityPresenter get() {  
    return new VerifyVehicleDemandIdentityPresenter(coreCloudDsProvider.get(), systemCloudDsProvider.get());
  }

  public static VerifyVehicleDemandIdentityPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    return new VerifyVehicleDemandIdentityPresenter_Factory(coreCloudDsProvider, systemCloudDsProvider);
  }

  /**
   * Builds the presenter from the given instances without going through the providers.
   */
  public static VerifyVehicleDemandIdentityPresenter newVerifyVehicleDemandIdentityPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {  
    return new VerifyVehicleDemandIdentityPresenter(coreCloudDs, systemCloudDs);
  }
}
