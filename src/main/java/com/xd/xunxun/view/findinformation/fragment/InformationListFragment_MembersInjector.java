/*
 * Fills an InformationListFragment's injected members from three providers: the child-fragment
 * injector, the navigation controller and the list presenter. Each injectMembers call invokes
 * get() once on every provider. It hands each value to the injector of the base class that
 * declares the field. create is a static factory that does the same as calling the constructor.
 */
package com.xd.xunxun.view.findinformation.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findinformation.presenter.InformationListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InformationListFragment_MembersInjector implements MembersInjector<InformationListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<InformationListPresenter> presenterProvider;

  public InformationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<InformationListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<InformationListPresenter> presenterProvider) {
    return new InformationListFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * Sets the fields along the class chain: DaggerFragment's child injector first, then
   * BaseFragment's navigation controller, then BaseMvpFragment's presenter. After this call,
   * presenter and navigationController are available to initialize and the click handlers.
   */
  @Override
  public void injectMembers(InformationListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
