/*
 * Builds ActivityPresenter instances for Dagger. Each get() call takes a MemberCloudDs from the
 * stored provider and constructs a new presenter. The static helpers either wrap a provider in a
 * factory or build a presenter directly from an instance already at hand.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.member.MemberCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<MemberCloudDs> memberCloudDsProvider;

  public ActivityPresenter_Factory(Provider<MemberCloudDs> memberCloudDsProvider) {
    this.memberCloudDsProvider = memberCloudDsProvider;
  }

  /**
   * There is no caching, so two calls give two presenters; the provider alone decides whether they
   * share a data source.
   */
  @Override public ActivityPresenter get() {
    return new ActivityPresenter(memberCloudDsProvider.get());
  }

  public static ActivityPresenter_Factory create(Provider<MemberCloudDs> memberCloudDsProvider) {
    return new ActivityPresenter_Factory(memberCloudDsProvider);
  }

  /** Proxies {@link ActivityPresenter#ActivityPresenter(MemberCloudDs)}. */
  public static ActivityPresenter newActivityPresenter(MemberCloudDs memberCloudDs) {
    return new ActivityPresenter(memberCloudDs);
  }
}
