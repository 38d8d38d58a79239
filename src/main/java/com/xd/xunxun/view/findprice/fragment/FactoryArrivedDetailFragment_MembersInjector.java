/*
 * Sets the injectable members of a FactoryArrivedDetailFragment, and all of them are inherited:
 * the child-fragment injector from the Dagger support fragment base and the NavigationController
 * from BaseFragment. Each injectMembers call takes a fresh value from each Provider and hands it
 * to the matching base-class injector. The fragment declares no injected fields of its own, so
 * there is no field setter here.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FactoryArrivedDetailFragment_MembersInjector implements MembersInjector<FactoryArrivedDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public FactoryArrivedDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory, so a component can obtain the injector from just the two providers.
   */
  public static MembersInjector<FactoryArrivedDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new FactoryArrivedDetailFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(FactoryArrivedDetailFragment instance) {
    // Base members are injected in hierarchy order, starting with the Dagger support base and then
    // BaseFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
