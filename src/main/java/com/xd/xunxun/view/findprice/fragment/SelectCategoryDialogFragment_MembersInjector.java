/*
 * Dagger members injector for SelectCategoryDialogFragment. It holds one provider for the child
 * fragment injector and one for CoreCloudDs. injectMembers takes a value from each provider and
 * assigns it. The inherited field is set through DaggerDialogFragment's own injector first, then
 * coreCloudDs is written directly.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryDialogFragment_MembersInjector implements MembersInjector<SelectCategoryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public SelectCategoryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  /**
   * Static factory that does the same as the constructor; Dagger component code calls this.
   */
  public static MembersInjector<SelectCategoryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new SelectCategoryDialogFragment_MembersInjector(childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(SelectCategoryDialogFragment instance) {
    // A provider is asked on every call, so whether instances are shared depends on the binding's
    // scope.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  /**
   * Writes the field directly, which works only while coreCloudDs is package-private in this
   * package.
   */
  public static void injectCoreCloudDs(SelectCategoryDialogFragment instance,
      CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }
}
