/*
 * Supplies MemberPresenter instances to Dagger from two providers. get() draws a MemberCloudDs and
 * a CoreDataRepository and builds a new presenter. create() wraps the providers, and
 * newMemberPresenter builds a presenter from instances already at hand.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.member.MemberCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MemberCloudDs> memberCloudDsProvider;
  /**
   * Kept apart from the data-source provider so each dependency is resolved on its own at get()
   * time.
   */
  private final Provider<CoreDataRepository> coreDataRepositoryProvider;

  public MemberPresenter_Factory(Provider<MemberCloudDs> memberCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    this.memberCloudDsProvider = memberCloudDsProvider;
    this.coreDataRepositoryProvider = coreDataRepositoryProvider;
  }

  @Override public MemberPresenter get() {
    // Arguments are drawn in constructor order, data source first and repository second; each call
    // yields a new presenter.
    return new MemberPresenter(memberCloudDsProvider.get(), coreDataRepositoryProvider.get());
  }

  public static MemberPresenter_Factory create(Provider<MemberCloudDs> memberCloudDsProvider,
      Provider<CoreDataRepository> coreDataRepositoryProvider) {
    return new MemberPresenter_Factory(memberCloudDsProvider, coreDataRepositoryProvider);
  }

  /** Proxies {@link MemberPresenter#MemberPresenter(MemberCloudDs, CoreDataRepository)}. */
  public static MemberPresenter newMemberPresenter(MemberCloudDs memberCloudDs,
      CoreDataRepository coreDataRepository) {
    return new MemberPresenter(memberCloudDs, coreDataRepository);
  }
}
