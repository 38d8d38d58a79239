/*
 * Supplies GuidPreferencePresenter instances for Dagger from two providers. get pulls a
 * CoreCloudDs and an AccountManager from them on every call and constructs a new presenter, so
 * nothing is kept between calls. create wraps the providers, and newGuidPreferencePresenter builds
 * a presenter from instances already in hand.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidPreferencePresenter_Factory implements Factory<GuidPreferencePresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public GuidPreferencePresenter_Factory(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<AccountManager> accountManagerProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GuidPreferencePresenter get() {
    // Arguments are passed in constructor order: CoreCloudDs first, then AccountManager.
    return new GuidPreferencePresenter(
        coreCloudDsProvider.get(), accountManagerProvider.get());
  }

  public static GuidPreferencePresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider, Provider<AccountManager> accountManagerProvider) {
    return new GuidPreferencePresenter_Factory(coreCloudDsProvider, accountManagerProvider);
  }

  /**
   * Proxies {@link GuidPreferencePresenter#GuidPreferencePresenter(CoreCloudDs,
   * AccountManager)}.
   */
  public static GuidPreferencePresenter newGuidPreferencePresenter(
      CoreCloudDs coreCloudDs, AccountManager accountManager) {
    return new GuidPreferencePresenter(coreCloudDs, accountManager);
  }
}
