/*
 * Fills a PriceDetialsAllFragment's injected fields from three providers: the child-fragment
 * injector, the navigation controller and the presenter. Each injectMembers call takes one value
 * from every provider and hands each value to the member injector of the class that declares that
 * field.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.PirceDetailAllPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceDetialsAllFragment_MembersInjector implements MembersInjector<PriceDetialsAllFragment> {
  /**
   * These hold providers, not values, so every injection call obtains its own value from each
   * provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceDetailAllPresenter> presenterProvider;

  public PriceDetialsAllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailAllPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, used in place of calling the constructor directly.
   */
  public static MembersInjector<PriceDetialsAllFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailAllPresenter> presenterProvider) {
    return new PriceDetialsAllFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PriceDetialsAllFragment instance) {
    // Fields are filled from the base-most class outward: the Dagger fragment first, then
    // BaseFragment, then the MVP base that holds the presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
