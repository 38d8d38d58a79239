/*
 * Builds VerifyLogisticCompanyIdentityPresenter instances for dependency injection, taking its two
 * data sources from providers. get asks each provider again on every call and passes the results
 * in the constructor's order, core source first and system source second. The static helpers
 * create either a factory or a presenter directly.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyLogisticCompanyIdentityPresenter_Factory implements Factory<VerifyLogisticCompanyIdentityPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  public VerifyLogisticCompanyIdentityPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
  }

  @Override
  public VerifyLogisticCompanyIdentityPresenter get() {  
    return new VerifyLogisticCompanyIdentityPresenter(coreCloudDsProvider.get(), systemCloudDsProvider.get());
  }

  public static VerifyLogisticCompanyIdentityPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider, Provider<SystemCloudDs> systemCloudDsProvider) {  
    return new VerifyLogisticCompanyIdentityPresenter_Factory(coreCloudDsProvider, systemCloudDsProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor, keeping the
   * same argument order as get.
   */
  public static VerifyLogisticCompanyIdentityPresenter newVerifyLogisticCompanyIdentityPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs) {  
    return new VerifyLogisticCompanyIdentityPresenter(coreCloudDs, systemCloudDs);
  }
}
