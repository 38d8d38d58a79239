/*
 * Dagger factory for CaptchaPresenter. get builds a new presenter on each call from the provider's
 * current CoreCloudDs, and newCaptchaPresenter builds one from a given instance.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaPresenter_Factory implements Factory<CaptchaPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public CaptchaPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public CaptchaPresenter get() {
    return new CaptchaPresenter(coreCloudDsProvider.get());
  }

  public static CaptchaPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new CaptchaPresenter_Factory(coreCloudDsProvider);
  }

  public static CaptchaPresenter newCaptchaPresenter(CoreCloudDs coreCloudDs) {
    return new CaptchaPresenter(coreCloudDs);
  }
}
