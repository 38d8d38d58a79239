/*
 * Builds InformationCoustomPresenter instances for injection. get creates a presenter from
 * whatever data source the provider supplies, create wraps a provider, and
 * newInformationCoustomPresenter builds one from a ready instance.
 */
package com.xd.xunxun.view.findinformation.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationCoustomPresenter_Factory implements Factory<InformationCoustomPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public InformationCoustomPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public InformationCoustomPresenter get() {
    // Nothing is cached, so every call yields a separate presenter.
    return new InformationCoustomPresenter(coreCloudDsProvider.get());
  }

  public static InformationCoustomPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new InformationCoustomPresenter_Factory(coreCloudDsProvider);
  }

  public static InformationCoustomPresenter newInformationCoustomPresenter(
      CoreCloudDs coreCloudDs) {
    return new InformationCoustomPresenter(coreCloudDs);
  }
}
