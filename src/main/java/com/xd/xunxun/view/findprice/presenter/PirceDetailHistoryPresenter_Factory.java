/*
 * Supplies PirceDetailHistoryPresenter instances for Dagger. get() builds a new presenter on each
 * call using a CoreCloudDs taken from the stored provider, while the static methods build the
 * factory or a presenter directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceDetailHistoryPresenter_Factory implements Factory<PirceDetailHistoryPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailHistoryPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailHistoryPresenter get() {    
    // The provider is asked again on every call, so whether presenters share one CoreCloudDs
    // depends on how that provider is scoped.
    return new PirceDetailHistoryPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailHistoryPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {    
    return new PirceDetailHistoryPresenter_Factory(coreCloudDsProvider);
  }

  public static PirceDetailHistoryPresenter newPirceDetailHistoryPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailHistoryPresenter(coreCloudDs);
  }
}
