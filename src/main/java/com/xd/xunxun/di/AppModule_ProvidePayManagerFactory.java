/*
 * Factory for PayManager, combining the application Context, a ServiceManager and an
 * AccountManager through AppModule.providePayManager. The three providers are kept until get()
 * runs; each is then asked once per call, in that order, and a new PayManager is built, with
 * nothing cached here. The static proxy method makes the same module call with arguments the
 * caller already has.
 */
package com.xd.xunxun.di;

import android.content.Context;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.pay.PayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePayManagerFactory implements Factory<PayManager> {
  /**
   * Typed as plain Context, so it receives whatever the component binds for Context, which
   * AppModule provides as the application context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvidePayManagerFactory(
      Provider<Context> applicationContextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PayManager get() {
    return proxyProvidePayManager(applicationContextProvider.get(), serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvidePayManagerFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvidePayManagerFactory(
        applicationContextProvider, serviceManagerProvider, accountManagerProvider);
  }

  public static PayManager proxyProvidePayManager(Context context, ServiceManager serviceManager,
      AccountManager accountManager) {
    // Rejects a null PayManager with NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.providePayManager(context, serviceManager, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
