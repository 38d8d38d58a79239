/*
 * Dagger factory for SoftWarePresenter; the shared INSTANCE holds no state, and get and
 * newSoftWarePresenter each return a new presenter on every call.
 */
package com.xd.xunxun.view.findsoftware;

import dagger.internal.Factory;

public final class SoftWarePresenter_Factory implements Factory<SoftWarePresenter> {
  private static final SoftWarePresenter_Factory INSTANCE = new SoftWarePresenter_Factory();

  @Override
  public SoftWarePresenter get() {
    return new SoftWarePresenter();
  }

  public static SoftWarePresenter_Factory create() {
    return INSTANCE;
  }

  public static SoftWarePresenter newSoftWarePresenter() {
    return new SoftWarePresenter();
  }
}
