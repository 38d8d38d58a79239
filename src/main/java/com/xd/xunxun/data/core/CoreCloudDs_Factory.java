/*
 * Supplies CoreCloudDs instances to Dagger through the Factory interface. Both stored providers
 * are read on every get(), so each call builds a new CoreCloudDs from whatever ServiceManager and
 * AccountManager those providers hand back at that moment.
 */
package com.xd.xunxun.data.core;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreCloudDs_Factory implements Factory<CoreCloudDs> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public CoreCloudDs_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CoreCloudDs get() {
    // Nothing is cached here, so any sharing of CoreCloudDs depends on the providers or the
    // component that holds this factory.
    return new CoreCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static CoreCloudDs_Factory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CoreCloudDs_Factory(serviceManagerProvider, accountManagerProvider);
  }

  /**
   * Builds from instances the caller already holds and skips the providers entirely.
   */
  public static CoreCloudDs newCoreCloudDs(ServiceManager serviceManager,
      AccountManager accountManager) {
    return new CoreCloudDs(serviceManager, accountManager);
  }
}
