/*
 * Dagger factory for LoginPresenter built from two providers. get resolves the repository and the
 * account manager on each call and constructs a new LoginPresenter with them. create wraps the
 * providers, and newLoginPresenter builds a presenter directly from values already resolved.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginPresenter_Factory(
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved in the constructor's parameter order, repository first, on every get
    // call.
    return new LoginPresenter(coreDataRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LoginPresenter_Factory(coreDataRepositoryProvider, accountManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(
      CoreDataRepository coreDataRepository, AccountManager accountManager) {
    return new LoginPresenter(coreDataRepository, accountManager);
  }
}
