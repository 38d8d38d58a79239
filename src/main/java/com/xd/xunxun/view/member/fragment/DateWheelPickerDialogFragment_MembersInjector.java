/*
 * Dagger members injector for the date picker dialog. It supplies the only value the shown code
 * injects, the child-fragment injector that the DaggerDialogFragment base class needs in order to
 * inject fragments nested inside this dialog.
 */
package com.xd.xunxun.view.member.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DateWheelPickerDialogFragment_MembersInjector implements MembersInjector<DateWheelPickerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DateWheelPickerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DateWheelPickerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DateWheelPickerDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DateWheelPickerDialogFragment instance) {
    // get() is called on every injection, so the provider decides whether each instance gets a
    // shared or a new injector.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
