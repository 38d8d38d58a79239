/*
 * Factory for SharedPreferencesUtils. It asks its Context provider for the application context and
 * passes it to AppModule.provideSharedPreferencesUtils, which calls getInstance rather than new.
 * AccountManager and NavigationController both depend on this binding.
 */
package com.xd.xunxun.di;

import android.content.Context;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesUtilsFactory implements Factory<SharedPreferencesUtils> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideSharedPreferencesUtilsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    return proxyProvideSharedPreferencesUtils(applicationContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideSharedPreferencesUtilsFactory(applicationContextProvider);
  }

  public static SharedPreferencesUtils proxyProvideSharedPreferencesUtils(Context context) {
    // Throws NullPointerException with this message if getInstance yields null.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferencesUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
