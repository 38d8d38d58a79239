/*
 * Factory for InformationCloudDs, built from a ServiceManager and an AccountManager through
 * AppModule.provideInformationCloudDs. Each get() asks both providers and constructs a new data
 * source. The static proxy performs the same module call for callers that already hold the
 * arguments.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.information.InformationCloudDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInformationCloudDsFactory implements Factory<InformationCloudDs> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideInformationCloudDsFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public InformationCloudDs get() {
    // The ServiceManager provider is asked before the AccountManager provider because Java
    // evaluates arguments left to right.
    return proxyProvideInformationCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideInformationCloudDsFactory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideInformationCloudDsFactory(
        serviceManagerProvider, accountManagerProvider);
  }

  public static InformationCloudDs proxyProvideInformationCloudDs(ServiceManager serviceManager,
      AccountManager accountManager) {
    // Guards the module's result: a null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideInformationCloudDs(serviceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
