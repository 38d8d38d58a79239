/*
 * Fills the injected fields of a TipUpgradeDialogFragment from three providers. injectMembers
 * first sets the child fragment injector through the DaggerDialogFragment base injector, then sets
 * the SystemCloudDs and CoreCloudDs fields, taking one value from each provider per call. The
 * static inject methods write straight to the fragment's package-visible fields, so those fields
 * cannot be made private without breaking this class.
 */
package com.xd.xunxun.view.enter;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.system.SystemCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TipUpgradeDialogFragment_MembersInjector
    implements MembersInjector<TipUpgradeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SystemCloudDs> systemCloudDsProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  /**
   * The constructor and create only store the providers, and nothing is resolved until
   * injectMembers runs.
   */
  public TipUpgradeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.systemCloudDsProvider = systemCloudDsProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<TipUpgradeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SystemCloudDs> systemCloudDsProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new TipUpgradeDialogFragment_MembersInjector(
        childFragmentInjectorProvider, systemCloudDsProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(TipUpgradeDialogFragment instance) {
    // Base-class members are injected before the subclass fields, following the class hierarchy
    // from top to bottom.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectSystemCloudDs(instance, systemCloudDsProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * This can be called alone to set just this field from a ready instance, without going through
   * the providers.
   */
  public static void injectSystemCloudDs(
      TipUpgradeDialogFragment instance, SystemCloudDs systemCloudDs) {
    instance.systemCloudDs = systemCloudDs;
  }

  /**
   * Same pattern as injectSystemCloudDs, writing the package-visible coreCloudDs field directly.
   */
  public static void injectCoreCloudDs(
      TipUpgradeDialogFragment instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
