/*
 * Dagger members injector that fills a OneMessageFragment's injected fields. The child fragment
 * injector is handed to the base class's injector and the NavigationController is written straight
 * into the field. Both values come from providers and are fetched again on every injection. A
 * Dagger-based fragment receives injection when it attaches, which is before any click handler can
 * use navigationController.
 */
package com.xd.xunxun.view.widget;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OneMessageFragment_MembersInjector implements MembersInjector<OneMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public OneMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<OneMessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new OneMessageFragment_MembersInjector(
        childFragmentInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(OneMessageFragment instance) {
    // The base class's child fragment injector is filled first, and then this class's own field is
    // filled.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(OneMessageFragment instance,
      NavigationController navigationController) {
    // This is a direct field write, which needs the field to be non-private and in the same
    // package.
    instance.navigationController = navigationController;
  }
}
