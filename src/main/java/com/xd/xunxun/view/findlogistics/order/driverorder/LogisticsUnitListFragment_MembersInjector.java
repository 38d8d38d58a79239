/*
 * Fills a LogisticsUnitListFragment's child fragment injector, NavigationController and presenter.
 * Each value is read from its provider only when injectMembers runs. The presenter is a
 * LogisticsUnitOrderPresenter, the type argument the fragment passes to LoadDataPagerFragment.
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

public final class LogisticsUnitListFragment_MembersInjector implements MembersInjector<LogisticsUnitListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * Read once per injection, so each fragment instance (one per tab) gets its own presenter unless
   * the binding is scoped.
   */
  private final Provider<LogisticsUnitOrderPresenter> presenterProvider;

  public LogisticsUnitListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsUnitOrderPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsUnitListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsUnitOrderPresenter> presenterProvider) {
    return new LogisticsUnitListFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsUnitListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // setupView calls presenter.setSelectType right away, so this injection must have run before
    // the fragment's view is set up.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
