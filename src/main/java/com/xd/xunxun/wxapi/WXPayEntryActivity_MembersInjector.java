/*
 * Fills the injectable fields of WXPayEntryActivity from Dagger providers. The constructor, or
 * create, keeps one provider per dependency. injectMembers then asks each provider for a value and
 * writes it into the activity. It does the inherited fragment injectors and navigation first, then
 * the activity's own data sources and PayManager. Each static inject method writes a single field
 * and can also be called on its own.
 */
package com.xd.xunxun.wxapi;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector
    implements MembersInjector<WXPayEntryActivity> {
  /**
   * Supplies the androidx fragment injector, which DaggerAppCompatActivity's injector writes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the framework android.app.Fragment injector. Its fully qualified type keeps it apart
   * from the androidx one imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Navigation belongs to BaseActivity, so BaseActivity's own injector writes it.
   */
  private final Provider<NavigationController> navigationProvider;

  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<MemberCloudDs> memberCloudDsProvider;

  private final Provider<PayManager> payManagerProvider;

  public WXPayEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<MemberCloudDs> memberCloudDsProvider,
      Provider<PayManager> payManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.memberCloudDsProvider = memberCloudDsProvider;
    this.payManagerProvider = payManagerProvider;
  }

  /**
   * Static factory that matches the constructor, with the parameters in the same order.
   */
  public static MembersInjector<WXPayEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NavigationController> navigationProvider,
      Provider<CoreCloudDs> coreCloudDsProvider,
      Provider<MemberCloudDs> memberCloudDsProvider,
      Provider<PayManager> payManagerProvider) {
    return new WXPayEntryActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        navigationProvider,
        coreCloudDsProvider,
        memberCloudDsProvider,
        payManagerProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // Fields are filled from the superclasses down to this activity. Each provider's get is called
    // once per injection, so whether an instance is shared is up to the provider.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectCoreCloudDs(instance, coreCloudDsProvider.get());
    injectMemberCloudDs(instance, memberCloudDsProvider.get());
    injectPayManager(instance, payManagerProvider.get());
  }

  public static void injectCoreCloudDs(
      WXPayEntryActivity instance, CoreCloudDs coreCloudDs) {
    instance.coreCloudDs = coreCloudDs;
  }

  public static void injectMemberCloudDs(
      WXPayEntryActivity instance, MemberCloudDs memberCloudDs) {
    instance.memberCloudDs = memberCloudDs;
  }

  public static void injectPayManager(
      WXPayEntryActivity instance, PayManager payManager) {
    instance.payManager = payManager;
  }
}
