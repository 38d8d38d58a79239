/*
 * Supplies IntegralPresenter instances to Dagger. get() builds a new presenter from the
 * MemberCloudDs the stored provider currently gives, and create() wraps a provider in a factory.
 * newIntegralPresenter builds one from an instance already at hand.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.member.MemberCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final Provider<MemberCloudDs> memberCloudDsProvider;

  public IntegralPresenter_Factory(Provider<MemberCloudDs> memberCloudDsProvider) {
    this.memberCloudDsProvider = memberCloudDsProvider;
  }

  /**
   * There is no caching, so two get() calls give two separate presenters.
   */
  @Override public IntegralPresenter get() {
    return new IntegralPresenter(memberCloudDsProvider.get());
  }

  public static IntegralPresenter_Factory create(Provider<MemberCloudDs> memberCloudDsProvider) {
    return new IntegralPresenter_Factory(memberCloudDsProvider);
  }

  /** Proxies {@link IntegralPresenter#IntegralPresenter(MemberCloudDs)}. */
  public static IntegralPresenter newIntegralPresenter(MemberCloudDs memberCloudDs) {
    return new IntegralPresenter(memberCloudDs);
  }
}
