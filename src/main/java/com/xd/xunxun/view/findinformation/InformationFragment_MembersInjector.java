/*
 * Fills the injectable fields of an InformationFragment from five Dagger providers that are fixed
 * at construction. injectMembers sets them in this order: the child fragment injector through
 * DaggerFragment's injector, the navigation controller through BaseFragment's, the presenter
 * through BaseMvpFragment's, and then the account manager and shared-preferences helper declared
 * on InformationFragment itself. Each provider is read on every injectMembers call, so one
 * injector can fill any number of fragments.
 */
package com.xd.xunxun.view.findinformation;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.yinji.presenter.ShenFenXuanzePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ShenFenXuanzePresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public InformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ShenFenXuanzePresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor; it only stores the providers, so nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<InformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ShenFenXuanzePresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new InformationFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, accountManagerProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Each get() is called at injection time, so whether the fragment receives a shared or a fresh
    // object depends on how that provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Writes the field directly, so accountManager on InformationFragment must stay non-private and
   * visible from this package; injectMembers goes through this method so the assignment lives in
   * one place.
   */
  public static void injectAccountManager(InformationFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Same direct write as injectAccountManager, with the same visibility rule for
   * sharedPreferencesUtils.
   */
  public static void injectSharedPreferencesUtils(InformationFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
