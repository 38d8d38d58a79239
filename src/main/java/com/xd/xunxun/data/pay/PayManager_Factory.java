/*
 * Dagger factory that makes a new PayManager on every get() call from its three providers. The
 * static create method wraps the providers, and newPayManager builds an instance straight from
 * ready objects.
 */
package com.xd.xunxun.data.pay;

import android.content.Context;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayManager_Factory implements Factory<PayManager> {
    private final Provider<Context> contextProvider;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public PayManager_Factory(
            Provider<Context> contextProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public PayManager get() {
        // There is no caching here, and each call invokes every provider once, so sharing one
        // PayManager depends on scoping applied outside this class.
        return new PayManager(
                contextProvider.get(), serviceManagerProvider.get(), accountManagerProvider.get());
    }

    public static PayManager_Factory create(
            Provider<Context> contextProvider,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new PayManager_Factory(contextProvider, serviceManagerProvider, accountManagerProvider);
    }

    /** Proxies {@link PayManager#PayManager(Context, ServiceManager, AccountManager)}. */
    public static PayManager newPayManager(
            Context context, ServiceManager serviceManager, AccountManager accountManager) {
        // Skips the providers entirely, so the caller must already hold all three dependencies.
        return new PayManager(context, serviceManager, accountManager);
    }
}
