/*
 * Dagger factory that builds a new AccountManager on each get() call, taking the preferences
 * helper from its provider at that moment; create wraps a provider.
 */
package com.xd.xunxun.data.base;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public AccountManager_Factory(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public AccountManager get() {
    return new AccountManager(sharedPreferencesUtilsProvider.get());
  }

  public static AccountManager_Factory create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new AccountManager_Factory(sharedPreferencesUtilsProvider);
  }

  /**
   * Skips the provider, for callers that already hold the dependency.
   */
  public static AccountManager newAccountManager(SharedPreferencesUtils sharedPreferencesUtils) {
    return new AccountManager(sharedPreferencesUtils);
  }
}
