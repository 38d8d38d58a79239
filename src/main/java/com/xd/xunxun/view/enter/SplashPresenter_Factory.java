/*
 * Builds SplashPresenter instances for Dagger from four providers. get asks each provider for a
 * value on every call, in constructor argument order, so each provider, not this class, decides
 * whether a dependency is shared. create only wraps the providers into a factory.
 * newSplashPresenter builds a presenter from instances that are already resolved, with no
 * providers involved.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<CoreCloudDs> coreCloudDProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SplashPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreCloudDProvider = coreCloudDProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Returns a new presenter on each call, because nothing is cached here, so two calls give two
   * presenters.
   */
  @Override
  public SplashPresenter get() {
    return new SplashPresenter(
        coreCloudDProvider.get(),
        systemCloudDsProvider.get(),
        coreDataRepositoryProvider.get(),
        accountManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor: the providers stay unresolved until get is called.
   */
  public static SplashPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SplashPresenter_Factory(
        coreCloudDProvider, systemCloudDsProvider, coreDataRepositoryProvider, accountManagerProvider);
  }

  /**
   * Constructor arguments pass through in the same order, so a change to the presenter's
   * constructor must be matched here and in get.
   */
  public static SplashPresenter newSplashPresenter(
      CoreCloudDs coreCloudDs,
      SystemCloudDs systemCloudDs,
      CoreDataRepository coreDataRepository,
      AccountManager accountManager) {
    return new SplashPresenter(coreCloudDs, systemCloudDs, coreDataRepository, accountManager);
  }
}
