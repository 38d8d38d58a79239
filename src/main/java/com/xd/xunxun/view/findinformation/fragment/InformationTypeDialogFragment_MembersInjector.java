/*
 * Fills an InformationTypeDialogFragment's injected members from two providers. The child-fragment
 * injector goes through the DaggerDialogFragment injector, and CoreCloudDs is written directly
 * into the package-visible coreCloudDs field. create is a static factory equal to the constructor,
 * and injectCoreCloudDs can be called on its own to set just the data source.
 */
package com.xd.xunxun.view.findinformation.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InformationTypeDialogFragment_MembersInjector 
        implements MembersInjector<InformationTypeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public InformationTypeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  public static MembersInjector<InformationTypeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new InformationTypeDialogFragment_MembersInjector(
        childFragmentInjectorProvider, coreCloudDsProvider);
  }

  @Override
  public void injectMembers(InformationTypeDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // getCategorys dereferences coreCloudDs, so this injection has to happen before
    // onActivityCreated runs.
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
  }

  public static void injectCoreCloudDs(
      InformationTypeDialogFragment instance, CoreCloudDs coreCloudDs) {
    // The direct assignment works because coreCloudDs has package access and this class is in the
    // same package.
    instance.coreCloudDs = coreCloudDs;
  }
}
