/*
 * Creates WelcomePresenter instances for Dagger from two providers. get fetches both on every
 * call, so each call returns a new presenter. create wraps the providers into a factory, and
 * newWelcomePresenter builds a presenter from instances that are already resolved.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<CoreCloudDs> coreCloudDProvider;

  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public WelcomePresenter_Factory(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreCloudDProvider = coreCloudDProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The argument order must match the presenter's constructor: data source first, repository
    // second.
    return new WelcomePresenter(coreCloudDProvider.get(), coreDataRepositoryProvider.get());
  }

  public static WelcomePresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new WelcomePresenter_Factory(coreCloudDProvider, coreDataRepositoryProvider);
  }

  public static WelcomePresenter newWelcomePresenter(
      CoreCloudDs coreCloudDs, CoreDataRepository coreDataRepository) {
    return new WelcomePresenter(coreCloudDs, coreDataRepository);
  }
}
