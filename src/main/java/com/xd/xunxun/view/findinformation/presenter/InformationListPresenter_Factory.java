/*
 * Builds InformationListPresenter instances for injection from two providers, one for each data
 * source the constructor needs. get asks both providers and constructs a new presenter every time.
 * create wraps the providers, and newInformationListPresenter constructs one straight from given
 * instances.
 */
package com.xd.xunxun.view.findinformation.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.information.InformationCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListPresenter_Factory implements Factory<InformationListPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<InformationCloudDs> informationCloudDsProvider;

  public InformationListPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<InformationCloudDs> informationCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.informationCloudDsProvider = informationCloudDsProvider;
  }

  @Override
  public InformationListPresenter get() {
    // Arguments must stay in constructor order: the core data source first, the information data
    // source second.
    return new InformationListPresenter(coreCloudDsProvider.get(), informationCloudDsProvider.get());
  }

  public static InformationListPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<InformationCloudDs> informationCloudDsProvider) {
    return new InformationListPresenter_Factory(coreCloudDsProvider, informationCloudDsProvider);
  }

  public static InformationListPresenter newInformationListPresenter(CoreCloudDs coreCloudDs,
      InformationCloudDs informationCloudDs) {
    return new InformationListPresenter(coreCloudDs, informationCloudDs);
  }
}
