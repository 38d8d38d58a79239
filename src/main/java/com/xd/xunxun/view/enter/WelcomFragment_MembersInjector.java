/*
 * Fills a WelcomFragment's injected fields from three providers, in order from superclass to
 * subclass. First comes the child fragment injector through the DaggerFragment base, then the
 * navigation controller through the BaseFragment injector, and last the fragment's own
 * AccountManager. Each provider is asked once per injectMembers call. The constructor and create
 * only store the providers, so nothing is resolved until injection runs.
 */
package com.xd.xunxun.view.enter;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomFragment_MembersInjector implements MembersInjector<WelcomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public WelcomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<WelcomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new WelcomFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(WelcomFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // navigationController belongs to BaseFragment and must be set before the banner listener
    // built in setupView can use it.
    BaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes directly to the package-visible field and can be used without the providers.
   */
  public static void injectAccountManager(WelcomFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
