package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PirceDetailsPresenter instances for Dagger. get() constructs a new presenter using the
 * provider's CoreCloudDs, and the static helpers build the factory or a presenter directly.
 */
public final class PirceDetailsPresenter_Factory implements Factory<PirceDetailsPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailsPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailsPresenter get() {    
    // A fresh presenter is created on each call; whether the data source is shared depends on the
    // provider.
    return new PirceDetailsPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailsPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {    
    return new PirceDetailsPresenter_Factory(coreCloudDsProvider);
  }

  public static PirceDetailsPresenter newPirceDetailsPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailsPresenter(coreCloudDs);
  }
}
