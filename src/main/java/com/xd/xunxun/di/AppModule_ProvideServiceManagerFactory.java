/*
 * Factory that creates a ServiceManager from the Application and an OKHttpManager by calling
 * AppModule.provideServiceManager. OKHttpManager in turn needs AccountManager, so resolving this
 * factory can pull in the preferences and account bindings too. Each get() builds a new
 * ServiceManager.
 */
package com.xd.xunxun.di;

import android.app.Application;

import com.xd.xunxun.data.http.OKHttpManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<OKHttpManager> okHttpManagerProvider;

  public AppModule_ProvideServiceManagerFactory(Provider<Application> applicationProvider,
      Provider<OKHttpManager> okHttpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpManagerProvider = okHttpManagerProvider;
  }

  @Override
  public ServiceManager get() {
    // Calls the Application provider first, then the OKHttpManager provider.
    return proxyProvideServiceManager(applicationProvider.get(), okHttpManagerProvider.get());
  }

  public static AppModule_ProvideServiceManagerFactory create(
      Provider<Application> applicationProvider, Provider<OKHttpManager> okHttpManagerProvider) {
    return new AppModule_ProvideServiceManagerFactory(applicationProvider, okHttpManagerProvider);
  }

  public static ServiceManager proxyProvideServiceManager(Application application,
      OKHttpManager okHttpManager) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideServiceManager(application, okHttpManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
