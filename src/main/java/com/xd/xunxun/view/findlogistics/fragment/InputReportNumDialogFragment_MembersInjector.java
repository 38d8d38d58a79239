/*
 * Fills the injected fields of an InputReportNumDialogFragment under Dagger's MembersInjector
 * contract. injectMembers first gives the child fragment injector to the DaggerDialogFragment
 * base; this sets up injection for child fragments such as the confirmation prompt. It then sets
 * coreCloudDs. Each injection calls get() on the providers once more.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InputReportNumDialogFragment_MembersInjector implements MembersInjector<InputReportNumDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public InputReportNumDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<InputReportNumDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new InputReportNumDialogFragment_MembersInjector(childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(InputReportNumDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must stay visible within the package
   * rather than private.
   */
  public static void injectCoreCloudDs(InputReportNumDialogFragment instance,
      CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
