/*
 * Dagger members injector for SplashFragment: it keeps one Provider per dependency, and on
 * injectMembers it takes a value from each and assigns it to the fragment. Inherited members are
 * filled first through the base classes' injectors, and accountManager last.
 */
package com.xd.xunxun.view.enter;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Providers are held unresolved, and get runs only inside injectMembers, so every call asks the
   * graph again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SplashFragment_MembersInjector(
        childFragmentInjectorProvider,
        navigationControllerProvider,
        presenterProvider,
        accountManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Order follows the hierarchy from DaggerFragment through BaseFragment and BaseMvpFragment, so
    // the child injector, navigationController and presenter are set before SplashFragment's own
    // accountManager.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it assigns the field directly, which requires
   * SplashFragment's accountManager to stay non-private.
   */
  public static void injectAccountManager(SplashFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
