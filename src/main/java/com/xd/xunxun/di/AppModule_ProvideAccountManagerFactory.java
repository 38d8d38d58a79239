/*
 * Factory that builds AccountManager by pulling a SharedPreferencesUtils from its provider and
 * passing it to AppModule.provideAccountManager. get() keeps nothing between calls: each call runs
 * the provider method again and creates a new AccountManager, so reuse depends on how the
 * component wraps this factory.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public AppModule_ProvideAccountManagerFactory(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public AccountManager get() {
    return proxyProvideAccountManager(sharedPreferencesUtilsProvider.get());
  }

  public static AppModule_ProvideAccountManagerFactory create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new AppModule_ProvideAccountManagerFactory(sharedPreferencesUtilsProvider);
  }

  public static AccountManager proxyProvideAccountManager(
      SharedPreferencesUtils sharedPreferencesUtils) {
    // Throws NullPointerException with this message if the provider method returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNull(
        AppModule.provideAccountManager(sharedPreferencesUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
