/*
 * Dagger members injector for ServiceTelDialogFragment. injectMembers sets only the child fragment
 * injector that the class inherits from DaggerDialogFragment. It does so by delegating to
 * DaggerDialogFragment_MembersInjector.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ServiceTelDialogFragment_MembersInjector implements MembersInjector<ServiceTelDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ServiceTelDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory equal to the constructor; it wraps the single provider.
   */
  public static MembersInjector<ServiceTelDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ServiceTelDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ServiceTelDialogFragment instance) {
    // The provider is asked each time injectMembers runs.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
