/*
 * Supplies RegisterPresenter for Dagger. Both stored providers are resolved on every get and
 * passed to the constructor, so each call returns a new presenter. create wraps the providers, and
 * newRegisterPresenter constructs a presenter directly when the CoreCloudDs and CoreDataRepository
 * are already at hand.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<CoreCloudDs> coreCloudDProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public RegisterPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreCloudDProvider = coreCloudDProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Arguments follow the constructor's order: the cloud data source first, then the repository.
    return new RegisterPresenter(coreCloudDProvider.get(), coreDataRepositoryProvider.get());
  }

  public static RegisterPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new RegisterPresenter_Factory(coreCloudDProvider, coreDataRepositoryProvider);
  }

  public static RegisterPresenter newRegisterPresenter(
      CoreCloudDs coreCloudDs, CoreDataRepository coreDataRepository) {
    return new RegisterPresenter(coreCloudDs, coreDataRepository);
  }
}
