/*
 * Fills the injected fields of a LogisticsFragment from four providers. injectMembers first sets
 * the child fragment injector, the navigation controller and the presenter through the parent
 * classes' injectors. It then sets this class's own sharedPreferencesUtils, asking each provider
 * for a value on every call. create only gathers the providers into a new injector.
 */
package com.xd.xunxun.view.findlogistics;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LogisticsFragment_MembersInjector implements MembersInjector<LogisticsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<LogisticsPresenter> presenterProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * The providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  public LogisticsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsPresenter> presenterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<LogisticsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<LogisticsPresenter> presenterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new LogisticsFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LogisticsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment reads this in setupView and showGuideView, so injection must finish before
    // those run.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Writes the field directly, so sharedPreferencesUtils in LogisticsFragment must stay
   * non-private and reachable from this package.
   */
  public static void injectSharedPreferencesUtils(LogisticsFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
