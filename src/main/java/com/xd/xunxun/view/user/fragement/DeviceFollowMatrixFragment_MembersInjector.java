/*
 * Fills the injected fields of a DeviceFollowMatrixFragment after it is created. Unlike the page
 * fragments, it has no presenter, so only the child-fragment injector and the navigation
 * controller are taken from their providers and set through the base classes' member injectors.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceFollowMatrixFragment_MembersInjector implements MembersInjector<DeviceFollowMatrixFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public DeviceFollowMatrixFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory that passes both providers straight to the constructor.
   */
  public static MembersInjector<DeviceFollowMatrixFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new DeviceFollowMatrixFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider);
  }

  /**
   * The fields are set in order, child-fragment injector first. A new value is fetched from each
   * provider on every call.
   */
  @Override
  public void injectMembers(DeviceFollowMatrixFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
