/*
 * Dagger members injector for the sign-rule dialog. It only hands the child-fragment injector to
 * the DaggerDialogFragment base class, which that base class uses to inject fragments nested
 * inside this dialog.
 */
package com.xd.xunxun.view.member.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SignRuleDialogFragment_MembersInjector implements MembersInjector<SignRuleDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SignRuleDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SignRuleDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SignRuleDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SignRuleDialogFragment instance) {
    // The provider is asked again on every call, so its scope decides whether instances share one
    // injector.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
