/*
 * Factory that turns a ServiceManager and an AccountManager into a MemberCloudDs by calling
 * AppModule.provideMemberCloudDs. Nothing is cached here: each get() constructs a new
 * MemberCloudDs, so sharing one instance relies on the component's scoping.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.member.MemberCloudDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMemberCloudDsFactory implements Factory<MemberCloudDs> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Both providers are stored but not resolved, so the dependencies are created only when get()
   * runs.
   */
  public AppModule_ProvideMemberCloudDsFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MemberCloudDs get() {
    return proxyProvideMemberCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideMemberCloudDsFactory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideMemberCloudDsFactory(
        serviceManagerProvider, accountManagerProvider);
  }

  public static MemberCloudDs proxyProvideMemberCloudDs(ServiceManager serviceManager,
      AccountManager accountManager) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        AppModule.provideMemberCloudDs(serviceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
