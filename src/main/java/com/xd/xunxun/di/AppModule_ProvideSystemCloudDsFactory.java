/*
 * Factory for SystemCloudDs, built by AppModule.provideSystemCloudDs from a Context, a
 * ServiceManager and an AccountManager. It stores the three providers and resolves them on every
 * get(), producing a new SystemCloudDs each time. The static proxy calls the module directly for
 * callers that hold the arguments. Among the cloud data source factories, this is the only one
 * that also takes a Context.
 */
package com.xd.xunxun.di;

import android.content.Context;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSystemCloudDsFactory implements Factory<SystemCloudDs> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideSystemCloudDsFactory(Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SystemCloudDs get() {
    // Resolves Context, then ServiceManager, then AccountManager, following argument order.
    return proxyProvideSystemCloudDs(contextProvider.get(), serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideSystemCloudDsFactory create(
      Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideSystemCloudDsFactory(
        contextProvider, serviceManagerProvider, accountManagerProvider);
  }

  public static SystemCloudDs proxyProvideSystemCloudDs(Context context,
      ServiceManager serviceManager, AccountManager accountManager) {
    // Converts a null SystemCloudDs into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.provideSystemCloudDs(context, serviceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
