/*
 * Injects the fragment's dependencies: the child fragment injector, through the helper for
 * DaggerDialogFragment, and the CoreCloudDs field. It holds providers rather than values, so each
 * injectMembers call asks them afresh.
 */
package com.xd.xunxun.view.findinformation.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TimeWheelPickerDialogFragment_MembersInjector
        implements MembersInjector<TimeWheelPickerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public TimeWheelPickerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<TimeWheelPickerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new TimeWheelPickerDialogFragment_MembersInjector(
        childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(TimeWheelPickerDialogFragment instance) {
    // The base class's injector is filled before the fragment's own field.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Static, so it can set the field without an instance of this class; it writes the
   * package-private field directly, which needs the same package.
   */
  public static void injectCoreCloudDs(
      TimeWheelPickerDialogFragment instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
