/*
 * Builds ProfilePresenter objects for Dagger from four providers, one for each constructor
 * argument: AccountManager, SystemCloudDs, CoreCloudDs and CoreDataRepository. get() asks every
 * provider for a value and creates a new presenter on each call. The static create and
 * newProfilePresenter methods return a factory, or a presenter made from ready values, without the
 * caller invoking the constructors directly.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * The providers are final and read only inside get(), so a factory always draws from the same
   * four sources.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public ProfilePresenter_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Arguments are passed in the constructor's parameter order; adding a constructor parameter
    // needs a matching provider field here and in create.
    return new ProfilePresenter(
        accountManagerProvider.get(),
        systemCloudDsProvider.get(),
        coreCloudDsProvider.get(),
        coreDataRepositoryProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new ProfilePresenter_Factory(accountManagerProvider, systemCloudDsProvider, coreCloudDsProvider, coreDataRepositoryProvider);
  }

  /**
   * Proxies {@link ProfilePresenter#ProfilePresenter(AccountManager, SystemCloudDs, CoreCloudDs,
   * CoreDataRepository)}.
   */
  public static ProfilePresenter newProfilePresenter(
      AccountManager accountManager, SystemCloudDs systemCloudDs, CoreCloudDs coreCloudDs,
      CoreDataRepository coreDataRepository) {
    // Takes ready values instead of providers, so no provider lookup happens.
    return new ProfilePresenter(accountManager, systemCloudDs, coreCloudDs, coreDataRepository);
  }
}
