/*
 * Fills a UnitDriverRejectFragment's injected fields from three providers: the child fragment
 * injector, the navigation controller and the presenter. Each injectMembers call takes one value
 * from each provider. It hands each value to the member injector of the superclass that declares
 * that field.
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

public final class UnitDriverRejectFragment_MembersInjector implements MembersInjector<UnitDriverRejectFragment> {
  /**
   * The three providers are fixed at construction and read only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<UnitDriverRejectPresenter> presenterProvider;

  public UnitDriverRejectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<UnitDriverRejectPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnitDriverRejectFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<UnitDriverRejectPresenter> presenterProvider) {
    return new UnitDriverRejectFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnitDriverRejectFragment instance) {
    // Each line sets one inherited field. Whether the same presenter comes back for different
    // fragments depends on the scope behind presenterProvider.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // The presenter set here is the one initialize hands the status to; the navigation controller
    // set above is what onViewClicked uses to open the next screen.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
