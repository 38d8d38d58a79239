/*
 * Dagger factory that builds MemberCloudDs from providers of its two dependencies. get() asks each
 * provider for an instance on every call and constructs a new data source, so any scoping or reuse
 * comes from the providers or the component, not from this class. The static create method wraps
 * providers, and newMemberCloudDs builds the object directly from given instances.
 */
package com.xd.xunxun.data.member;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCloudDs_Factory implements Factory<MemberCloudDs> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MemberCloudDs_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MemberCloudDs get() {
    // A new MemberCloudDs is created on each get(), with dependencies fetched from the providers
    // at that moment.
    return new MemberCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static MemberCloudDs_Factory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MemberCloudDs_Factory(serviceManagerProvider, accountManagerProvider);
  }

  /** Proxies {@link MemberCloudDs#MemberCloudDs(ServiceManager, AccountManager)}. */
  public static MemberCloudDs newMemberCloudDs(
      ServiceManager serviceManager, AccountManager accountManager) {
    return new MemberCloudDs(serviceManager, accountManager);
  }
}
