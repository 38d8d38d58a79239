/*
 * Builds IssuedListPresenter for Dagger. get() resolves the CoreCloudDs provider on every call,
 * create wraps a provider, and newIssuedListPresenter builds from an instance already in hand.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuedListPresenter_Factory implements Factory<IssuedListPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public IssuedListPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public IssuedListPresenter get() {
    // A new presenter per call; setIssuedIndex still has to be applied to it before initialize.
    return new IssuedListPresenter(coreCloudDsProvider.get());
  }

  public static IssuedListPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new IssuedListPresenter_Factory(coreCloudDsProvider);
  }

  public static IssuedListPresenter newIssuedListPresenter(CoreCloudDs coreCloudDs) {
    return new IssuedListPresenter(coreCloudDs);
  }
}
