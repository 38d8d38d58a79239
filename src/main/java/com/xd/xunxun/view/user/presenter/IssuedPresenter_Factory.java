/*
 * Supplies IssuedPresenter to Dagger from three providers. get() resolves each provider on every
 * call and passes them in the constructor's order: CoreCloudDs, SystemCloudDs, CoreDataRepository.
 * create stores the providers without resolving them, and newIssuedPresenter takes ready
 * instances.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuedPresenter_Factory implements Factory<IssuedPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  /**
   * Providers are kept unresolved; nothing is fetched until get() runs.
   */
  public IssuedPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public IssuedPresenter get() {
    // Each call resolves all three providers anew and builds a new presenter, so the scope of each
    // provider decides whether the data sources are shared between presenters.
    return new IssuedPresenter(coreCloudDsProvider.get(), systemCloudDsProvider.get(), coreDataRepositoryProvider.get());
  }

  public static IssuedPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new IssuedPresenter_Factory(coreCloudDsProvider, systemCloudDsProvider, coreDataRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies all three instances.
   */
  public static IssuedPresenter newIssuedPresenter(CoreCloudDs coreCloudDs,
      SystemCloudDs systemCloudDs, CoreDataRepository coreDataRepository) {
    return new IssuedPresenter(coreCloudDs, systemCloudDs, coreDataRepository);
  }
}
