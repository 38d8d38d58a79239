/*
 * Dagger members injector that fills OrderDepositActivity's injected fields from five providers.
 * The constructor and create only store the providers. Each injectMembers call takes one value
 * from every provider and writes it into the activity. It goes through the base-class injectors
 * for the two fragment injectors, navigation and the presenter, then sets payManager through its
 * own static method. Because get() is called on every injection, whether two activities share a
 * PayManager or presenter depends on how each provider is scoped.
 */
package com.xd.xunxun.view.pay;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OrderDepositActivity_MembersInjector
        implements MembersInjector<OrderDepositActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<NavigationController> navigationProvider;

    private final Provider<OrderDepositPresenter> presenterProvider;

    private final Provider<PayManager> payManagerProvider;

    public OrderDepositActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<NavigationController> navigationProvider,
            Provider<OrderDepositPresenter> presenterProvider,
            Provider<PayManager> payManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.navigationProvider = navigationProvider;
        this.presenterProvider = presenterProvider;
        this.payManagerProvider = payManagerProvider;
    }

    public static MembersInjector<OrderDepositActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<NavigationController> navigationProvider,
            Provider<OrderDepositPresenter> presenterProvider,
            Provider<PayManager> payManagerProvider) {
        return new OrderDepositActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                navigationProvider,
                presenterProvider,
                payManagerProvider);
    }

    /**
     * Superclass fields are filled before this class's payManager field. All five fields are set
     * before injectMembers returns, so nothing may use them earlier.
     */
    @Override
    public void injectMembers(OrderDepositActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPayManager(instance, payManagerProvider.get());
    }

    /**
     * Static so generated component code can set the field directly. It writes the package-private
     * field, which is why this class lives in the activity's package.
     */
    public static void injectPayManager(OrderDepositActivity instance, PayManager payManager) {
        instance.payManager = payManager;
    }
}
