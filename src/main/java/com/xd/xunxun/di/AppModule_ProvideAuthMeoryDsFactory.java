/*
 * Factory for CoreMemoryDs that needs no providers because the binding has no dependencies.
 * create() therefore hands out one shared instance, and each get() calls
 * AppModule.provideAuthMeoryDs to obtain a new CoreMemoryDs.
 */
package com.xd.xunxun.di;

import com.xd.xunxun.data.core.CoreMemoryDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthMeoryDsFactory implements Factory<CoreMemoryDs> {
  @Override
  public CoreMemoryDs get() {
    return proxyProvideAuthMeoryDs();
  }

  public static AppModule_ProvideAuthMeoryDsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreMemoryDs proxyProvideAuthMeoryDs() {
    return Preconditions.checkNotNull(
        AppModule.provideAuthMeoryDs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class makes the JVM create INSTANCE lazily on the first create() call, and class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAuthMeoryDsFactory INSTANCE = new AppModule_ProvideAuthMeoryDsFactory();
  }
}
