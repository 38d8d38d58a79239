/*
 * Supplies LogisticsCompanyOrderListFragment with its dependencies for Dagger. It keeps one
 * provider per dependency, and injectMembers takes a value from each and hands it to the injector
 * of the base class that declares the matching field. The static create does the same as the
 * constructor.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LogisticsCompanyOrderListFragment_MembersInjector
    implements MembersInjector<LogisticsCompanyOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<LogisticsCompanyOrUnitOrderPresenter> presenterProvider;

  public LogisticsCompanyOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsCompanyOrUnitOrderPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsCompanyOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsCompanyOrUnitOrderPresenter> presenterProvider) {
    return new LogisticsCompanyOrderListFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * The order follows the class chain: the child fragment injector for DaggerFragment, the
   * navigation controller for BaseFragment, then the presenter for BaseMvpFragment. Each call asks
   * its provider again, so whether instances are shared depends on how each provider is bound.
   */
  @Override
  public void injectMembers(LogisticsCompanyOrderListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
