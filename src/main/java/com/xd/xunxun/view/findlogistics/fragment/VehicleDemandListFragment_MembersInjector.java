/*
 * Fills a VehicleDemandListFragment's injected members from five providers. injectMembers first
 * sets the members of the fragment's base classes (child fragment injector, navigation controller,
 * presenter) through their own injectors. It then sets the fragment's own shared-preferences
 * helper and account manager through the static methods here, taking one instance from each
 * provider on every call.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findlogistics.LogisticsListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VehicleDemandListFragment_MembersInjector implements MembersInjector<VehicleDemandListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<LogisticsListPresenter> presenterProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The providers are only stored; get() is called on them later, in injectMembers.
   */
  public VehicleDemandListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsListPresenter> presenterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, from the same five providers
   * in the same order.
   */
  public static MembersInjector<VehicleDemandListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsListPresenter> presenterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new VehicleDemandListFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, sharedPreferencesUtilsProvider, accountManagerProvider);
  }

  /**
   * The base-class members are set before the fragment's own. When this returns, every field that
   * setupView and the adapter read (presenter, navigationController, accountManager,
   * sharedPreferencesUtils) holds a value.
   */
  @Override
  public void injectMembers(VehicleDemandListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the field directly. This works because the fragment declares it package-private in this
   * same package; a private field could not be reached from here.
   */
  public static void injectSharedPreferencesUtils(VehicleDemandListFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  /**
   * Assigns the account manager that the fragment uses to match the current user against each
   * order's publisher.
   */
  public static void injectAccountManager(VehicleDemandListFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
