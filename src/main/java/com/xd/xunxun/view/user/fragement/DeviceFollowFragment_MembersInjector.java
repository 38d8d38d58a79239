/*
 * Fills the injected fields of a DeviceFollowFragment after it is created. On each injectMembers
 * call it takes a value from each of its three providers and passes it to the member injector of
 * the base class that declares the field.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.DeviceFollowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceFollowFragment_MembersInjector implements MembersInjector<DeviceFollowFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DeviceFollowPresenter> presenterProvider;

  /**
   * The providers are stored as given; no value is fetched until injectMembers runs.
   */
  public DeviceFollowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DeviceFollowPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes the three providers straight to the constructor.
   */
  public static MembersInjector<DeviceFollowFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DeviceFollowPresenter> presenterProvider) {
    return new DeviceFollowFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * The fields are set in a fixed order: child-fragment injector, then navigation controller, then
   * presenter. Because each provider is asked again on every call, every injected instance gets
   * whatever value its provider returns at that moment.
   */
  @Override
  public void injectMembers(DeviceFollowFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
