/*
 * Fills a PriceFollowStatusFragment's injected fields from three providers: the child-fragment
 * injector for DaggerFragment, the NavigationController for BaseFragment, and the
 * PirceFollowStatusPresenter for BaseMvpFragment. The fragment's presenter and
 * navigationController, used by its click handlers and lifecycle methods, are set here.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.PirceFollowStatusPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceFollowStatusFragment_MembersInjector implements MembersInjector<PriceFollowStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceFollowStatusPresenter> presenterProvider;

  public PriceFollowStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceFollowStatusPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<PriceFollowStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceFollowStatusPresenter> presenterProvider) {
    return new PriceFollowStatusFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * Fields are filled from superclass to subclass, and each provider's get() is called once per
   * injection.
   */
  @Override
  public void injectMembers(PriceFollowStatusFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
