/*
 * Injects a WheelDialogFragment's members. injectMembers takes a fresh value from each provider,
 * first setting the child fragment injector through DaggerDialogFragment's injector and then
 * setting the coreCloudDs field.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Injector")
public final class WheelDialogFragment_MembersInjector implements MembersInjector<WheelDialogFragment> {
  /**
   * Providers are read on every injectMembers call, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public WheelDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<WheelDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new WheelDialogFragment_MembersInjector(
        childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(WheelDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Writes the field directly, which is why coreCloudDs in WheelDialogFragment must not be
   * private.
   */
  public static void injectCoreCloudDs(WheelDialogFragment instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
