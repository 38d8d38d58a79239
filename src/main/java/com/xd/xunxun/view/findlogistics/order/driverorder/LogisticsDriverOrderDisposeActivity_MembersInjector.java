/*
 * Fills the activity's injected fields from four providers: the support and framework fragment
 * injectors, the navigation controller and the presenter. The constructor and create only store
 * the providers; nothing is obtained until injectMembers runs, which calls get() on each provider
 * once per injection and writes the result through the injector helper of the class that declares
 * the field.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LogisticsDriverOrderDisposeActivity_MembersInjector
    implements MembersInjector<LogisticsDriverOrderDisposeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role as the support-fragment provider, for framework android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<LogisticsDriverOrderDisposePresenter> presenterProvider;

  public LogisticsDriverOrderDisposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<LogisticsDriverOrderDisposePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<LogisticsDriverOrderDisposeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<LogisticsDriverOrderDisposePresenter> presenterProvider) {
    return new LogisticsDriverOrderDisposeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        navigationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsDriverOrderDisposeActivity instance) {
    // Fields are set from the outermost superclass inward: the Dagger activity's fragment
    // injectors first, then BaseActivity's navigation and BaseMvpActivity's presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The activity calls presenter in onResume, so this assignment must have run before the
    // activity resumes.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
