/*
 * Fills an InputVehicleInfomationActivity's injected members from four providers. The constructor
 * and the static create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers then calls each provider's get once and hands the results to the base classes'
 * injector helpers, in the order support fragment injector, framework fragment injector,
 * navigation, presenter. Each injection therefore receives whatever instance the presenter
 * provider returns at that moment.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InputVehicleInfomationActivity_MembersInjector implements MembersInjector<InputVehicleInfomationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  /**
   * Source of the presenter that the activity's click handlers call; it is read only inside
   * injectMembers.
   */
  private final Provider<InputVehicleInfomationPresenter> presenterProvider;

  public InputVehicleInfomationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<InputVehicleInfomationPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputVehicleInfomationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<NavigationController> navigationProvider, Provider<InputVehicleInfomationPresenter> presenterProvider) {
    return new InputVehicleInfomationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputVehicleInfomationActivity instance) {
    // Each line delegates to the member injector of the class that declares the field, from the
    // Dagger activity base up to the MVP base.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
