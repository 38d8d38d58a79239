/*
 * Fills a GuidAreaFragment's injected fields from four Providers held since construction, whether
 * built through the constructor or the static create factory. injectMembers asks each provider
 * once and writes the child fragment injector, navigation controller and presenter through their
 * base-class injectors, then sets the fragment's own coreCloudDs field. A second call on the same
 * fragment asks every provider again and overwrites the earlier values.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.GuidAreaPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GuidAreaFragment_MembersInjector implements MembersInjector<GuidAreaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<GuidAreaPresenter> presenterProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public GuidAreaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<GuidAreaPresenter> presenterProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<GuidAreaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<GuidAreaPresenter> presenterProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new GuidAreaFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, coreCloudDsProvider);
  }

  /**
   * Base-class fields are written first, from the outermost base down, and this fragment's own
   * field last; each get() runs on every call, so whether objects are shared between fragments
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(GuidAreaFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Static and separate from injectMembers so a chosen CoreCloudDs can be set without providers;
   * it assigns the field directly, so that field cannot be private in GuidAreaFragment.
   */
  public static void injectCoreCloudDs(GuidAreaFragment instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
