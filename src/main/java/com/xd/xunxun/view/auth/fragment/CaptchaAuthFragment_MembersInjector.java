/*
 * Fills the Dagger-provided fields of the captcha login fragment: the child fragment injector, the
 * navigation controller and the captcha presenter. Each goes through the static helper of the base
 * class that declares that field. Each injectMembers call asks every provider once, so the
 * providers' scope decides whether instances are shared across fragments.
 */
package com.xd.xunxun.view.auth.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.auth.presenter.CaptchaAuthPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CaptchaAuthFragment_MembersInjector implements MembersInjector<CaptchaAuthFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * Supplies the presenter that the fragment calls from initialize and its click handler, so
   * injection has to finish before those run.
   */
  private final Provider<CaptchaAuthPresenter> presenterProvider;

  public CaptchaAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CaptchaAuthPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaptchaAuthFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CaptchaAuthPresenter> presenterProvider) {
    return new CaptchaAuthFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CaptchaAuthFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // The presenter is assigned last, after the base fragment fields. Everything this fragment
    // uses is in place once injectMembers returns.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
