/*
 * Dagger members injector for LocationService. It holds one Provider per injected field, and on
 * injectMembers it fetches a value from each and writes it straight into the service's
 * package-private fields. create only wraps the constructor. The static inject methods set a
 * single field on a given instance without needing an injector. Shared preferences are injected
 * before the account manager, and neither depends on the other.
 */
package com.xd.xunxun.service;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LocationService_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LocationService_MembersInjector(
        sharedPreferencesUtilsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Each injection asks the provider at that moment, so the provider's scoping decides whether
    // separate service instances share one object.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectSharedPreferencesUtils(
      LocationService instance, SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectAccountManager(
      LocationService instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
