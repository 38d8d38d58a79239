/*
 * Dagger members injector that fills the dependency fields of the price trend fragment. It keeps
 * one provider for each of the four dependencies, and injectMembers takes a fresh value from each
 * provider and writes it into the instance. The child fragment injector, navigation controller and
 * presenter are set through the injectors of the fragment's base classes, and the account manager
 * is set through this class's own static method.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.PirceDetialTrendPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Built through create with the four providers in constructor order; nothing here checks them for
 * null.
 */
public final class PriceDetialTrendFragment_MembersInjector implements MembersInjector<PriceDetialTrendFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceDetialTrendPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PriceDetialTrendFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetialTrendPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PriceDetialTrendFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetialTrendPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PriceDetialTrendFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, accountManagerProvider);
  }

  /**
   * Sets the fields in order, from the base class dependencies down to this fragment's own field,
   * and calls each provider once per call.
   */
  @Override
  public void injectMembers(PriceDetialTrendFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field cannot be private and the injector
   * must stay in the fragment's package.
   */
  public static void injectAccountManager(PriceDetialTrendFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
