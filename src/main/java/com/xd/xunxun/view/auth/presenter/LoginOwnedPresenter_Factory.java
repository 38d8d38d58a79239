/*
 * Dagger factory for LoginOwnedPresenter that holds one provider per constructor argument. get
 * asks both providers for values on each call, so the presenter gets whatever scope those bindings
 * define. create wraps the providers, and newLoginOwnedPresenter builds a presenter from ready
 * instances.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOwnedPresenter_Factory implements Factory<LoginOwnedPresenter> {
  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginOwnedPresenter_Factory(
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LoginOwnedPresenter get() {
    // Arguments follow constructor order: repository first, then account manager.
    return new LoginOwnedPresenter(coreDataRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static LoginOwnedPresenter_Factory create(
      Provider<CoreDataRepository> coreDataRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LoginOwnedPresenter_Factory(coreDataRepositoryProvider, accountManagerProvider);
  }

  public static LoginOwnedPresenter newLoginOwnedPresenter(
      CoreDataRepository coreDataRepository, AccountManager accountManager) {
    return new LoginOwnedPresenter(coreDataRepository, accountManager);
  }
}
