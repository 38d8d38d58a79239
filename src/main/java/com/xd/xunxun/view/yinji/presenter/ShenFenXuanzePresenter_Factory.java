/*
 * Dagger factory for ShenFenXuanzePresenter. create wraps a Provider of CoreDataRepository. Each
 * call to get asks that provider for a repository and constructs a new presenter, so presenters
 * are not shared between calls. The static newShenFenXuanzePresenter builds one directly from a
 * repository already in hand.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.xd.xunxun.data.core.CoreDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShenFenXuanzePresenter_Factory implements Factory<ShenFenXuanzePresenter> {
  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public ShenFenXuanzePresenter_Factory(Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override
  public ShenFenXuanzePresenter get() {
    // The provider is queried on every get, not when the factory is built, so the repository is
    // resolved only when a presenter is requested.
    return new ShenFenXuanzePresenter(coreDataRepositoryProvider.get());
  }

  public static ShenFenXuanzePresenter_Factory create(Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new ShenFenXuanzePresenter_Factory(coreDataRepositoryProvider);
  }

  /** Proxies {@link ShenFenXuanzePresenter#ShenFenXuanzePresenter} */
  public static ShenFenXuanzePresenter newShenFenXuanzePresenter(CoreDataRepository coreDataRepository) {
    return new ShenFenXuanzePresenter(coreDataRepository);
  }
}
