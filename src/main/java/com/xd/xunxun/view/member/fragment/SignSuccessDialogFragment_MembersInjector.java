/*
 * Dagger members injector for the sign-success dialog. It gives the DaggerDialogFragment base
 * class its child-fragment injector, which that base class uses to inject fragments nested inside
 * this dialog.
 */
package com.xd.xunxun.view.member.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SignSuccessDialogFragment_MembersInjector implements MembersInjector<SignSuccessDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SignSuccessDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SignSuccessDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SignSuccessDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SignSuccessDialogFragment instance) {
    // get() runs on each injection, so the provider's scope decides whether instances share one
    // injector.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
