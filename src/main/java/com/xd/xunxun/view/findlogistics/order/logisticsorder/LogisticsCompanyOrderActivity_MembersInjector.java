/*
 * Fills LogisticsCompanyOrderActivity's injected members through Dagger: the two fragment
 * injectors held by DaggerAppCompatActivity and the navigation controller declared on
 * BaseActivity. The activity declares no injected members of its own, so every assignment goes
 * through a superclass helper. Providers are stored at construction and queried only in
 * injectMembers, so one injector can serve several activities, each getting whatever the providers
 * return at that moment.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogisticsCompanyOrderActivity_MembersInjector implements MembersInjector<LogisticsCompanyOrderActivity> {
  // Supplies the injector for support-library fragments hosted by the activity.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Supplies the injector for platform android.app.Fragment instances.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  // Supplies the navigation field the activity inherits from BaseActivity.
  private final Provider<NavigationController> navigationProvider;

  public LogisticsCompanyOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LogisticsCompanyOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    return new LogisticsCompanyOrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LogisticsCompanyOrderActivity instance) {
    // Each call reads its provider right then, so no value is cached between injected activities.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Navigation is set last, after the DaggerAppCompatActivity members, through BaseActivity's
    // own helper.
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
  }
}
