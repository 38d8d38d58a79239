package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PirceDetailQuotePresenter instances for Dagger. get() constructs a new presenter with
 * the CoreCloudDs obtained from the provider, and the static helpers build the factory or a
 * presenter without a provider.
 */
public final class PirceDetailQuotePresenter_Factory implements Factory<PirceDetailQuotePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailQuotePresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailQuotePresenter get() {    
    // The provider is queried on each call, so every presenter gets whatever instance the provider
    // returns at that moment.
    return new PirceDetailQuotePresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailQuotePresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {    
    return new PirceDetailQuotePresenter_Factory(coreCloudDsProvider);
  }

  public static PirceDetailQuotePresenter newPirceDetailQuotePresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailQuotePresenter(coreCloudDs);
  }
}
