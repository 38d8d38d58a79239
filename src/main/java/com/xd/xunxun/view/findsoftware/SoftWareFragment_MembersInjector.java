/*
 * Dagger injector for SoftWareFragment that fills the fragment's inherited fields from three
 * providers. The providers are passed in once, through the constructor or the create method, and
 * kept. On each injectMembers call, a value is pulled from each provider and handed to the
 * injector of the base class that declares the field: the child fragment injector, the navigation
 * controller and the presenter, in that order. The presenter provider supplies a DevicePresenter,
 * the type the fragment declares.
 */
package com.xd.xunxun.view.findsoftware;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.finddevice.DevicePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SoftWareFragment_MembersInjector implements MembersInjector<SoftWareFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DevicePresenter> presenterProvider;

  public SoftWareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DevicePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so callers can build the injector from
   * providers.
   */
  public static MembersInjector<SoftWareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DevicePresenter> presenterProvider) {
    return new SoftWareFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SoftWareFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
