/*
 * Dagger factory for OrderDepositPresenter. get builds a new presenter each time it is called,
 * from the current values of the two providers. newOrderDepositPresenter builds one directly from
 * dependencies the caller already holds.
 */
package com.xd.xunxun.view.pay;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.pay.PayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDepositPresenter_Factory implements Factory<OrderDepositPresenter> {
    private final Provider<PayManager> payManagerProvider;

    private final Provider<CoreCloudDs> coreCloudDsProvider;

    public OrderDepositPresenter_Factory(
            Provider<PayManager> payManagerProvider, Provider<CoreCloudDs> coreCloudDsProvider) {
        this.payManagerProvider = payManagerProvider;
        this.coreCloudDsProvider = coreCloudDsProvider;
    }

    /**
     * The providers are queried on every call, so no presenter or dependency is cached here.
     */
    @Override
    public OrderDepositPresenter get() {
        return new OrderDepositPresenter(payManagerProvider.get(), coreCloudDsProvider.get());
    }

    public static OrderDepositPresenter_Factory create(
            Provider<PayManager> payManagerProvider, Provider<CoreCloudDs> coreCloudDsProvider) {
        return new OrderDepositPresenter_Factory(payManagerProvider, coreCloudDsProvider);
    }

    public static OrderDepositPresenter newOrderDepositPresenter(
            PayManager payManager, CoreCloudDs coreCloudDs) {
        return new OrderDepositPresenter(payManager, coreCloudDs);
    }
}
