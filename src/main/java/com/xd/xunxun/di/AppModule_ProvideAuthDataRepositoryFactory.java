/*
 * Factory for CoreDataRepository. It holds providers for the cloud source, the memory source and
 * AccountManager, asks each one for an instance, and hands the three to
 * AppModule.provideAuthDataRepository. Each get() builds a new repository, so a single shared one
 * depends on scoping outside this class. create() and the public constructor are two equivalent
 * ways to wire the three providers.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.CoreMemoryDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthDataRepositoryFactory implements Factory<CoreDataRepository> {
  private final Provider<CoreCloudDs> authCloudDsProvider;

  /**
   * Supplies the memory source passed as the repository's second constructor argument.
   */
  private final Provider<CoreMemoryDs> authMemoryDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideAuthDataRepositoryFactory(
      Provider<CoreCloudDs> authCloudDsProvider,
      Provider<CoreMemoryDs> authMemoryDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.authCloudDsProvider = authCloudDsProvider;
    this.authMemoryDsProvider = authMemoryDsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CoreDataRepository get() {
    // Providers are called in parameter order: cloud source, then memory source, then
    // AccountManager. An exception from any one of them stops the rest.
    return proxyProvideAuthDataRepository(authCloudDsProvider.get(), authMemoryDsProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideAuthDataRepositoryFactory create(
      Provider<CoreCloudDs> authCloudDsProvider,
      Provider<CoreMemoryDs> authMemoryDsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideAuthDataRepositoryFactory(
        authCloudDsProvider, authMemoryDsProvider, accountManagerProvider);
  }

  public static CoreDataRepository proxyProvideAuthDataRepository(
      CoreCloudDs coreCloudDs, CoreMemoryDs coreMemoryDs, AccountManager accountManager) {
    // Rejects a null repository with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.provideAuthDataRepository(coreCloudDs, coreMemoryDs, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
