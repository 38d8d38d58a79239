/*
 * Fills the dependency fields of a LogisticsDriverOrderListFragment. The three providers are
 * stored when the object is built, either directly or through create, and are read only inside
 * injectMembers. Each call to injectMembers does a fresh get() on every provider. It then writes
 * the child fragment injector, the NavigationController and the presenter through the static
 * helpers of DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * BaseMvpFragment_MembersInjector.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LogisticsDriverOrderListFragment_MembersInjector implements MembersInjector<LogisticsDriverOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * The presenter provider is read once per injection, so two fragments get two presenters unless
   * the binding behind this provider is scoped.
   */
  private final Provider<LogisticsDriverOrderPresenter> presenterProvider;

  public LogisticsDriverOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsDriverOrderPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsDriverOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsDriverOrderPresenter> presenterProvider) {
    return new LogisticsDriverOrderListFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsDriverOrderListFragment instance) {
    // None of the three values depends on another, so the order of these writes does not change
    // the result; all three are set before injectMembers returns.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
  }
}
