/*
 * Dagger factory for CaptchaAuthPresenter. get builds a new presenter on each call with the
 * CoreCloudDs the provider returns at that moment. newCaptchaAuthPresenter builds one directly
 * from a ready instance.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaAuthPresenter_Factory implements Factory<CaptchaAuthPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public CaptchaAuthPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public CaptchaAuthPresenter get() {
    return new CaptchaAuthPresenter(coreCloudDsProvider.get());
  }

  public static CaptchaAuthPresenter_Factory create(Provider<CoreCloudDs> coreCloudDsProvider) {
    return new CaptchaAuthPresenter_Factory(coreCloudDsProvider);
  }

  public static CaptchaAuthPresenter newCaptchaAuthPresenter(CoreCloudDs coreCloudDs) {
    return new CaptchaAuthPresenter(coreCloudDs);
  }
}
