/*
 * Fills the injected fields of LogisticsUnitDriverOrderActivity. The support and framework
 * fragment injectors are written through DaggerAppCompatActivity_MembersInjector, and the
 * NavigationController is written through BaseActivity_MembersInjector. The providers are stored
 * at construction or through create and are read only inside injectMembers, once per field on each
 * call. The fragments in the activity's pager are not injected here; they have injectors of their
 * own.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LogisticsUnitDriverOrderActivity_MembersInjector implements MembersInjector<LogisticsUnitDriverOrderActivity> {
  /**
   * Dispatcher for androidx fragments attached to this activity; a fragment asking its host for
   * injection is routed through it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Separate dispatcher for platform android.app.Fragment instances, kept apart from the androidx
   * one because the two fragment types are distinct classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  public LogisticsUnitDriverOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LogisticsUnitDriverOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider) {
    return new LogisticsUnitDriverOrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LogisticsUnitDriverOrderActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Written last; the activity's own code reads this field later, not during injection, so the
    // order of the three writes does not matter.
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
  }
}
