/*
 * Fills the injected fields of a CancelVehicleDemandOrderDialogFragment under Dagger's
 * MembersInjector contract. injectMembers first gives the child fragment injector to the
 * DaggerDialogFragment base, then sets coreCloudDs. Each injection calls get() on both providers,
 * so whether instances are shared depends on the providers passed to create or the constructor.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelVehicleDemandOrderDialogFragment_MembersInjector implements MembersInjector<CancelVehicleDemandOrderDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public CancelVehicleDemandOrderDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<CancelVehicleDemandOrderDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new CancelVehicleDemandOrderDialogFragment_MembersInjector(childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(CancelVehicleDemandOrderDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must stay visible within the package
   * rather than private.
   */
  public static void injectCoreCloudDs(CancelVehicleDemandOrderDialogFragment instance,
      CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
