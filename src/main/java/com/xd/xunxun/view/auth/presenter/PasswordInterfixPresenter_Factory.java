/*
 * Dagger factory for PasswordInterfixPresenter with one provider per constructor argument. get
 * pulls all three dependencies again on each call and builds a new presenter. The static create
 * and newPasswordInterfixPresenter offer the same construction from providers or from ready
 * instances.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordInterfixPresenter_Factory implements Factory<PasswordInterfixPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public PasswordInterfixPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public PasswordInterfixPresenter get() {
    // Argument order must match the constructor: CoreCloudDs, AccountManager, CoreDataRepository.
    return new PasswordInterfixPresenter(
        coreCloudDsProvider.get(), accountManagerProvider.get(), coreDataRepositoryProvider.get());
  }

  public static PasswordInterfixPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new PasswordInterfixPresenter_Factory(
        coreCloudDsProvider, accountManagerProvider, coreDataRepositoryProvider);
  }

  /**
   * Builds the presenter without providers, for callers that already hold the three instances.
   */
  public static PasswordInterfixPresenter newPasswordInterfixPresenter(
      CoreCloudDs coreCloudDs,
      AccountManager accountManager,
      CoreDataRepository coreDataRepository) {
    return new PasswordInterfixPresenter(coreCloudDs, accountManager, coreDataRepository);
  }
}
