/*
 * Factory that creates an OKHttpManager from the bound Application and an AccountManager via
 * AppModule.provideOkHttpManager, which derives the application context itself. Every get()
 * resolves both providers and builds a new manager. create() is the static entry point that wires
 * the providers.
 */
package com.xd.xunxun.di;

import android.app.Application;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.OKHttpManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOkHttpManagerFactory implements Factory<OKHttpManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideOkHttpManagerFactory(
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public OKHttpManager get() {
    // Application is requested before AccountManager, following argument order.
    return proxyProvideOkHttpManager(applicationProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideOkHttpManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideOkHttpManagerFactory(applicationProvider, accountManagerProvider);
  }

  public static OKHttpManager proxyProvideOkHttpManager(Application application,
      AccountManager accountManager) {
    // A null result from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideOkHttpManager(application, accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
