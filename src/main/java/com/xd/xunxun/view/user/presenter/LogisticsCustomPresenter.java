/*
 * Presenter bound to LogisticsCustomViewImpl that adds nothing to LoadDataPresenter; its empty
 * @Inject constructor lets Dagger build it.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.LogisticsCustomViewImpl;

import javax.inject.Inject;

public class LogisticsCustomPresenter extends LoadDataPresenter<LogisticsCustomViewImpl> {
  @Inject
  public LogisticsCustomPresenter() {
  }
}
