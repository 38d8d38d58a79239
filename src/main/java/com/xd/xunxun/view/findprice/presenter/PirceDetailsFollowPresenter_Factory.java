package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PirceDetailsFollowPresenter instances for Dagger. get() builds a new presenter with a
 * CoreCloudDs from the stored provider on each call, and the static methods create the factory or
 * a presenter directly.
 */
public final class PirceDetailsFollowPresenter_Factory implements Factory<PirceDetailsFollowPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public PirceDetailsFollowPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {  
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public PirceDetailsFollowPresenter get() {    
    // The provider is asked each time, so sharing of the data source between presenters follows
    // the provider's scope.
    return new PirceDetailsFollowPresenter(coreCloudDsProvider.get());
  }

  public static PirceDetailsFollowPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {    
    return new PirceDetailsFollowPresenter_Factory(coreCloudDsProvider);
  }

  public static PirceDetailsFollowPresenter newPirceDetailsFollowPresenter(CoreCloudDs coreCloudDs) {
    return new PirceDetailsFollowPresenter(coreCloudDs);
  }
}
