/*
 * Fills the injected fields of a SelectionIdentityDialogFragment under Dagger's MembersInjector
 * contract. injectMembers first gives the child fragment injector to the DaggerDialogFragment
 * base, then sets navigationController and then coreCloudDs, each from a fresh provider get().
 * Dagger runs this before the fragment's views exist, so both fields are set by the time a click
 * reaches onViewClicked. Whether instances are shared across dialogs depends on the providers
 * passed to create or the constructor.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectionIdentityDialogFragment_MembersInjector implements MembersInjector<SelectionIdentityDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public SelectionIdentityDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<SelectionIdentityDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new SelectionIdentityDialogFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(SelectionIdentityDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must stay visible within the package
   * rather than private.
   */
  public static void injectNavigationController(SelectionIdentityDialogFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Sets coreCloudDs in the same direct way, even though the fragment does not read it.
   */
  public static void injectCoreCloudDs(SelectionIdentityDialogFragment instance,
      CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
