/*
 * Sets the injectable members of a FactoryArrivedFragment across its class chain. The fragment's
 * presenter comes from BaseMvpFragment, the NavigationController from BaseFragment, and the
 * child-fragment injector from the Dagger support fragment. Each injectMembers call takes a fresh
 * value from each of the three providers and passes it to that base class's injector. The
 * fragment's own setupView and initialize call presenter methods, so injection has to finish
 * before those run.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.FactoryArrivedPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FactoryArrivedFragment_MembersInjector implements MembersInjector<FactoryArrivedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<FactoryArrivedPresenter> presenterProvider;

  public FactoryArrivedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<FactoryArrivedPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, so a component can build the injector from its three providers alone.
   */
  public static MembersInjector<FactoryArrivedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<FactoryArrivedPresenter> presenterProvider) {
    return new FactoryArrivedFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FactoryArrivedFragment instance) {
    // Injection runs from the top of the hierarchy down, ending with the presenter declared by the
    // MVP base.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // This presenter is the instance that initialize() and the province listeners call into.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
