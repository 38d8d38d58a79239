/*
 * Fills LoginOwnedActivity's injected fields through Dagger. Construction, or the matching static
 * create, only stores providers for the two fragment injectors, the navigation controller and the
 * presenter. injectMembers fetches an instance from each provider and assigns it through the
 * helper of the superclass that declares the field. It sets the fragment injectors first, then
 * navigation, then the presenter.
 */
package com.xd.xunxun.view.auth.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.auth.presenter.LoginOwnedPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginOwnedActivity_MembersInjector implements MembersInjector<LoginOwnedActivity> {
  /**
   * Nothing is resolved at construction; each injectMembers call asks every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<LoginOwnedPresenter> presenterProvider;

  public LoginOwnedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<LoginOwnedPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginOwnedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<LoginOwnedPresenter> presenterProvider) {
    return new LoginOwnedActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        navigationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LoginOwnedActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Navigation must be set here before toLoginAfterNext can call navigation.toMain.
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
