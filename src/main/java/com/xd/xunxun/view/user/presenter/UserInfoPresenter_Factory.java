/*
 * Builds UserInfoPresenter instances for dependency injection, taking each of the three
 * dependencies from its Provider at the moment get is called. Because the presenter's constructor
 * starts a profile request, each get creates a fresh presenter and triggers one fetch. create
 * wraps the providers in a new factory, and newUserInfoPresenter calls the constructor directly
 * with instances the caller already has.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public UserInfoPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Providers are resolved on every call rather than in the constructor, so whether a dependency
    // is shared or new each time is decided by its Provider.
    return new UserInfoPresenter(
        coreCloudDsProvider.get(), systemCloudDsProvider.get(), coreDataRepositoryProvider.get());
  }

  public static UserInfoPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new UserInfoPresenter_Factory(
        coreCloudDsProvider, systemCloudDsProvider, coreDataRepositoryProvider);
  }

  /** Proxies {@link UserInfoPresenter#UserInfoPresenter(CoreCloudDs, SystemCloudDs, CoreDataRepository)}. */
  public static UserInfoPresenter newUserInfoPresenter(
      CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs, CoreDataRepository coreDataRepository) {
    return new UserInfoPresenter(coreCloudDs, systemCloudDs, coreDataRepository);
  }
}
