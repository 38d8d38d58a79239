/*
 * Fills FollowDialogFragment's injected members from Providers stored at construction, so one
 * injector can serve many instances. injectMembers takes a value from each Provider at call time,
 * passes the child fragment injector to the DaggerDialogFragment injector, and then writes
 * coreCloudDs into the package-visible field.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FollowDialogFragment_MembersInjector implements MembersInjector<FollowDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public FollowDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  /**
   * Factory used instead of the constructor; both simply store the two Providers.
   */
  public static MembersInjector<FollowDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new FollowDialogFragment_MembersInjector(childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(FollowDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Static so one field can be set with a value directly, without going through a Provider; this
   * works because coreCloudDs is not private.
   */
  public static void injectCoreCloudDs(FollowDialogFragment instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
