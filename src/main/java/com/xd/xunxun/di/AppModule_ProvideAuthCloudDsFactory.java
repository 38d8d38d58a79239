/*
 * Factory for the CoreCloudDs binding, which AppModule.provideAuthCloudDs builds from a
 * ServiceManager and an AccountManager. get() resolves both providers on every call and builds a
 * new CoreCloudDs each time, because the provider method uses new. The static proxy method lets
 * callers that already hold the two dependencies bypass the providers.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthCloudDsFactory implements Factory<CoreCloudDs> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideAuthCloudDsFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CoreCloudDs get() {
    // Java evaluates arguments left to right, so the ServiceManager is requested before the
    // AccountManager.
    return proxyProvideAuthCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideAuthCloudDsFactory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideAuthCloudDsFactory(
        serviceManagerProvider, accountManagerProvider);
  }

  public static CoreCloudDs proxyProvideAuthCloudDs(ServiceManager serviceManager,
      AccountManager accountManager) {
    // A null from the module fails here with NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNull(
        AppModule.provideAuthCloudDs(serviceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
