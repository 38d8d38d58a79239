/*
 * Supplies PirceDetailPresenter instances for Dagger. get() builds a fresh presenter from the
 * provider's current CoreCloudDs, and the static helpers create the factory or a presenter
 * directly.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PirceDetailPresenter_Factory implements Factory<PirceDetailPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailPresenter get() {    
    // A new presenter is built on every call; sharing of the data source depends on the provider.
    return new PirceDetailPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {    
    return new PirceDetailPresenter_Factory(coreCloudDsProvider);
  }

  public static PirceDetailPresenter newPirceDetailPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailPresenter(coreCloudDs);
  }
}
