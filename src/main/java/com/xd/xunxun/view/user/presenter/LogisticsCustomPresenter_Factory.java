/*
 * Dagger factory for the dependency-free LogisticsCustomPresenter: create returns one shared
 * factory instance, while get and newLogisticsCustomPresenter each construct a new presenter.
 */
package com.xd.xunxun.view.user.presenter;

import dagger.internal.Factory;

public final class LogisticsCustomPresenter_Factory implements Factory<LogisticsCustomPresenter> {
  private static final LogisticsCustomPresenter_Factory INSTANCE = new LogisticsCustomPresenter_Factory();

  @Override
  public LogisticsCustomPresenter get() {
    return new LogisticsCustomPresenter();
  }

  public static LogisticsCustomPresenter_Factory create() {
    return INSTANCE;
  }

  public static LogisticsCustomPresenter newLogisticsCustomPresenter() {
    return new LogisticsCustomPresenter();
  }
}
