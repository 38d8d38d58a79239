/*
 * Supplies the one member a DaggerDialogFragment needs, its child-fragment injector, to
 * CueInfoDialogFragment instances. The fragment declares no injected fields of its own, so
 * injection only delegates to the parent class's helper.
 */
package com.xd.xunxun.view.widget;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CueInfoDialogFragment_MembersInjector
    implements MembersInjector<CueInfoDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CueInfoDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CueInfoDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CueInfoDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CueInfoDialogFragment instance) {
    // The provider is queried on each injection, so each fragment gets whatever instance the
    // provider returns at that time.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
