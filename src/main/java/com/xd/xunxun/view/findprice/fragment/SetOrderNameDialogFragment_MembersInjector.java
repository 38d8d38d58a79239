/*
 * Dagger members injector for SetOrderNameDialogFragment. It holds providers for the child
 * fragment injector and for CoreCloudDs. injectMembers sets the inherited child injector through
 * DaggerDialogFragment's injector, then assigns coreCloudDs directly. That direct write depends on
 * the field being package-private in this package.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SetOrderNameDialogFragment_MembersInjector implements MembersInjector<SetOrderNameDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public SetOrderNameDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  /**
   * Static factory matching the constructor; Dagger component code uses it to build the injector.
   */
  public static MembersInjector<SetOrderNameDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new SetOrderNameDialogFragment_MembersInjector(childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(SetOrderNameDialogFragment instance) {
    // Each call asks the providers again, so instance sharing follows the binding's scope.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Direct field write, which is why coreCloudDs in the fragment cannot be private.
   */
  public static void injectCoreCloudDs(SetOrderNameDialogFragment instance,
      CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
