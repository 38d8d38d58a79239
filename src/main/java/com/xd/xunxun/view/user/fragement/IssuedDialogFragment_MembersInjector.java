/*
 * Gives IssuedDialogFragment its single injected member, the child fragment injector. create wraps
 * the provider, and injectMembers reads it on each call.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class IssuedDialogFragment_MembersInjector implements MembersInjector<IssuedDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  public IssuedDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }
  
  public static MembersInjector<IssuedDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new IssuedDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }
  
  /**
   * There is no presenter or navigation controller here, because the dialog extends
   * DaggerDialogFragment and declares no injected fields of its own.
   */
  public void injectMembers(IssuedDialogFragment fragment) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
  }
}
