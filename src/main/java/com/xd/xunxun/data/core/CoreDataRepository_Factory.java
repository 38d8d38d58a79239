/*
 * Supplies CoreDataRepository to Dagger through the Factory interface. get() reads the three
 * providers in constructor order: the cloud source, then the memory source, then the account
 * manager. It builds a new repository on each call, so whether instances are shared depends on how
 * the providers themselves scope what they return.
 */
package com.xd.xunxun.data.core;

import com.xd.xunxun.data.base.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreDataRepository_Factory implements Factory<CoreDataRepository> {
  private final Provider<CoreCloudDs> authCloudDsProvider;

  private final Provider<CoreMemoryDs> authMemoryDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public CoreDataRepository_Factory(
      Provider<CoreCloudDs> authCloudDsProvider,
      Provider<CoreMemoryDs> authMemoryDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.authCloudDsProvider = authCloudDsProvider;
    this.authMemoryDsProvider = authMemoryDsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CoreDataRepository get() {
    return new CoreDataRepository(
        authCloudDsProvider.get(), authMemoryDsProvider.get(), accountManagerProvider.get());
  }

  public static CoreDataRepository_Factory create(
      Provider<CoreCloudDs> authCloudDsProvider,
      Provider<CoreMemoryDs> authMemoryDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CoreDataRepository_Factory(
        authCloudDsProvider, authMemoryDsProvider, accountManagerProvider);
  }

  /**
   * Builds a repository from instances already at hand without touching any provider, passing them
   * in the same constructor order.
   */
  public static CoreDataRepository newCoreDataRepository(CoreCloudDs authCloudDs,
      CoreMemoryDs authMemoryDs, AccountManager accountManager) {
    return new CoreDataRepository(authCloudDs, authMemoryDs, accountManager);
  }
}
