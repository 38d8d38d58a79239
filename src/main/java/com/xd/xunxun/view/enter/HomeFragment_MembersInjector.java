/*
 * Dagger members injector for HomeFragment: it keeps one Provider per injected dependency, and in
 * injectMembers it takes a value from each and writes it into the fragment. Inherited members are
 * filled first through the base classes' injectors, then HomeFragment's own accountManager.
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

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored unresolved, and get is called only inside injectMembers, so each
   * injection asks the graph again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<WelcomePresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<WelcomePresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<WelcomePresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider,
        navigationControllerProvider,
        presenterProvider,
        accountManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Order follows the class hierarchy: DaggerFragment's child injector, then BaseFragment's
    // navigationController, then BaseMvpFragment's presenter, and last this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it writes the field directly, which requires
   * HomeFragment's accountManager to stay non-private.
   */
  public static void injectAccountManager(HomeFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
