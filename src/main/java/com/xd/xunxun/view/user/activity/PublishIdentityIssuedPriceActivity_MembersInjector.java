/*
 * Fills a PublishIdentityIssuedPriceActivity's injected fields from four providers, held from
 * construction until each injection. injectMembers works up the class chain: the support and
 * framework fragment injectors of the Dagger activity base, then the navigation controller of the
 * base activity, then the presenter of the MVP base. Each call takes a fresh get() from every
 * provider, so whether instances are shared depends on each provider's scope. Injection has to
 * finish before the activity's code touches navigation or presenter, which both setupView and the
 * tab handlers use.
 */
package com.xd.xunxun.view.user.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.PublishIdentityIssuedPricePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublishIdentityIssuedPriceActivity_MembersInjector implements MembersInjector<PublishIdentityIssuedPriceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NavigationController> navigationProvider;

  private final Provider<PublishIdentityIssuedPricePresenter> presenterProvider;

  public PublishIdentityIssuedPriceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<PublishIdentityIssuedPricePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<PublishIdentityIssuedPriceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<PublishIdentityIssuedPricePresenter> presenterProvider) {
    return new PublishIdentityIssuedPriceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider, presenterProvider);
  }

  /**
   * Each value goes through the static helper of the class that declares the field, so this class
   * needs no access to those fields.
   */
  @Override
  public void injectMembers(PublishIdentityIssuedPriceActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
