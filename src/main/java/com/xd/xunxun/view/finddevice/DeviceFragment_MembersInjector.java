/*
 * Dagger uses this class to fill DeviceFragment's injected members. It stores one Provider each
 * for the child-fragment injector, the navigation controller and the presenter. injectMembers
 * takes a fresh value from each provider and hands it to the matching inherited injector, so the
 * presenter and navigationController are set before the fragment uses them.
 */
package com.xd.xunxun.view.finddevice;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DevicePresenter> presenterProvider;

  public DeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DevicePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<DeviceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DevicePresenter> presenterProvider) {
    return new DeviceFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * Injects in superclass order: the child fragment injector, then the navigation controller, then
   * the presenter. Each Provider.get() call may return a new or a shared instance, depending on
   * how it is bound.
   */
  @Override
  public void injectMembers(DeviceFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
