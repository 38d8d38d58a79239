/*
 * Fills AliPayResultActivity's injected fields for Dagger. It holds providers for the support and
 * framework fragment injectors and for NavigationController. injectMembers takes one value from
 * each provider and passes it to the matching static injector of the superclasses. create builds
 * the injector from the three providers.
 */
package com.xd.xunxun.view.findlogistics.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AliPayResultActivity_MembersInjector implements MembersInjector<AliPayResultActivity> {
  /**
   * Holds the support fragment injector. The framework one below names android.app.Fragment in
   * full because the imported Fragment is the androidx class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  public AliPayResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AliPayResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    return new AliPayResultActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider);
  }

  @Override
  public void injectMembers(AliPayResultActivity instance) {
    // Providers are queried only here, at injection time, so the activity gets whatever each one
    // returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Sets the navigation field declared by BaseActivity.
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
  }
}
