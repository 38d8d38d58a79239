/*
 * Supplies a PriceDetialQuoteFragment with its child fragment injector, navigation controller and
 * presenter. Each injectMembers call reads every provider and passes the value to the base-class
 * injector that owns that field. Unlike the history fragment's injector, there is no
 * fragment-specific field, so this class sets nothing directly.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.PirceDetailQuotePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceDetialQuoteFragment_MembersInjector implements MembersInjector<PriceDetialQuoteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceDetailQuotePresenter> presenterProvider;

  public PriceDetialQuoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailQuotePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector over the same three providers. Nothing is cached, so each call yields a
   * distinct instance.
   */
  public static MembersInjector<PriceDetialQuoteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PirceDetailQuotePresenter> presenterProvider) {
    return new PriceDetialQuoteFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PriceDetialQuoteFragment instance) {
    // The fragment's onClick uses navigationController and its initialize uses presenter, so both
    // must be injected before either of those runs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
