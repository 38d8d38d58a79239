/*
 * Fills the injected fields of a DeviceCustomFragment once it exists. It keeps three providers,
 * and each injectMembers call takes a value from every provider and hands it to the member
 * injector of the class that declares the matching field.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.DeviceCustomPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceCustomFragment_MembersInjector implements MembersInjector<DeviceCustomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DeviceCustomPresenter> presenterProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public DeviceCustomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DeviceCustomPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes the three providers straight to the constructor.
   */
  public static MembersInjector<DeviceCustomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DeviceCustomPresenter> presenterProvider) {
    return new DeviceCustomFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  /**
   * The fields are set in a fixed order: child-fragment injector, then navigation controller, then
   * presenter. Each goes through its base class's injector, so this class never touches the fields
   * itself.
   */
  @Override
  public void injectMembers(DeviceCustomFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
