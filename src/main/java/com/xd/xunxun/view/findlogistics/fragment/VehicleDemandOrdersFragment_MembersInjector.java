/*
 * Dagger member injector that fills the injectable fields of a VehicleDemandOrdersFragment from
 * the providers it is built with. injectMembers takes one fresh value from each provider per call.
 * It assigns them in class-hierarchy order: first the child fragment injector, navigation
 * controller and presenter through the base classes' injectors, then this class's own
 * accountManager field.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findlogistics.LogisticsListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VehicleDemandOrdersFragment_MembersInjector implements MembersInjector<VehicleDemandOrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<LogisticsListPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public VehicleDemandOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsListPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<VehicleDemandOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsListPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new VehicleDemandOrdersFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(VehicleDemandOrdersFragment instance) {
    // The inherited fields are set before this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * The field is written directly, so accountManager must not be private.
   */
  public static void injectAccountManager(VehicleDemandOrdersFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
