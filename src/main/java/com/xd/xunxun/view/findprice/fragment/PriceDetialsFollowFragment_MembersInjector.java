/*
 * Fills in the fragment's child fragment injector, navigationController and presenter from three
 * Providers. Each value is read from its Provider when injectMembers runs and is then assigned
 * through the injector of the class that declares that field. The fragment relies on these being
 * set before use: setupView and initialize call presenter, and the click handlers call
 * navigationController.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.PirceDetailsFollowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceDetialsFollowFragment_MembersInjector implements MembersInjector<PriceDetialsFollowFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceDetailsFollowPresenter> presenterProvider;

  /**
   * The constructor only stores the providers and calls none of them. A value is fetched only
   * inside injectMembers, so injecting the same fragment twice fetches from each provider again.
   */
  public PriceDetialsFollowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailsFollowPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PriceDetialsFollowFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailsFollowPresenter> presenterProvider) {
    return new PriceDetialsFollowFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * Each get() may return a fresh or a shared instance, depending on how the provider is bound.
   * These three assignments do not depend on one another.
   */
  @Override
  public void injectMembers(PriceDetialsFollowFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
