/*
 * Dagger factory that builds InformationCloudDs. get() asks both providers for an instance on
 * every call and passes them to the constructor, so whether the managers are shared depends on how
 * the providers are scoped. create wraps providers, while newInformationCloudDs builds directly
 * from instances the caller already holds.
 */
package com.xd.xunxun.data.information;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.http.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationCloudDs_Factory implements Factory<InformationCloudDs> {
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public InformationCloudDs_Factory(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<AccountManager> accountManagerProvider) {

        this.serviceManagerProvider = serviceManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public InformationCloudDs get() {
        // The arguments must keep the constructor's order: the service manager first, then the
        // account manager.
        return new InformationCloudDs(serviceManagerProvider.get(), accountManagerProvider.get());
    }

    public static InformationCloudDs_Factory create(
            Provider<ServiceManager> serviceManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new InformationCloudDs_Factory(serviceManagerProvider, accountManagerProvider);
    }

    public static InformationCloudDs newInformationCloudDs(
            ServiceManager serviceManager, AccountManager accountManager) {
        return new InformationCloudDs(serviceManager, accountManager);
    }
}
