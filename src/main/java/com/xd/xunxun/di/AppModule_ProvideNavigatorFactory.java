/*
 * Factory for NavigationController, which AppModule.provideNavigator builds from AccountManager
 * and SharedPreferencesUtils. The two providers are stored at construction and resolved only in
 * get(), which creates a new NavigationController on each call. The proxy method runs the module
 * call and the null check without any providers.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNavigatorFactory implements Factory<NavigationController> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public AppModule_ProvideNavigatorFactory(Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public NavigationController get() {
    // AccountManager is fetched first. Since AccountManager itself depends on
    // SharedPreferencesUtils, both arguments can draw on the same preferences instance when those
    // bindings are scoped.
    return proxyProvideNavigator(accountManagerProvider.get(), sharedPreferencesUtilsProvider.get());
  }

  public static AppModule_ProvideNavigatorFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new AppModule_ProvideNavigatorFactory(
        accountManagerProvider, sharedPreferencesUtilsProvider);
  }

  public static NavigationController proxyProvideNavigator(AccountManager accountManager,
      SharedPreferencesUtils sharedPreferencesUtils) {
    // Turns a null NavigationController into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideNavigator(accountManager, sharedPreferencesUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
