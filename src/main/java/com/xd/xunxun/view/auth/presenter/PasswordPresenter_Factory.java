/*
 * Builds PasswordPresenter for Dagger. get resolves a CoreCloudDs and an AccountManager from the
 * stored providers on each call and constructs a new presenter with them. create only wraps the
 * providers, while newPasswordPresenter skips them and takes the resolved values directly.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<CoreCloudDs> coreCloudDProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PasswordPresenter_Factory(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreCloudDProvider = coreCloudDProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Each get asks both providers again, so whether instances are shared depends on their
    // bindings.
    return new PasswordPresenter(coreCloudDProvider.get(), accountManagerProvider.get());
  }

  public static PasswordPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PasswordPresenter_Factory(coreCloudDProvider, accountManagerProvider);
  }

  public static PasswordPresenter newPasswordPresenter(
      CoreCloudDs coreCloudDs, AccountManager accountManager) {
    return new PasswordPresenter(coreCloudDs, accountManager);
  }
}
