/*
 * Supplies a CalculateRecyclePriceActivity with its injected fields. It holds one javax.inject
 * Provider per dependency, and injectMembers takes a value from each one and passes it to the
 * static setter of the class that declares the field. The calls run up the class hierarchy: first
 * the two Dagger fragment injectors of DaggerAppCompatActivity, then the NavigationController of
 * BaseActivity, and last the presenter field that BaseMvpActivity declares.
 */
package com.xd.xunxun.view.user.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.CalculateRecyclePricePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CalculateRecyclePriceActivity_MembersInjector
    implements MembersInjector<CalculateRecyclePriceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<CalculateRecyclePricePresenter> presenterProvider;

  public CalculateRecyclePriceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<CalculateRecyclePricePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Works the same as the constructor. The providers are only stored here and never called, so no
   * dependency is built until injectMembers runs.
   */
  public static MembersInjector<CalculateRecyclePriceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<CalculateRecyclePricePresenter> presenterProvider) {
    return new CalculateRecyclePriceActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        navigationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CalculateRecyclePriceActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The presenter is the only activity-specific dependency. The other three fields are the same
    // set every activity of this hierarchy receives.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
