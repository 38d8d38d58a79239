/*
 * Dagger members injector for VehicleDemandOrderActivity; every field it fills is declared in a
 * superclass. injectMembers takes a value from each of the four providers and passes it to the
 * matching superclass injector. Those are the two fragment injectors for DaggerAppCompatActivity,
 * navigation for BaseActivity, and the presenter for BaseMvpActivity. The activity declares no
 * injected fields of its own, so nothing is set on it directly.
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

public final class VehicleDemandOrderActivity_MembersInjector implements MembersInjector<VehicleDemandOrderActivity> {
  /**
   * Injector for androidx fragments; here Fragment refers to the androidx import.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for framework fragments, written with the full android.app name so it is not confused
   * with the androidx import.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<VehicleDemandOrderPresenter> presenterProvider;

  public VehicleDemandOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<VehicleDemandOrderPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Arguments are passed to the constructor in the same order.
   */
  public static MembersInjector<VehicleDemandOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<VehicleDemandOrderPresenter> presenterProvider) {
    return new VehicleDemandOrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VehicleDemandOrderActivity instance) {
    // Each get() is called at injection time, so the activity receives whatever the providers
    // return at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // Fills the presenter field that BaseMvpActivity declares.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
