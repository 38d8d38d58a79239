/*
 * Builds SystemCloudDs instances for Dagger. Each call to get() pulls a Context, ServiceManager
 * and AccountManager from the three providers and passes them to the constructor. Whether those
 * dependencies are shared therefore depends on the providers handed to create().
 */
package com.xd.xunxun.data.system;

import android.content.Context;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemCloudDs_Factory implements Factory<SystemCloudDs> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SystemCloudDs_Factory(
      Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SystemCloudDs get() {
    return new SystemCloudDs(
        contextProvider.get(), serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static SystemCloudDs_Factory create(
      Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SystemCloudDs_Factory(contextProvider, serviceManagerProvider, accountManagerProvider);
  }

  /**
   * This builds an instance from dependencies that are already resolved, bypassing the providers.
   */
  public static SystemCloudDs newSystemCloudDs(Context context, ServiceManager serviceManager,
      AccountManager accountManager) {
    return new SystemCloudDs(context, serviceManager, accountManager);
  }
}
