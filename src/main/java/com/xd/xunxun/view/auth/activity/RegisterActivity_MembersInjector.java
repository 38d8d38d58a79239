/*
 * Injects a RegisterActivity's dependencies through Dagger. It holds one Provider each for the
 * support and framework fragment injectors, the navigation controller and the register presenter,
 * and injectMembers pulls a value from each and passes it to the member injector of the superclass
 * that declares that member. The constructor and create only store the providers, so nothing is
 * resolved until injectMembers runs, and each run calls get() once on every provider.
 */
package com.xd.xunxun.view.auth.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.auth.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as MembersInjector for callers that
   * only need that interface.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        navigationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Superclass members are filled from the top of the hierarchy down: first the two fragment
    // injectors of the Dagger support activity, then navigation from BaseActivity, and last the
    // presenter from BaseMvpActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The presenter comes from presenterProvider.get(), so whether the activity gets a shared or a
    // new RegisterPresenter depends on that provider's binding, not on this class.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
